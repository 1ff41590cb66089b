/*
 * Resolves the SDK's identifiers at start-up and supplies small helpers for payment results,
 * tokens and package queries. getGameAndAppId reads the app, game and client ids from manifest
 * meta-data into static fields of YTAppService. It then looks for the channel id (agentid) in a
 * fixed order: saved preferences, the two channel files, OpenInstall install data, a clipboard
 * tag, a device-info record in the local database, and finally a hidden WebView page whose
 * JavaScript alert delivers device info. The database and WebView steps end in getAgentGame, which
 * asks the server for the channel and falls back to the QW_AGENT meta-data value. Each step after
 * preferences that settles the channel saves it through PreferencesUtils, so later launches stop
 * at the first step. The payment helpers close ChargeActivity and report to its static listener.
 */
package com.game.sdk.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.game.sdk.bean.DeviceInfo;
import com.game.sdk.bean.PaymentCallbackInfo;
import com.game.sdk.bean.PaymentErrorMsg;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.db.impl.DeviceInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.InitUtil;
import com.game.sdk.module.ui.ChargeActivity;
import com.game.sdk.module.widget.ChargeView;
import com.game.sdk.network.NetCallBack;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    private static final String TAG = Util.class.getSimpleName();
    /**
     * 获取上下文
     */
    private static Activity ctx;
    /**
     * Holds the QW_AGENT meta-data value read by getGameAndAppId. getAgentGame stores it as the
     * channel whenever the server gives no usable one, and it stays null if the manifest has no
     * meta-data bundle.
     */
    private static String default_agentid;

    /**
     * The id is the current time in milliseconds as text, so two calls within the same millisecond
     * return the same string.
     */
    public static String getOrderId() {
        return System.currentTimeMillis() + "";
    }

    /**
     * 网络失败提示
     */
    public static void showNetFailToast(Context acontext,
                                        String defaultToast, ResultCode result) {
        // The server message wins only when it is non-null and non-empty; otherwise the caller's
        // default text is shown.
        if (result != null && result.msg != null && !result.msg.equals("")) {
            ToastUtil.getInstance(acontext, result.msg).show();
        } else {
            ToastUtil.getInstance(acontext, defaultToast).show();
        }
    }

    public static void onPayReqFail(String str, double charge_money,
                                     Activity atx) {
        // Clears ChargeView's charging flag, then builds a failure record with code -1 whose text
        // falls back to a fixed default when str is empty.
        ChargeView.ischarge = false;
        PaymentErrorMsg msg_e = new PaymentErrorMsg();
        msg_e.code = -1;
        msg_e.msg = TextUtils.isEmpty(str) ? "请求下单失败了" : str;
        msg_e.money = charge_money;
        showNetFailToast(atx, msg_e.msg, null);
        // ChargeActivity.paymentListener must be set before this runs; the listener is told before
        // the activity is finished and dropped from ActivityTaskManager under the name
        // "ChargeActivity".
        ChargeActivity.paymentListener.paymentError(msg_e);
        atx.finish();
        ActivityTaskManager.getInstance().removeActivity(
                "ChargeActivity");
    }

    public static void onPayReqSuc(String str, double charge_money,
                                    Activity atx) {
        // Mirrors onPayReqFail but reports a PaymentCallbackInfo to paymentSuccess;
        // showNetFailToast only displays msg_e.msg here, because a null result makes it show the
        // passed text.
        ChargeView.ischarge = false;
        PaymentCallbackInfo msg_e = new PaymentCallbackInfo();
        msg_e.msg = TextUtils.isEmpty(str) ? "支付成功" : str;
        msg_e.money = charge_money;
        showNetFailToast(atx, msg_e.msg, null);
        ChargeActivity.paymentListener.paymentSuccess(msg_e);
        atx.finish();
        ActivityTaskManager.getInstance().removeActivity(
                "ChargeActivity");
    }

    /**
     * 获取User Ua
     */
    public static String getUserUa(Activity context) {
        // A throwaway WebView is built only to read the platform's default user-agent string, so
        // this has to run on the main thread, as Android requires for creating a WebView.
        WebView webview = new WebView(context);
        webview.layout(0, 0, 0, 0);
        String uaString = webview.getSettings().getUserAgentString();
        Logger.msg("ua:" + uaString);
        return uaString;
    }

    /**
     * Shared by countStr's recursion; getGameAndAppId resets it to 0, and countStr itself never
     * does.
     */
    private static int counter = 0;

    /**
     * 获取 gameid,appid
     */
    public static void getGameAndAppId(Activity context) {

        ctx = context;
        // Resetting here means countStr counts from zero for calls made after this point.
        counter = 0;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            Bundle bundle = appinfo.metaData;
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so an absent QW_APPID or QW_GAMEID
                // becomes "-1", while an absent QW_CLIENTID becomes "0".
                YTAppService.appid = bundle.getInt("QW_APPID") == 0 ? "-1"
                        : bundle.getInt("QW_APPID") + "";
                YTAppService.gameid = bundle.getInt("QW_GAMEID") == 0 ? "-1"
                        : bundle.getInt("QW_GAMEID")
                       + "";
                YTAppService.clientId = bundle.getInt("QW_CLIENTID") + "";
                YTAppService.clientKey = bundle.getString("QW_CLIENTKEY");
                //openinstall应用
                YTAppService.openinstallAppId = bundle.getString("PAY_MINI_APP_ID");
                // QW_AGENT 作为默认渠道号
                default_agentid = bundle.getString("QW_AGENT");
                Logger.msg("Util,getGameAndAppId: clientId=" + YTAppService.clientId);
                Logger.msg("Util,getGameAndAppId: appid=" + YTAppService.appid + ";gameid" + YTAppService.gameid);
                Logger.msg("Util,getGameAndAppId: openinstallAppId=" + YTAppService.openinstallAppId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the ids keep their previous values and default_agentid
            // is not set, but the channel search below still runs.
            e.printStackTrace();
        }

        //首先通过SharedPreferences获取渠道号agentid
        YTAppService.agentid = PreferencesUtils.getAgentId(context);
        Logger.msg("SharedPreferences:" + "--- channel:" + YTAppService.agentid);

        if (TextUtils.isEmpty(YTAppService.agentid)) {
            final Activity finalContext = context;
            Log.d("getGameAndAppId", "getAgentName : steps 1");
            // The "META-INF/gamechannel" entry is tried before "META-INF/huosdk"; a value from
            // either is saved in the else branch below, and the asynchronous steps are skipped.
            YTAppService.agentid = ChannelUtil.getChannel(context,"META-INF/gamechannel");
            if (TextUtils.isEmpty(YTAppService.agentid)) {
                YTAppService.agentid = ChannelUtil.getChannel(context,"META-INF/huosdk");
            }
            Logger.msg("AGENT_FILE:" + "--- channel:" + YTAppService.agentid);
            if (TextUtils.isEmpty(YTAppService.agentid)) {
                Log.d("getGameAndAppId", "getAgentName : steps 2");
                // From here the search continues only inside callbacks, so agentid may still be
                // empty when getGameAndAppId returns.
                OpenInstall.getInstall(new AppInstallAdapter() {
                    @Override
                    public void onInstall(AppData appData) {
                        //获取渠道数据
                        appData.getChannel();
                        //获取自定义数据
                        String bindData = appData.getData();
                        Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                        Log.d("OpenInstall", "getInstall : channel = " + appData.getChannel());
                        Log.d("OpenInstall", "getInstall : data = " + appData.getData());

                        if (!TextUtils.isEmpty(bindData)) {
                            try {
                                JSONObject bindDataJSONObject = new JSONObject(bindData);
                                // The bind data must be a JSON object; its "agentgame" value
                                // replaces agentid only when present and non-empty, and a parse
                                // failure leaves agentid empty.
                                if (!bindDataJSONObject.isNull("agentgame")) {
                                    //渠道
                                    String agentName = bindDataJSONObject.getString("agentgame");
                                    Log.d("OpenInstall", "getInstall : agentName = " + agentName);
                                    if (!StringUtil.isEmpty(agentName)) {
                                        YTAppService.agentid = agentName;
                                        Log.d("OpenInstall", "getInstall : YTAppService.agentid = " + YTAppService.agentid);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs even when bindData is empty or unparsable. getChannelFromClipboard
                        // saves any agentid found here.
                        getChannelFromClipboard(finalContext);
                    }
                });
            } else {
                PreferencesUtils.saveAgentId(YTAppService.agentid, context);
            }
        }


    }

    //steps 3: 读取剪切板获取渠道号
    private static void getChannelFromClipboard(Activity context) {
        // Entered from the OpenInstall callback. If that callback already set agentid, the else
        // branch only saves it and the clipboard is not read.
        if (TextUtils.isEmpty(YTAppService.agentid)) {
            Log.d("getGameAndAppId", "getAgentName : steps 3");
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = cm.getPrimaryClip();
            if (data != null) {
                // Only the first clip item is read, and a clip with no text is treated as an empty
                // string, which cannot match.
                ClipData.Item item = data.getItemAt(0);
                CharSequence clipText = item.getText();
                String clipContent = clipText == null ? "" : clipText.toString();
                Logger.msg("ClipData:" + clipContent);
                String tagContent, tag;
                // The pattern takes the first "@QWC:" tag up to the next '@'. Example: clipboard
                // "hi @QWC:123@ bye" matches "@QWC:123@"; getPosition gives 1 and 9, so
                // substring(1, 8) is "QWC:123", splitting on ':' gives ["QWC", "123"], and agentid
                // becomes "123".
                String regex = "@QWC:" + "[^@]*" + "@";
                // 匹配规则
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(clipContent);
                if (matcher.find()) {
                    tag = matcher.group(0);
                    Logger.msg("ClipData:--" + "matcher:" + tag);
                    // Because the regex forbids '@' inside the tag, the first '@' is always at
                    // index 0 and the second is the last character, so this cut always drops
                    // exactly the two delimiters.
                    tagContent = tag.substring(getPosition(tag, 1), getPosition(tag, 2) - 1);
                    Logger.msg("ClipData:--" + "temp:" + tagContent);
                    if (!tagContent.isEmpty() && tagContent.contains("QWC")) {//是否含有QWC标志
                        // A tag with no value, such as "@QWC:@", yields "QWC:", which splits to
                        // one element because split drops trailing empty strings, so the search
                        // falls through to the device-info step; "QWC:a:b" takes only "a".
                        String[] channeltemp = tagContent.split(":");
                        if (channeltemp.length >= 2 && !TextUtils.isEmpty(channeltemp[1])) {
                            YTAppService.agentid = channeltemp[1];
                            Logger.msg("ClipData:--- finally channel:" + YTAppService.agentid);
                            PreferencesUtils.saveAgentId(YTAppService.agentid, context);
                            return;
                        }
                    }
                }
            }
            // Reached when there is no clip, no tag, or no value in the tag.
            getChannelFromDeviceInfo(context);
        } else {
            PreferencesUtils.saveAgentId(YTAppService.agentid, context);
        }
    }

    //steps 4: 读取数据库中的设备信息
    private static void getChannelFromDeviceInfo(Activity context) {
        // Only the clipboard step calls this, and only while agentid is still empty.
        if (TextUtils.isEmpty(YTAppService.agentid)) {
            Log.d("getGameAndAppId", "getAgentName : steps 4");
            getSqliteDeviceInfo(context);
        } else {
            PreferencesUtils.saveAgentId(YTAppService.agentid, context);
        }
    }

    // 获取字符@的位置
    public static int getPosition(String text, int ciShu) {
        // Counts '@' characters from left to right and returns the index just after the ciShu-th
        // one. When fewer than ciShu '@' appear, or the text is empty, it returns 1. Example: for
        // "@QWC:123@", ciShu 1 returns 1 and ciShu 2 returns 9.
        int number = 0;
        char[] arr = text.toCharArray();
        for (int index = 0; index < arr.length; index++) {
            if (arr[index] == '@') {
                number++;
            }

            if (number == ciShu) {
                return index + 1;
            }

            if (index == arr.length - 1) {
                return 1;
            }
        }
        return 1;
    }

    /**
     * 计算字符串source中包含target的个数
     *
     * @param source
     * @param target
     * @return
     */
    public static int countStr(String source, String target) {
        // Each match adds one to the shared counter and recurses on the text after the match, so
        // non-overlapping occurrences are counted. Example with counter at 0: countStr("a@b@c",
        // "@") raises counter to 1, recurses on "b@c" to reach 2, stops at "c", and returns 2. The
        // result is the counter's running total, so it includes matches from earlier calls since
        // the last reset; with no match it returns 0.
        int count = 0;
        // 如果包含target，就截取,一直到不包含为止。
        if (source.indexOf(target) != -1) {
            counter = counter + 1;
            int begin = source.indexOf(target) + target.length();
            String leftString = source.substring(begin);
            countStr(leftString, target);
            count = counter;
        }
        return count;
    }

    /**
     * 设置渠道号
     */
    private static void setChannel(Context context, String channel) {
        try {

            // channel must be non-null here; an empty one is filled from the same two channel
            // files as in getGameAndAppId.
            if (channel.isEmpty()) {
                channel = ChannelUtil.getChannel(context,"META-INF/gamechannel");
                if (TextUtils.isEmpty(channel)) {
                    channel = ChannelUtil.getChannel(context,"META-INF/huosdk");
                }
                Logger.msg("AGENT_FILE:" + "--- channel:" + channel);
            }

            Logger.msg("channel:" + "=======================" + channel);

            PackageManager pm = context.getPackageManager();
            ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            Bundle bundle = appinfo.metaData;
            if (bundle != null) {
                YTAppService.appid = bundle.getInt("QW_APPID") == 0 ? "-1"
                        : bundle.getInt("QW_APPID") + "";
                YTAppService.gameid = bundle.getInt("QW_GAMEID") == 0 ? "-1"
                        : bundle.getInt("QW_GAMEID")
                        + "";

                // agentid is first taken from QW_AGENT and then replaced by channel when that is
                // non-empty, so a passed or channel-file value beats the manifest value. Unlike
                // the channel steps in getGameAndAppId, nothing here is saved to preferences.
                YTAppService.agentid = bundle.getString("QW_AGENT");
                YTAppService.clientId = bundle.getInt("QW_CLIENTID") + "";
                Logger.msg("Util,getGameAndAppId: clientId=" + YTAppService.clientId);
                YTAppService.clientKey = bundle.getString("QW_CLIENTKEY");


                if (channel != null && !"".equals(channel)) {
                    YTAppService.agentid = channel;
                }

                Logger.msg("EXAMPLESDK_____>appid：" + YTAppService.appid
                        + "    gameid:" + YTAppService.gameid);

                Logger.msg("agentid:" + YTAppService.agentid);

            }


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //  获取渠道号
    private static void getAgentGame(final Activity context, String gl_swidth, String gl_sheight,
                                     String gl_sp, String gl_version, String gl_renderer) {
        // Sends the five device-info values to the server through InitUtil. Every outcome ends
        // with agentid set and saved, using default_agentid when the reply lacks "agentgame",
        // holds an empty one, is not valid JSON, or the request fails.
        InitUtil.getInstance(context).getAgentGame(context,
                gl_swidth,
                gl_sheight,
                gl_sp,
                gl_version,
                gl_renderer,
                new NetCallBack() {
                    @Override
                    public void onInitSuccess(ResultCode result) {
                        Logger.msg("获取渠道号成功：" + result.data.toString());

                        try {
                            JSONObject data = new JSONObject(result.data);
                            String channel = data.getString("agentgame");
                            Logger.msg("getAgentGame:" + "--- channel:" + channel);

                            if (!StringUtil.isEmpty(channel)) {
                                YTAppService.agentid = channel;
                            } else {
                                YTAppService.agentid = default_agentid;
                            }
                            PreferencesUtils.saveAgentId(YTAppService.agentid, context);

                            Logger.msg("getAgentGame:" + "--- finally channel:" + YTAppService.agentid);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            YTAppService.agentid = default_agentid;
                            PreferencesUtils.saveAgentId(YTAppService.agentid, context);
                        }
                    }

                    @Override
                    public void onInitFail(ResultCode result) {
                        Logger.msg("获取渠道号失败：" + result);
                        YTAppService.agentid = default_agentid;
                        PreferencesUtils.saveAgentId(YTAppService.agentid, context);
                    }
                });
    }

    public static String getTokenForFloat(String user_token) {
        // The token is md5(md5(user_token + "float") + clientKey), so clientKey must already have
        // been loaded by getGameAndAppId.
        return Md5Util.md5(Md5Util.md5(user_token + "float")
                + YTAppService.clientKey);
    }


    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans the installed package list for an exact match on "com.tencent.mm". On recent
        // Android versions the list holds only packages visible to this app, so an absent entry
        // reads as false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }


    /**
     * [获取应用程序版本名称信息]
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        // getPackageInfo returns null when the lookup throws, so this method and getVersionCode
        // then fail with a NullPointerException.
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Any exception is logged and swallowed, leaving pi null.
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    private static void getSqliteDeviceInfo(final Activity activity) {
        // The database read runs in doInBackground, off the main thread. onPostExecute then runs
        // on the main thread, where both getAgentGame and the WebView work happen.
        new AsyncTask<Void, Void, DeviceInfo>() {

            @Override
            protected DeviceInfo doInBackground(Void... params) {
                DeviceInfo deviceInfo = null;
                try {
                    deviceInfo = DeviceInfodao.getInstance(activity).getDeviceInfo();
                } catch (Exception e) {
                    Logger.msg(e.getMessage() + "");
                    e.printStackTrace();
                    deviceInfo = null;
                }
                return deviceInfo;
            }

            /**
             * 在doInBackground方法执行完后执行,参数为doInBackground方法的返回值
             */
            @Override
            protected void onPostExecute(DeviceInfo result) {

                // A stored record counts as usable only when width, sp and renderer are non-empty;
                // height and version are passed on unchecked and may be empty.
                if (result != null &&
                        !TextUtils.isEmpty(result.getGl_swidth()) &&
                        !TextUtils.isEmpty(result.getGl_sp()) &&
                        !TextUtils.isEmpty(result.getGl_renderer())) {

                    String gl_swidth = result.getGl_swidth();
                    String gl_sheight = result.getGl_sheight();
                    String gl_sp = result.getGl_sp();
                    String gl_version = result.getGl_version();
                    String gl_renderer = result.getGl_renderer();

                    getAgentGame(activity, gl_swidth, gl_sheight, gl_sp, gl_version, gl_renderer) ;

                } else {
                    // Without a usable record, a 0x0 WebView is attached to the activity so that
                    // its page can run JavaScript and report device info back through an alert.
                    WebView webview = new WebView(activity);
                    webview.layout(0, 0, 0, 0);
                    activity.addContentView(webview, new ViewGroup.LayoutParams(0, 0));
                    // 获取deviceinfo信息
                    webview.getSettings().setJavaScriptEnabled(true);
                    webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    webview.loadUrl("https://www.sdk-vendor.example/sdk3.0/open.html");
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }
                    });
                    webview.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public boolean onJsAlert(WebView view, String url, String message,
                                                 JsResult jsResult) {

                            // The page's alert message carries the device info as JSON, and it is
                            // handled here instead of being shown.
                            Logger.msg("onJsAlert --- deviceInfo:" + message);
                            deviceInfoJSONObject(activity, message);

                            // Cancelling the result and returning true tells WebView the alert was
                            // handled, so no dialog appears.
                            jsResult.cancel();
                            return true;
                        }
                    });
                }

                super.onPostExecute(result);
            }
        }.execute();
    }

    private static void deviceInfoJSONObject(Activity activity, String message) {
        // An empty message does nothing, which leaves agentid empty for this launch.
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // getString throws if any of the five keys is missing, and then neither the server
                // request nor the save happens.
                String gl_swidth = jsonObject.getString("swidth");
                String gl_sheight = jsonObject.getString("sheight");
                String gl_sp = jsonObject.getString("sp");
                String gl_version = jsonObject.getString("version");
                String gl_renderer = jsonObject.getString("renderer");
                getAgentGame(activity, gl_swidth, gl_sheight, gl_sp, gl_version, gl_renderer);

                //保存设备信息
                DeviceInfodao.getInstance(activity).saveDeviceInfo(
                        gl_swidth, gl_sheight, gl_sp, gl_version, gl_renderer);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
