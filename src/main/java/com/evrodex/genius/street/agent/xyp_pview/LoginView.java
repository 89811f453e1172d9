/*
 * Callbacks for the login screen: WeChat login, update info, the SMS code response and password
 * login.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;

public interface LoginView extends BaseView {
    //获取微信登录信息
    void getWxLoginResult(LoginResult loginResult);

    /**
     * An update check result also reaches the login screen through this callback.
     */
    void getUpdateResult(UpDataResult updataResult);

    //获取短信验证码
    void getSmsCode(SmsCodeResult smsCodeResult);

    /**
     * Shares the LoginResult type with the WeChat login callback above.
     */
    void login(LoginResult loginResult);
}
