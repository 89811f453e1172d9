/*
 * Callbacks for a home list screen, on top of BaseView. They cover people listed under a major,
 * region info looked up by code, an address looked up by coordinates, the major list and the job
 * list.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;

public interface HomeSubListView extends BaseView {
    void getHomeSubList(HomeSubListResult result);//获取专业列表下红人信息


    /**
     * Region info by code arrives as CityCodeModle, while the coordinate lookup below uses
     * CityCodeModle2, so the two types are not interchangeable.
     */
    void getCityByCodeResult(CityCodeModle cityCodeModle);//获取行政信息

    //根据经纬度获取地址
    void getCityByLatResult(CityCodeModle2 result);

    void getMySelMsgResult(SelJobTypeResult result);//获取专业列表

    /**
     * Delivers the job list as HomeJobResult; the method name is spelled as it stands, so renaming
     * it means renaming each override.
     */
    void getJonListResult(HomeJobResult homeJobResult);
}
