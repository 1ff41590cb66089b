package com.swiftfintech.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.swiftfintech.pay.bean.RequestMsg;

import java.lang.reflect.Method;

/**
 * Stand-in for the SwiftPass (威富通) pay plugin's PayPlugin (billing, not served here):
 * unifiedH5Pay answers the way the plugin's pay screen does, later on the main thread, through the
 * calling activity's onActivityResult with an intent whose "resultCode" extra is "fail" (unpaid)
 * unless a test's own call to setPaidForTest(true) makes it "success".
 */
public class PayPlugin {
    private static final int REQUEST_CODE = 0x5A;
    private static volatile boolean paid = false;

    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Ignores msg, while the real plugin opens its pay screen for that order.
     */
    public static void unifiedH5Pay(final Activity activity, RequestMsg msg) {
        final Intent data = new Intent();
        data.putExtra("resultCode", paid ? "success" : "fail");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    // Calls onActivityResult directly with a fixed request code, instead of a
                    // started pay activity returning a result.
                    onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
