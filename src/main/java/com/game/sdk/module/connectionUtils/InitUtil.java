/*
 * Runs the SDK start-up handshake with a backend and keeps what the reply carries in static fields
 * of YTAppService. sdkInit clears the session id and the saved inited flag, then sends the signed
 * parameters from getInitParamsObj through init. On success it parses the reply into a
 * ResponseInitBean, a GameAnnouncementBean and a pay channel list, messages the caller's Handler,
 * and then asks getCityId for a city id using the client IP from that reply. getAgentGame is a
 * separate plain request that sends device and graphics details with the first non-loopback IPv4
 * address.
 */
package com.game.sdk.module.connectionUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.game.sdk.api.InitApi;
import com.game.sdk.bean.ChannelMessage;
import com.game.sdk.bean.GameAnnouncementBean;
import com.game.sdk.bean.ParamJson;
import com.game.sdk.bean.ResponseInitBean;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.BaseObservable;
import com.game.sdk.network.BaseObserver;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.util.ActivityTaskManager;
import com.game.sdk.util.DataSafeUtil;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.PreferencesUtils;
import com.game.sdk.util.StringUtil;
import com.game.sdk.util.Util;

import io.reactivex.Observable;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitUtil {
    /**
     * what-code sent to the caller's Handler once the init reply has been parsed and stored.
     */
    public static final int INIT_SUS = 1;
    private static final String TAG = "NetUtil";
    private static InitUtil instance = null;

    /**
     * Static context shared by the singleton and the static helpers; getCityId and
     * getCityIdFromAli read it, so getInstance must have run first.
     */
    private static Context ctx = null;

    private InitUtil(Context ctxs) {
        ctx = ctxs;
    }

    /**
     * Lazy singleton with no synchronization; the first context is kept, and a later context is
     * stored only if ctx is still null.
     */
    public static InitUtil getInstance(Context ctxs) {
        if (instance == null) {
            instance = new InitUtil(ctxs);
        }
        if (ctx == null) {
            ctx = ctxs;
        }
        return instance;
    }

    /**
     * 初始化SDK
     */
    public static void sdkInit(final Context acontext, final Handler mHandler) {
        // Resetting the session id and the inited flag up front means any failure or skipped reply
        // leaves the SDK marked as not initialised.
        RetroFactory.PHPSESSID = null;
        PreferencesUtils.saveInitedStatus(false, acontext);
        InitUtil.getInstance(acontext).init(acontext, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                // The reply is handled only while ActivityTaskManager reports login status;
                // otherwise nothing is stored, the Handler gets no message and the flag stays
                // false.
                if (ActivityTaskManager.getInstance().isLoginStatus(acontext)) {
                    try {
                        // Any missing key or wrong type in these getX calls throws JSONException,
                        // which skips every later assignment and resets the flag.
                        JSONObject responseData = new JSONObject(result.data);
                        ResponseInitBean responseInitBean = new ResponseInitBean();
                        responseInitBean.setUpdateSDK(responseData.getInt("a"));
                        responseInitBean.setUpdateGame(responseData.getInt("c"));
                        responseInitBean.setClientIp(responseData.getString("b"));
                        responseInitBean.setUpdateVersionUrl(responseData.getString("d"));
                        responseInitBean.setUpdateNotes(responseData.getString("h"));
                        responseInitBean.setForceBindPhone(responseData.getBoolean("k"));

                        // Keys "e" and "g" hold JSON objects written as strings, so each is parsed
                        // a second time.
                        JSONObject customerService = new JSONObject(responseData.getString("e"));
                        ResponseInitBean.CustomerServiceBean customerServiceBean = new ResponseInitBean.CustomerServiceBean();
                        customerServiceBean.setQq(customerService.getString("qq"));
                        customerServiceBean.setQqgroup(customerService.getString("qqgroup"));
                        customerServiceBean.setEmail(customerService.getString("email"));
                        customerServiceBean.setTel(customerService.getString("tel"));
                        customerServiceBean.setService_time(customerService.getString("service_time"));
                        customerServiceBean.setWx(customerService.getString("wx"));
                        responseInitBean.setCustomerService(customerServiceBean);

                        JSONObject gameAnnouncement = new JSONObject(responseData.getString("g"));
                        GameAnnouncementBean gameAnnouncementBean = new GameAnnouncementBean();
                        gameAnnouncementBean.setId(StringUtil.function(gameAnnouncement.getString("id")));
                        gameAnnouncementBean.setContent(StringUtil.function(gameAnnouncement.getString("content")));
                        gameAnnouncementBean.setTitle(StringUtil.function(gameAnnouncement.getString("title")));
                        responseInitBean.setGameAnnouncement(gameAnnouncementBean);

                        // The announcement is reachable both directly and through
                        // responseInitBean, which holds the same object.
                        YTAppService.gameAnnouncementBean = gameAnnouncementBean;
                        YTAppService.responseInitBean = responseInitBean;

                        // The channel list is replaced only when key "f" is non-empty; otherwise
                        // YTAppService.channels keeps whatever it held before.
                        if (!TextUtils.isEmpty(responseData.getString("f"))) {
                            YTAppService.channels = InitUtil.getCustomPay(responseData.getString("f"));
                            YTAppService.getBitmapForPayIcon();
                        }
                        // The flag turns true only after every field is parsed and stored, and
                        // before the Handler is told.
                        PreferencesUtils.saveInitedStatus(true, acontext);

                        mHandler.sendEmptyMessage(INIT_SUS);
                        // Must follow the assignment of responseInitBean above, because
                        // getCityIdFromAli reads the client IP from it.
                        InitUtil.getCityId(acontext);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        PreferencesUtils.saveInitedStatus(false, acontext);
                    }
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                PreferencesUtils.saveInitedStatus(false, acontext);
                Util.showNetFailToast(acontext, "sdk初始化错误", result);
            }
        });
    }

    public void init(Context ctx, NetCallBack callback) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            // All four true: addEZ encodes and zips the request body, and BaseObserver decodes and
            // unzips the reply; getAgentGame sets all four false.
            boolean isEncode = true, isZip = true, isResponseDecode = true, isResponseUnzip = true;
            JSONObject json = getInitParamsObj();
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = InitApi.initService(json.toString());
            // If the network check fails, no request is made and the callback never fires, so
            // sdkInit leaves the inited flag false.
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callback));
        }
    }

    /**
     * 初始化参数
     */
    public static JSONObject getInitParamsObj() {
        ParamJson json = new ParamJson();
        json.setAppid(YTAppService.appid);
        json.setImei(YTAppService.dm.imeil);
        json.setFrom("1");
        json.setDeviceinfo(YTAppService.dm.deviceinfo);
        json.setUserua(YTAppService.dm.userua);
        json.setCode(DataSafeUtil.code + "");
        json.setClient_id(YTAppService.clientId + "");
        // The token mixes "init", the current time in milliseconds and clientKey, so it differs on
        // each call.
        String api_token = DataSafeUtil.getApiToken("init",
                System.currentTimeMillis(), YTAppService.clientKey);
        json.setApi_token(api_token);
        json.setVersion(YTAppService.version);
        // The key is taken over getParamsString at this point, so moving a setter across this line
        // can change what the key covers.
        json.setParams_key(DataSafeUtil.getIdentifyKey(json.getParamsString(), YTAppService.clientKey));
        json.setAgentgame(YTAppService.agentid);
        json.setSdkversion(YTAppService.sdkversion+"");
        return json.buildParams();
    }

    /**
     * 获取AgentGame
     */
    public void getAgentGame(Activity ctx, String gl_swidth, String gl_sheight, String gl_sp, String gl_version, String gl_renderer, NetCallBack callback) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            // Plain request and plain reply: no encoding, zipping, decoding or unzipping.
            boolean isEncode = false, isZip = false, isResponseDecode = false, isResponseUnzip = false;
            JSONObject json = getAgentGameParamsObj(gl_swidth, gl_sheight, gl_sp, gl_version, gl_renderer);
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = InitApi.GetAgentGameService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callback));
        }
    }

    /**
     * 获取AgentGame参数
     */
    public static JSONObject getAgentGameParamsObj(String gl_swidth, String gl_sheight, String gl_sp, String gl_version, String gl_renderer) {
        JSONObject json = new JSONObject();
        // Can be "0" when no non-loopback IPv4 address exists or interface listing fails.
        String clientIp = getLocalIpAddress();
        try {
            json.put("swidth", gl_swidth);
            json.put("sheight", gl_sheight);
            json.put("sp", gl_sp);
            json.put("version", gl_version);
            json.put("renderer", gl_renderer);
            json.put("clientIp", clientIp);
            json.put("app_id", YTAppService.appid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static void getCityId(final Context acontext) {
        if (NetworkImpl.isNetWorkConneted(ctx)) {
            getCityIdFromAli(new NetCallBack() {
                @Override
                public void onInitSuccess(ResultCode result) {
                    YTAppService.city_id = "";
                    Util.showNetFailToast(acontext, "获取城市代号失败了", result);
                }

                @Override
                public void onInitFail(ResultCode result) {
                    String data = result == null ? null : result.data;
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            JSONObject json = new JSONObject(data);
                            // An empty "city_id" is stored as ""; a missing key throws, is logged,
                            // and leaves city_id as it was.
                            YTAppService.city_id = TextUtils.isEmpty(json.getString("city_id")) ? "" : json.getString("city_id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        YTAppService.city_id = "";
                        Util.showNetFailToast(acontext, "获取城市代号失败了", result);
                    }

                }

            });
        } else {
            // Offline path: shows a toast and closes any loading dialog, swallowing any exception
            // either step throws.
            try {
                Util.showNetFailToast(ctx, "请检查网络", null);
                DialogUtil.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void getCityIdFromAli(NetCallBack callBack) {
        boolean isResponseDecode = false, isResponseUnzip = false;
        // Requires YTAppService.responseInitBean to be set, as sdkInit's success path does before
        // calling getCityId.
        Observable<JSONObject> observable = InitApi.initCityIdService(YTAppService.responseInitBean.getClientIp());
        BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
    }

    /**
     * Turns a JSON array of objects into channels numbered from 1, using "b" for both name fields
     * and "a" as payway. Example: [{"a":"x","b":"y"},{"a":"z","b":"w"}] gives channels 1 and 2.
     * One empty "a" or a JSONException discards the whole list.
     */
    public static List<ChannelMessage> getCustomPay(String dataArr) {
        List<ChannelMessage> list = new ArrayList<ChannelMessage>();
        try {
            JSONArray arr = new JSONArray(dataArr);
            // j counts only added channels, so ids stay consecutive from 1 in array order.
            int j = 1;
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = (JSONObject) arr.get(i);
                String payway = (String) item.get("a");
                if (TextUtils.isEmpty(payway)) {
                    // Dropping the list here rather than skipping the item makes the fallback
                    // below apply to the whole array.
                    list = null;
                    break;
                } else {
                    ChannelMessage channel = new ChannelMessage(j++, item.getString("b"),
                            item.getString("b"), payway);
                    list.add(channel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }
        // A null or empty result, including an empty input array, falls back to
        // YTAppService.channelsAll.
        if (list == null || list.size() <= 0) {
            list = YTAppService.channelsAll;
        }
        return list;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, so on a device
     * with several interfaces that order decides the result; "0" when none is found or listing
     * throws.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "0";
    }
}
