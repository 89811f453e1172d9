/*
 * Single callback that delivers the major list as SelJobTypeResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;

public interface MySelMsgView extends BaseView {
    //获取专业列表
    void getMySelMsgResult(SelJobTypeResult urlResult);


}
