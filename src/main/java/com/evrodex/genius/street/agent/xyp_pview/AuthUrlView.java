/*
 * Single callback contract for a screen that waits for a SelUrlResult, on top of BaseView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;

public interface AuthUrlView extends BaseView {
    void getAuthUrlResult(SelUrlResult selUrlResult);
}
