/*
 * Single callback that carries the server's BaseResult for an exit request.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface EixtView extends BaseView {
    //退出
    void getEixt(BaseResult baseResult);

}
