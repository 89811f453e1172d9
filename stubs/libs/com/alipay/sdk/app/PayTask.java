// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): only the members the app calls. No
// Alipay app or cashier exists here, so a payment is not made (resultStatus "6001") unless a test
// switched it to paid.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paidForTest = false;

    /**
     * The activity is ignored and nothing is shown; the real SDK opens the Alipay app or its web
     * cashier from it.
     */
    public PayTask(Activity activity) {
    }

    /** Tests only: true makes payV2 answer "9000" (paid). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Pays the signed order string; answers resultStatus, result and memo as Alipay does:
     * "9000" paid (result: the order paid), "6001" not paid, "4001" bad order string.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Answers at once, and isShowPayLoading is ignored; the real payV2 blocks until the
        // cashier closes, so it runs off the main thread.
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4001");
            result.put("result", "");
            result.put("memo", "订单参数错误");
        } else if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
