/*
 * Callbacks for a company-verification screen, on top of BaseView: verification details, the major
 * list and company-scale options.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpResult;

public interface AuthCompanyView extends BaseView {
    void getAuthDetailResult(CompanyAuthResult authDetailResult);//公司认证详情

    void getMySelMsgResult(SelJobTypeResult selJobTypeResult);

    /**
     * Scale options arrive as a plain SimpResult rather than a dedicated model type.
     */
    void getCompanyScale(SimpResult simpResult);
}
