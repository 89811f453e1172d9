/*
 * Callbacks for the message screen: the message list, message counts, and user data typed as
 * AccidUserBean from the Tencent Cloud TUIKit conversation package.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.MegNumResult;
import com.evrodex.genius.street.agent.xyp_model.MsgListResult;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

public interface MsgView extends BaseView {
    //获取信息列表
    void getMsgViewResult(MsgListResult msgListResult);

    //获取消息数量
    void getMsgNumResult(MegNumResult result);

    //获取用户信息
    void getAccidsUserInfoResult(AccidUserBean megNumResult);

}
