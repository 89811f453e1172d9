/*
 * Declares four callbacks, each delivering a different type: SchollListResult, UserInfo,
 * HomeSubListResult and SelJobTypeResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;

public interface SchoolListView extends BaseView {
    void getSchoolList(SchollListResult result);
    /**
     * getUserInfo and getMySelMsgResult match SelResumeView's signatures exactly, so one class
     * implementing both interfaces satisfies each with a single method.
     */
    void getUserInfo(UserInfo result);
    void getSchoolDetailList(HomeSubListResult result);
    void getMySelMsgResult(SelJobTypeResult result);
}
