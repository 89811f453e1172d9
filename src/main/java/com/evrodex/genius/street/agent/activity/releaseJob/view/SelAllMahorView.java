/*
 * Callback contract that a view implements to receive a school selection result, on top of
 * BaseView.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelSchoolResult;

public interface SelAllMahorView extends BaseView {
    void getSelSchoolResult(SelSchoolResult result);
}
