/*
 * Declares three callbacks: two deliver industry data as different types, IndustryList and
 * IndustrySubList, and one delivers a CateSelSearchResult from the releaseJob activity package
 * rather than the shared model package.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.CateSelSearchResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.IndustryList;
import com.evrodex.genius.street.agent.xyp_model.IndustrySubList;

public interface SelectIndustryView extends BaseView {
    void getIndustryList(IndustryList result);

    void getIndustryList2(IndustrySubList result);
    void getSelCateResult(CateSelSearchResult result);
}
