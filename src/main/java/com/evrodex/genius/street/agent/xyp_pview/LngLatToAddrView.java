/*
 * Callbacks for converting between coordinates and addresses, in both directions.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;

public interface LngLatToAddrView extends BaseView {
    /**
     * The address arrives as a separate string alongside the CityCodeModle region info.
     */
    void getAddrByLngLatResult(String s, CityCodeModle city);//通过经纬度获取地址

    void getPointByAddrrResult(PonitLocationResult city);//通过地址获取坐标



}
