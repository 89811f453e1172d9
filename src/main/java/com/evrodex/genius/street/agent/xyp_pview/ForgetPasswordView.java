/*
 * Callbacks for a password-reset screen: one carries the SMS code response, and one carries the
 * reset outcome as a BaseResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;

public interface ForgetPasswordView extends BaseView {
    //修改密码
    void getModifyPassword(BaseResult baseResult);

    //获取验证码
    void getSmsCode(SmsCodeResult smsCodeResult);

}
