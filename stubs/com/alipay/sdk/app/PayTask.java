// Stand-in for the Alipay SDK's PayTask: no Alipay here, so every payment answers unpaid. payV2 returns the
// result map the app reads (keys resultStatus, result, memo) with resultStatus "6001" (the user left the
// payment), which the app's code treats as not paid; pay() returns the same as one string. Only a test may make
// the next answers paid, through setResultStatusForTests("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";

    private static volatile String resultStatus = STATUS_CANCELLED;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the resultStatus that later payments answer (null puts back "6001", unpaid). */
    public static void setResultStatusForTests(String status) {
        resultStatus = status == null ? STATUS_CANCELLED : status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCELLED.equals(status) ? "用户取消" : "");
        return result;
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = payV2(orderInfo, showPayLoading);
        return "resultStatus={" + result.get("resultStatus") + "};memo={" + result.get("memo") + "};result={"
                + result.get("result") + "}";
    }
}
