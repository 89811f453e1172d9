/*
 * Callbacks for changing the phone number: one for the SMS code response and one for the change
 * outcome.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;

public interface ModifyPhoneView extends BaseView {
//获取验证码
    void getSmsCode(SmsCodeResult smsCodeResult);
//修改手机号
    void getModifyPhoneResult(BaseResult baseResult);



}
