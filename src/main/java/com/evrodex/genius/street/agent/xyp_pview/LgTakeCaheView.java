/*
 * Single callback that carries the withdrawal request's outcome as a BaseResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface LgTakeCaheView extends BaseView {
//提现
    void takeCaheResult(BaseResult baseResult);

}
