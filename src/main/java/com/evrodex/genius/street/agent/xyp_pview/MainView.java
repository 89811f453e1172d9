/*
 * Main screen contract, with only an update check result beyond BaseView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;

public interface MainView extends BaseView {
    void getUpdateResult(UpDataResult updataResult);

}
