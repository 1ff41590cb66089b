/*
 * Persists SDK setup flags and the agent id in the private preference file "game_pay_sdk", one key
 * per value. Each save method writes its key and the matching get method reads the same key,
 * returning false, or an empty string for the agent id, when nothing has been saved yet. Every
 * call looks the preference file up again from the given Context, so any Context of the app works.
 */
package com.game.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    public static final String PRE_DIR = "game_pay_sdk";
    /**
     * Changing any of these key strings makes values saved under the old key unreadable, and the
     * getters then return their defaults.
     */
    public static final String INIT_STATUS = "INIT_STATUS";
    public static final String INIT_PAY_STATUS = "INIT_PAY_STATUS";
    public static final String INIT_NOTICE_STATUS = "INIT_NOTICE_STATUS";
    public static final String INIT_CITYID_STATUS = "INIT_CITYID_TATUS";
    public static final String AGENT_ID="agentid";

    public static void saveInitedStatus(boolean status, Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        sp.edit().putBoolean(INIT_STATUS,status).commit();

    }

    public static boolean getInitStatus(Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install reads as not initialized.
        return sp.getBoolean(INIT_STATUS, false);
    }


    public static void saveAgentId(String status, Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        sp.edit().putString(AGENT_ID,status).commit();

    }

    public static String getAgentId(Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        return sp.getString(AGENT_ID, "");
    }


    public static void saveInitedPayStatus(boolean status, Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(INIT_PAY_STATUS,status).commit();

    }

    public static boolean getInitPayStatus(Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        return sp.getBoolean(INIT_PAY_STATUS, false);
    }

    public static void saveInitedNoticeStatus(boolean status, Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(INIT_NOTICE_STATUS,status).commit();

    }

    public static boolean getInitNoticeStatus(Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        return sp.getBoolean(INIT_NOTICE_STATUS, false);
    }

    public static void saveInitedCityidStatus(boolean status, Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(INIT_CITYID_STATUS,status).commit();

    }

    public static boolean getInitCityidStatus(Context atx) {
        SharedPreferences sp = atx.getSharedPreferences(PRE_DIR,
                Context.MODE_PRIVATE);
        return sp.getBoolean(INIT_CITYID_STATUS, false);
    }
}
