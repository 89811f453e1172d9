/*
 * Callbacks for the job-posting screen, on top of BaseView. They cover the address list, region
 * info, coordinates for an address, an existing job's detail, the posting outcome, the posted-job
 * list and the job requirements offered while posting.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;

public interface ReleaseJobView extends BaseView {

    void getAddressListResult(AddressListResult addressListResult);//获取简历地址列表

    void getCityByCodeResult(CityCodeModle cityCodeModle);//获取行政信息

    void getPonitByAddr(PonitLocationResult resultResult);//通过地址获取坐标

    void getJobDetail(JobEditResult resultResult);//职位详情


    /**
     * The posting outcome is a bare BaseResult, so the implementer reads success or failure from
     * its base fields.
     */
    void releaseJobResult(BaseResult jobDetailResult);

    /**
     * Uses the same JobReleaseListResult type as JobListView and JobMangerView, so the list can be
     * shown on this screen without conversion.
     */
    void getJobMangerResult(JobReleaseListResult jobReleaseListResult);
    //发布时获取的职位要求
    void getJobRequire(SelJobTypeResult jobRequireResult);

}
