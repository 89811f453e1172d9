/*
 * Callback contract through which a view receives a loaded WelfareListModle, adding one method to
 * BaseView.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface WelfareListView extends BaseView {
    void getWelfareList(WelfareListModle welfareListModle);
}
