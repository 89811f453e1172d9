/*
 * Declares three callbacks; getWxLoginResult and getBandPhone both receive a LoginResult, so only
 * the method invoked separates them, while getSmsCode receives an SmsCodeResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult result);
    void getBandPhone(LoginResult result);
    void getSmsCode(SmsCodeResult result);
}
