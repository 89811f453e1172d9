/*
 * Adds a job-info button to the chat input panel and builds job-card messages. sendJobInfoMessage
 * fills a JobInfoResult with fixed sample values, copies them field by field into a
 * JobInfoAttachment, and sends that as a custom message. The message goes to the current session's
 * account and session type, with history, roaming and self-sync turned off.
 */
package com.evrodex.genius.street.agent.im.action;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.im.model.JobInfoResult;
import com.evrodex.genius.street.agent.im.session.JobInfoAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class JobInfoAction extends BaseAction {

    public JobInfoAction() {
        super(R.drawable.message_plus_snapchat_selector, R.string.input_panel_job_info);
    }

    @Override
    public void onClick() {
        JobInfoResult result = new JobInfoResult();
        result.setId("1223");
        result.setJob_name("测试岗位名称");
        result.setCompany_name("示例企业");
        result.setImage("http://img.example/20210402/bf65c1de7e450eb5c6cd3e5546ddf144.jpg");
        result.setSalary("12K-15K");
        result.setType("1");
    }


    public void sendJobInfoMessage() {
        JobInfoResult result = new JobInfoResult();
        result.setId("1223");
        result.setJob_name("测试岗位名称");
        result.setCompany_name("示例企业");
        result.setImage("http://img.example/20210402/bf65c1de7e450eb5c6cd3e5546ddf144.jpg");
        result.setSalary("12K-15K");
        result.setType("1");
        // The attachment's setters use different names from the result's getters: the job name
        // goes to setJobInfo, the company name to setComanyName and the type to setJob_type.
        JobInfoAttachment jobInfoAttachment = new JobInfoAttachment();
        jobInfoAttachment.setId(result.getId());
        jobInfoAttachment.setJobInfo(result.getJob_name());
        jobInfoAttachment.setComanyName(result.getCompany_name());
        jobInfoAttachment.setImage(result.getImage());
        jobInfoAttachment.setSalary(result.getSalary());
        jobInfoAttachment.setJob_type(result.getType());

        // With all three flags false, the message is not stored in local history, not roamed to
        // other logins and not synced to the sender's other devices.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        // The fixed "岗位信息" string is passed as the message's content, alongside the attachment and
        // config.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "岗位信息", jobInfoAttachment, config);
        sendMessage(message);
    }
}
