/*
 * Callbacks for a payment screen: payment data to start paying, the server's reply to the payment
 * notification, and the user's info.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;

public interface EarnestView extends BaseView {
    //开始支付,获取支付数据
    void toPayResult(OrderPayResult result);

    //支付回调通知服务端
    void notifyOrderResult(BaseResult result);

    //获取用户信息
    void getUserInfo(UserInfo result);

}
