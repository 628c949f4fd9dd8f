/*
 * Stand-in for the Alipay client SDK's PayTask (billing, not rebuilt here). The served SDK only
 * hands the order to the Alipay app or page and waits for the payer; neither can be had here, so
 * every order is answered unpaid: resultStatus "4000" (the order was not paid), with an empty
 * result and a memo saying so. The answer comes at once, on the calling thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static final String UNPAID = "4000";

    /** The status that payV2 answers; package-private, so only a test in this package changes it. */
    static volatile String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "支付服务不可用，订单未支付" : "");
        return result;
    }
}
