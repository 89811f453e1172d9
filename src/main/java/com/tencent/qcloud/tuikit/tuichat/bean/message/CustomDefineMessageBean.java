/*
 * Wraps a chat message whose custom payload is JSON for a job or resume card, parsing it in
 * onProcessMessage into infoMessage, which every getter then reads. Until a payload parses, the
 * getters return empty strings or 0. Two different fields pick the resume label: extension 2 in
 * onGetDisplayString, job_type "3" for the conversation preview.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.JobInfoReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 自定义岗位/简历消息
 */
public class CustomDefineMessageBean extends TUIMessageBean {

    /**
     * Null until a payload parses; it keeps its prior value when a later payload is empty or
     * malformed.
     */
    private CustomDefineMessage infoMessage;
    @Override
    public String onGetDisplayString() {
        if(infoMessage != null){
            // Extension 2 means resume; any other value, and an unparsed message, gets the job
            // label.
            if(infoMessage.getExtension() == 2){
                return "[简历消息]";
            }else {
                return "[岗位消息]";
            }
        }else {
            return "[岗位消息]";
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Bytes are decoded with the platform default charset before JSON parsing.
        String dataS = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(dataS)) {
            try {
                Gson gson = new Gson();
                infoMessage = gson.fromJson(dataS, CustomDefineMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // setExtra 就是会话行上最后一行显示的文案
        if (infoMessage != null) {
            if ("3".equals(infoMessage.getJob_type())) {
                setExtra("[简历消息]");
            } else {
                setExtra("[岗位消息]");
            }
        } else {
            // Without a parsed payload the preview falls back to the app's unsupported-message
            // string.
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }

    }


    /**
     * Returns the job label for any parsed message, resumes included; otherwise the preview text
     * set in onProcessMessage.
     */
    public String getText() {
        if(infoMessage != null){
            return "[岗位消息]";
        }else {
            return getExtra();
        }
    }

    public String getTime() {
        if(infoMessage != null){
            return infoMessage.getTime();
        }
        return "";
    }

    public String getMsgStatus() {
        if(infoMessage != null){
            return infoMessage.getMsgStatus();
        }
        return "";
    }

    public String getComanyName() {
        if(infoMessage != null){
            return infoMessage.getComanyName();
        }
        return "";
    }


    public String getCompanyInfo() {
        if(infoMessage != null){
            return infoMessage.getCompanyInfo();
        }
        return "";
    }

    public String getJobName() {
        if(infoMessage != null){
            return infoMessage.getJobName();
        }
        return "";
    }

    public String getJobInfo() {
        if(infoMessage != null){
            return infoMessage.getJobInfo();
        }
        return "";
    }

    public String getJobType() {
        if(infoMessage != null){
            return infoMessage.getJob_type();
        }
        return "";
    }

    public String getSalary() {
        if(infoMessage != null){
            return infoMessage.getSalary();
        }
        return "";
    }

    public String getJob_id() {
        if(infoMessage != null){
            return infoMessage.getJob_id();
        }
        return "";
    }
    public String getImage() {
        if(infoMessage != null){
            return infoMessage.getImage();
        }
        return "";
    }
    /**
     * Unlike the string getters, the int ones fall back to 0, which never equals the resume
     * extension of 2.
     */
    public int getExtension() {
        if(infoMessage != null){
            return infoMessage.getExtension();
        }
        return 0;
    }

    public int getIsSelf() {
        if (infoMessage != null) {
            return infoMessage.getIsSelf();
        }
        return 0;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Replies quoting this message build their quote from JobInfoReplyQuoteBean.
        return JobInfoReplyQuoteBean.class;
    }



}
