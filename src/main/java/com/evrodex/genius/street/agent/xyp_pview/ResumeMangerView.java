/*
 * Declares two callbacks, one receiving a HomeSubListResult and one a JobReleaseListResult;
 * getJobMangerResult matches ResumeDetailView's signature, so a class implementing both needs one
 * method.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;

public interface ResumeMangerView extends BaseView {
    void getResumeMangerList(HomeSubListResult result);

    void getJobMangerResult(JobReleaseListResult result);
}
