// Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves here.
// No Alipay client is present, so payV2 answers unpaid: resultStatus "4000" with a memo. Only a
// test's own call to setNextResultForTest makes the next payV2 answer that status, e.g. "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 call answers, once. */
    public static void setNextResultForTest(String resultStatus) {
        nextResult = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = nextResult;
        nextResult = null;
        if (status != null) {
            result.put("resultStatus", status);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "4000");
            result.put("memo", "支付宝客户端不可用");
        }
        result.put("result", "");
        return result;
    }
}
