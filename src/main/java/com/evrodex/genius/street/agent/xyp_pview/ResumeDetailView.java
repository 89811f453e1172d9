/*
 * Declares nine callbacks, each handing one result object to the implementer; four of them take
 * the same BaseResult type, so only the method invoked tells which resume action the result
 * belongs to.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;

public interface ResumeDetailView extends BaseView {
    void getResumeDetailResult(ResumeDetailResult result);

    void getResumeActionResult(BaseResult result);

    void getResumeActionNoLikeResult(BaseResult result);

    void getResumeActionMsgResult(BaseResult result);

    void getResumeActionNoLikeMsgResult(BaseResult result);

    /**
     * The only callback here that takes a plain String rather than a result model.
     */
    void printResult(String result);

    void getJonListResult(HomeJobResult result);

    void getLoadResumeResult(JobrefreshResult result);

    void getJobMangerResult(JobReleaseListResult result);
}
