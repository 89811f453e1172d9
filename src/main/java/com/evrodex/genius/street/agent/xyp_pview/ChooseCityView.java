/*
 * City-picker callbacks. One receives the result of a coordinate lookup as CityCodeModle2, and the
 * other receives district data typed as LocationBeanUtils.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_utils.LocationBeanUtils;

public interface ChooseCityView extends BaseView {

    void getCityByLatResult(CityCodeModle2 cityByLatResult);
    void getDistrictResult(LocationBeanUtils cityByLatResult);
}
