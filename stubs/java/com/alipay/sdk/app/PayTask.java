package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing service, not served here): payV2 answers the
 * SDK's result map (resultStatus, result, memo). It answers unpaid ("6001", cancelled by the user)
 * unless a test's own call to setPaidForTest(true) makes it answer paid ("9000").
 */
public class PayTask {
    private static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Answers at once from the paid flag and ignores isShowPayLoading, while the Alipay SDK runs a
     * real payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
