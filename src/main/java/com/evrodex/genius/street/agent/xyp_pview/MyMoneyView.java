/*
 * Callbacks for a reward screen: the reward list, payment data to start paying, and the server's
 * reply to the payment notification.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.BaseView;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;

public interface MyMoneyView extends BaseView {
    //获取我的赏金列表
    void getMyMoneyResult(MyMoneyListResult result);
    //开始支付,获取支付数据
    void toPayResult(OrderPayResult result);
    //支付回调通知服务端
    void notifyOrderResult(BaseResult result);
}
