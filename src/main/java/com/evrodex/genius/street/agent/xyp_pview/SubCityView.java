/*
 * Declares one callback passing a SelSubCityResult to an implementer that also fulfils BaseView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelSubCityResult;

public interface SubCityView extends BaseView {
    void getSubCity(SelSubCityResult result);

}
