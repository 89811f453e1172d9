/*
 * Callbacks for a job detail screen: the outcomes of relisting and delisting, plus the job's
 * editable detail as JobEditResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;

public interface JobDetailView extends BaseView {
    //重新上架
    void getJobrefresh(BaseResult baseResult);
    /**
     * Relisting has two callbacks: getJobrefresh takes a plain BaseResult, while this one takes a
     * JobrefreshResult.
     */
    void getJobrefreshByPay(JobrefreshResult baseResult);
    //下架
    void getJobUnPublish(BaseResult baseResult);
    void getJobDetail(JobEditResult jobDetailResult);

}
