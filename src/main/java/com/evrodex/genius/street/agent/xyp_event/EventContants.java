/*
 * Holds string constants used as event tags. Being compile-time constants, they are copied into
 * every class that reads them, so changing a value means recompiling those classes too. The string
 * value, not the field name, is what a comparison sees; for the UPDATA_ names the value drops the
 * prefix, so a name and its string differ.
 */
package com.evrodex.genius.street.agent.xyp_event;

/**
 * EventBus 静态常量
 */
public class EventContants {

    /**
     * 刷新未读消息
     */
    public static final String REFRESH_MSG = "refresh_msg";

    /**
     * Its value matches the lower-cased field name; no other constant here shares it.
     */
    public static final String OUT_CALL ="out_call";

    /**
     * IM 登录成功
     */
    public static final String IM_LOGIN_OK = "im_login_ok";

    /**
     * 重启APP
     */
    public static final String RESTART_APP = "restart_app";

    /**
     * 发布职位成功
     */
    public static final String RELEASE_JOB = "release_job";

    /**
     * This value begins with RELEASE_JOB's value, so a check using startsWith or contains would
     * match both tags; only exact equality keeps them apart.
     */
    public static final String RELEASE_JOB_DOWN = "release_job_down";


    /**
     * 完善面试录取字段
     */
    public static final String UPDATA_interview_result = "interview_result";

    /**
     * 修改个人资料
     */
    public static final String UPDATA_PERSION_DATA_EVENT = "updata_persion_data";

    /**
     * 修改通知政策
     */
    public static final String UPDATA_TONGZHI_ZHENGCE_EVENT = "updata_tongzhi_zhengce_change";

    /**
     * 挂断
     */
    public static final String UPDATA_hang_up = "hang_up";

    /**
     * 修改填写信息
     */
    public static final String UPDATA_modify_edittext = "modify_edittext";

    /**
     * Like RELEASE_JOB_DOWN, its value extends another tag, UPDATA_modify_edittext, so only exact
     * string equality tells the two apart.
     */
    public static final String UPDATA_modify_edittext_max = "modify_edittext_max";

    /**
     * 切换城市信息
     */
    public static final String UPDATA_select_city = "select_city";

    /**
     * 切换行业信息
     */
    public static final String UPDATA_select_industry = "select_industry";

    /**
     * 切换筛选信息
     */
    public static final String UPDATA_select_more = "select_more";

    /**
     * 简历下载
     */
    public static final String RESUME_DOWNLOAD = "resume_download";

    /**
     * 刷新钱包金额
     */
    public static final String GET_USER_AMOUNT = "get_user_amount";

    /**
     * 刷新完善进度
     */
    public static final String UPDATA_perfect_info= "perfect_info";

    /**
     * 刷新职位信息
     */
    public static final String UPDATA_job_manager= "job_manager";

    /**
     * 刷新所属地址
     */
    public static final String UPDATA_modify_area= "modify_area";

    /**
     * 修改手机号
     */
    public static final String UPDATA_modify_phone= "modify_phone";

    /**
     * 企业认证成功刷新界面
     */
    public static final String COM_AUTH = "com_auth";


    /**
     * 选择工种
     */
    public static final String UPDATA_select_major= "select_major";

    /**
     * 完善个人信息
     */
    public static final String UPDATA_perfect_persoanl_info = "perfect_persoanl_info";


    /**
     * 选择学校
     */
    public static final String UPDATA_select_school= "select_school";

    /**
     * 搜索关键字
     */
    public static final String UPDATA_select_keyword= "select_keyword";


    /**
     * Event tags are plain strings and must be unique.
     */
    public static final String WX_LOGIN = "wx_login";

}
