/*
 * Callbacks for an account-binding screen: bindResult carries the bind outcome and getSmsCode
 * carries the SMS verification-code response.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;

public interface BindAliAccountView extends BaseView {
    void bindResult(BaseResult result);

    void getSmsCode(SmsCodeResult smsCodeResult);

}
