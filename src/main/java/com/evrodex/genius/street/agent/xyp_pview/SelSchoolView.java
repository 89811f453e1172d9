/*
 * Declares one callback that hands a SelSchoolResult to the implementer, on top of BaseView's
 * members.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;

public interface SelSchoolView extends BaseView {
    void getSelSchoolResult(  SelSchoolResult result);
}
