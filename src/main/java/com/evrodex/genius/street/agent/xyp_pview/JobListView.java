/*
 * Single callback that delivers a company's posted-job list as JobReleaseListResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;

public interface JobListView extends BaseView {

//企业招聘列表
    void getJobMangerResult(JobReleaseListResult jobReleaseListResult);


}
