/*
 * Registration screen callbacks: one for the SMS code response and one for the registration
 * outcome.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;

public interface RegisterView extends BaseView {
//获取短信验证码
    void getSmsCode(SmsCodeResult smsCodeResult);
//注册
    void getRegister(BaseResult baseResult);

}
