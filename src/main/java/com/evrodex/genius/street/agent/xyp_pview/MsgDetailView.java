/*
 * Single callback that delivers one message's details as MsgDetailResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.MsgDetailResult;

public interface MsgDetailView extends BaseView {
    //消息详情
    void getMsgDetailResult(MsgDetailResult msgDetailResult);

}
