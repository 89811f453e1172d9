/*
 * Single callback that carries the password change outcome as a BaseResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;

public interface ModifyPasswordView extends BaseView {
    //修改密码
    void getModifyPasswordResult(BaseResult baseResult);

}
