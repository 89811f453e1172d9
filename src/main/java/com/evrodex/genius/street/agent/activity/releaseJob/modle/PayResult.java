/*
 * Copies the two status values out of a payment result map into read-only fields.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.modle;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns: resultStatus ("9000" paid, "8000" in progress,
 * "6001" cancelled, ...) and result (the signed reply to verify on the server).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing, so check getResultStatus for
        // null before comparing it.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
