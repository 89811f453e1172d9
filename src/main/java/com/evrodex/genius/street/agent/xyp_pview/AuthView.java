/*
 * Callbacks for the company-verification submission screen, on top of BaseView. They cover list
 * lookups for majors and industries, checks of the ID card and company name, the upload of company
 * info, a YyzzResult, verification details, region info for a code and coordinates for an address.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelComTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;

public interface AuthView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult selJobTypeResult);//获取专业列表

    /**
     * The ID card check and the company name check both return a BaseResult, so only the callback
     * that fires tells the implementer which check answered.
     */
    void checkIdCardResult(BaseResult selJobTypeResult);//校验身份证

    void checkCompanyResult(BaseResult baseResult);//校验公司名称

    void upCompanyInfoResult(BaseResult baseResult);//上传公司执照

    void getSelComTypeResult(SelComTypeResult selComTypeResult);//行业列表

    void getYyzzResult(YyzzResult yyzzResult);//营业执照回调

    void getAuthDetailResult(CompanyAuthResult selJobTypeResult);//公司认证详情

    void getCityByCodeResult(CityCodeModle cityCodeModle);//获取行政信息


    void getPonitByAddr(PonitLocationResult resultResult);//通过地址获取坐标

}
