/*
 * Callbacks for a job-management screen: the posted-job list and the outcomes of relisting,
 * delisting and publishing.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;

public interface JobMangerView extends BaseView {
    //个人招聘列表
    void getJobMangerResult(JobReleaseListResult jobReleaseListResult);
    //重新上架
    void getJobrefresh(BaseResult baseResult);
    /**
     * Mirrors JobDetailView's paid relisting callback and uses the same JobrefreshResult type.
     */
    void getJobrefreshByPay(JobrefreshResult baseResult);
    //下架
    void getJobUnPublish(BaseResult baseResult);

    //邀人招聘上架
    void getJobPublish(BaseResult baseResult);
}
