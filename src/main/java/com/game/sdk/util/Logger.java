/*
 * Writes info-level log lines under one fixed tag.
 */
package com.game.sdk.util;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {
    private static final String TAG = "qiwan_sdk";

    public static void msg(String msg) {
        Log.i(TAG, msg);
    }
}
