/*
 * Result callbacks for a company-info editing screen. Beyond BaseView, the screen receives the
 * major list, the industry list, the save outcome, region info for a code, and coordinates for an
 * address.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;

public interface AuthEditView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult selJobTypeResult);//获取专业列表


    void getSelComTypeResult(SelComTypeResult selComTypeResult);//行业列表


    /**
     * The save outcome comes back as a bare BaseResult, so an implementer reads success or failure
     * from its base fields only.
     */
    void editInfoResult(BaseResult baseResult);//修改公司信息
    void getCityByCodeResult(CityCodeModle cityCodeModle);//获取行政信息


    void getPonitByAddr(PonitLocationResult resultResult);//通过地址获取坐标

}
