/*
 * Network helpers shared by the request and response paths: connectivity checks, tagging request
 * JSON with encode and zip flags, and decoding response streams. netResponseCommHandler starts an
 * AsyncTask that reads and decodes the stream in the background. Back on the main thread it parses
 * the JSON into a ResultCode and calls onInitSuccess when code is 1, or onInitFail otherwise. An
 * empty or unparsable response reports onInitFail with null, so callbacks must accept a null
 * result.
 */
package com.game.sdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.game.sdk.bean.ResultCode;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.Encrypt;
import com.game.sdk.util.Logger;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.Util;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkImpl {
    /**
     * Returns true only when an active network exists, is connected or connecting, and is
     * available. A missing service, no active network or any exception gives false.
     */
    public static boolean isNetWorkConneted(Context ctx) {
        try {
            ConnectivityManager cmr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cmr != null) {
                NetworkInfo networkInfo = cmr.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.isConnectedOrConnecting()) {
                        return networkInfo.isAvailable();
                    }
                }
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    private static boolean isCmwapType(Context ctx) {
        ConnectivityManager cmr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cmr.getActiveNetworkInfo();
        String nettype = netinfo.getExtraInfo();
        if (nettype != null) {
            // Case-insensitive match against three fixed names; a null extra-info string gives
            // false.
            return ("cmwap".equalsIgnoreCase(nettype) || "3gwap".equalsIgnoreCase(nettype) || "uniwap".equalsIgnoreCase(nettype));
        }

        return false;
    }

    /**
     * Makes the same check as isNetWorkConneted and also shows a toast when offline. If the toast
     * throws, the error is printed and false is still returned.
     */
    public static boolean isNetWorkConnetedToast(Context ctx) {
        if (!isNetWorkConneted(ctx)) {
            try {
                Util.showNetFailToast(ctx, "请检查网络", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * JsonRequestBodyConverter reads and removes these flags, and encrypts and compresses only
     * when both are true.
     */
    public static void addEZ(JSONObject ezObject, boolean isEncode, boolean isZip) {
        try {
            ezObject.put("isEncode", isEncode);
            ezObject.put("isZip", isZip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void netResponseCommHandler(InputStream is, boolean mIsResponseDecode, boolean mIsResponseUnzip, final NetCallBack callback) {
        new responseDataAsyncTask(is, mIsResponseDecode, mIsResponseUnzip, callback).execute();
    }


    static class responseDataAsyncTask extends AsyncTask<String, String, String> {
        InputStream result;
        boolean mIsResponseDecode;
        boolean mIsResponseUnzip;
        NetCallBack callback;

        public responseDataAsyncTask(InputStream mresult, boolean isResponseDecode, boolean isResponseUnzip, NetCallBack mCallback) {
            result = mresult;
            mIsResponseDecode = isResponseDecode;
            mIsResponseUnzip = isResponseUnzip;
            callback = mCallback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Closes a loading dialog that is still shown, on the main thread, before the
            // background work starts.
            if (DialogUtil.isShowing()) {
                try {
                    DialogUtil.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

        @Override
        protected String doInBackground(String... strings) {
            // Reading, decrypting and unzipping the stream happen here, off the main thread.
            // StringUtil.function then processes the text before it is logged and returned to
            // onPostExecute.
            String respose = Encrypt.readNetStream(result, mIsResponseDecode, mIsResponseUnzip);
            respose = StringUtil.function(respose);
            Logger.msg("ResponseBody:respose=" + respose);
            return respose;
        }

        @Override
        protected void onPostExecute(String resposeString) {
            super.onPostExecute(resposeString);
            if (TextUtils.isEmpty(resposeString)) {
                callback.onInitFail(null);
                return;
            }
            try {
                JSONObject job = new JSONObject(resposeString);
                ResultCode resultCode = new ResultCode();
                resultCode.parseCommJson(job);
                // Only code 1 counts as success. Any other value goes to onInitFail with the
                // parsed result, so the caller can still read its message.
                if (resultCode.code == 1) {
                    callback.onInitSuccess(resultCode);
                } else
                    callback.onInitFail(resultCode);

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onInitFail(null);
            }

        }
    }
}
