package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK (install attribution, ad-like; not served here): init,
 * getInstall answering later on the main thread with the install data it holds (none unless a
 * test's own call to setInstallForTest set some), and reportRegister, which it counts.
 */
public class OpenInstall {
    private static Context context;
    private static String channel = "";
    private static String data = "";
    private static int registers = 0;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        // Answers from the values held here, not from the service the OpenInstall SDK queries.
        final AppData appData = new AppData(channel, data);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(appData);
            }
        });
    }

    /**
     * Only counts the call, while the OpenInstall SDK reports the registration to its service.
     */
    public static void reportRegister() {
        registers++;
    }

    public static void setInstallForTest(String installChannel, String installData) {
        channel = installChannel;
        data = installData;
    }

    public static boolean isInited() {
        return context != null;
    }

    public static int getRegisterCount() {
        return registers;
    }
}
