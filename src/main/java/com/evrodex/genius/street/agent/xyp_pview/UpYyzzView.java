/*
 * Declares one callback that receives a plain BaseResult rather than a dedicated result model.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface UpYyzzView extends BaseView {
     void getUpYyzz(BaseResult info);
}
