/*
 * Result callbacks for a second company-editing screen: the major list, company detail as
 * SelUrlResult, the outcome of saving company info, and a YyzzResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;

public interface AuthEdit2View extends BaseView {
    //获取专业列表
    void getMySelMsgResult(SelJobTypeResult urlResult);

    //获取公司详情
    void getAuthUrlResult(SelUrlResult urlResult);

    //修改公司信息
    void editComInfo2Result(BaseResult result);

    /**
     * This is the only callback in this interface whose result type is YyzzResult.
     */
    void getYyzzResult(YyzzResult resultResult);
}
