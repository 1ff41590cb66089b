/*
 * Sends the SDK's account requests: SMS code, phone registration, password reset, login, WeChat
 * config, WeChat login, one-tap registration and normal registration. Each public method checks
 * connectivity, opens a loading dialog if none is up, gets a JSONObject from its private builder,
 * runs it through NetworkImpl.addEZ and subscribes a BaseObserver that reports to the caller's
 * NetCallBack. The builders read shared static state from YTAppService (appid, clientId,
 * clientKey, agentid, city_id and the device fields in dm) and from DataSafeUtil.code, so that
 * state must be filled before any call. In each builder, params_key is computed from the fields
 * set up to that point.
 */
package com.game.sdk.module.connectionUtils;

import android.content.Context;

import com.game.sdk.api.Constants;
import com.game.sdk.api.LoginApi;
import com.game.sdk.bean.ParamJson;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.BaseObservable;
import com.game.sdk.network.BaseObserver;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;
import com.game.sdk.util.DataSafeUtil;
import com.game.sdk.util.DialogUtil;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields of its own. Every public method returns void and passes
 * its outcome back only through netCallBack.
 */
public class LoginUtil {

    /**
     * Requests an SMS code: type is sent as issend and phone as userphone. When the network check
     * returns false, nothing is sent, no dialog opens and netCallBack is never called.
     */
    public static void sendSms(String type, String phone, Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            // The isShowing check stops overlapping requests from opening a second loading dialog
            // on top of the first.
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            // Clears the stored SMS code before a new one is requested, so a value left from an
            // earlier send does not remain while this request is in flight.
            YTAppService.smsVCode = "";
            // All four flags are true in every method of this class. The first two go to addEZ for
            // the outgoing body, and the last two go to BaseObserver for the response.
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getSendSmsParamsObjs(type,phone);

            // The return value of addEZ is ignored, so the body sent on the next line is whatever
            // jsonObjs holds after this call.
            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.sendSmsService(jsonObjs.toString());

            // The observable is wrapped by addSubscription before it is subscribed. The observer
            // gets ctx, the two response flags and the caller's netCallBack.
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Carries no appid or device fields, only the type, the phone and the common code, client_id,
     * api_token and params_key group.
     */
    private static JSONObject getSendSmsParamsObjs(String type, String phone){

        ParamJson paramJson = new ParamJson();
        paramJson.setIssend(type);
        paramJson.setUserphone(phone);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // The token is made from an action label, the current time in milliseconds and clientKey.
        // Each builder passes its own label; here it is "sendsms".
        String api_token = DataSafeUtil.getApiToken("sendsms", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);

        // This must remain the last setter that counts, because getParamsString is read at this
        // point. A field set after it is not part of what params_key is computed from.
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


    /**
     * Registers a phone account, sending the password and the SMS code the user entered.
     */
    public static void registMsg(String username, String pwd, String smsCode, String issend, Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getRegistMsgParamsObjs(username,pwd,smsCode,issend);

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.registerMobileService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * The username doubles as the phone number, since it is set as both username and userphone.
     * The from field is fixed at "1" in every login and registration builder here.
     */
    private static JSONObject getRegistMsgParamsObjs(String username, String pwd, String smsCode, String issend){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);
        paramJson.setUsername(username);
        // dm is dereferenced directly, so it must be non-null before any builder that reads device
        // fields runs.
        paramJson.setImei(YTAppService.dm.imeil);
        paramJson.setFrom("1");
        paramJson.setAgentgame(YTAppService.agentid);
        paramJson.setDeviceinfo(YTAppService.dm.deviceinfo);
        paramJson.setUserua(YTAppService.dm.userua);
        paramJson.setPassword(pwd);
        paramJson.setSendcode(smsCode);
        paramJson.setUserphone(username);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // Uses the action label "registerMobile" for the token.
        String api_token = DataSafeUtil.getApiToken("registerMobile", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);

        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }

    /**
     * Resets the password for username, sending the new pwd and the SMS code together.
     */
    public static void backPwdMsg(String username, String pwd, String smsCode, Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getbackPwdMsgParamsObjs(username,pwd,smsCode);

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.backPwdService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Unlike the login and registration builders, this one sends no appid, agentgame, imei or
     * device fields.
     */
    private static JSONObject getbackPwdMsgParamsObjs(String username, String pwd, String smsCode){

        ParamJson paramJson = new ParamJson();
        paramJson.setPassword(pwd);
        paramJson.setSendcode(smsCode);
        paramJson.setUsername(username);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // Uses the action label "backpw" for the token.
        String api_token = DataSafeUtil.getApiToken("backpw", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);

        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


    /**
     * Logs in with a username and password. The parameter order is username, pwd, ctx, unlike
     * regist, which takes ctx first.
     */
    public static void login(String username, String pwd, Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getLoginParamsObjs(username,pwd);

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.loginService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Sets ipaddrid before params_key, so city_id is part of the string params_key is computed
     * from. The registOne and regist builders keep the same order.
     */
    private static JSONObject getLoginParamsObjs(String username, String pwd){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);
        paramJson.setUsername(username);
        paramJson.setImei(YTAppService.dm.imeil);
        paramJson.setFrom("1");
        paramJson.setAgentgame(YTAppService.agentid);
        paramJson.setDeviceinfo(YTAppService.dm.deviceinfo);
        paramJson.setUserua(YTAppService.dm.userua);
        paramJson.setPassword(pwd);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // Uses the action label "login" for the token.
        String api_token = DataSafeUtil.getApiToken("login", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);
        paramJson.setIpaddrid(YTAppService.city_id);
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


    /**
     * Requests the WeChat configuration. It takes no user input and sends only appid plus the
     * common fields.
     */
    public static void getWxConfig(Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getWxConfigParamsObjs();

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.getWxConfigService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    private static JSONObject getWxConfigParamsObjs(){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // Uses the same "login" action label as the login builder.
        String api_token = DataSafeUtil.getApiToken("login", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


    /**
     * The code parameter is sent as wx_Code. It is separate from DataSafeUtil.code, which every
     * builder sends as code.
     */
    public static void getWxLogin(Context ctx, String code, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getWxLoginParamsObjs(code);

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.getWxLoginService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Matches getRegistOneParamsObjs field for field and uses the same "registerOne" token label,
     * then adds wx_AppID from Constants and the caller's code.
     */
    private static JSONObject getWxLoginParamsObjs(String code){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);
        paramJson.setImei(YTAppService.dm.imeil);
        paramJson.setFrom("1");
        paramJson.setDeviceinfo(YTAppService.dm.deviceinfo);
        paramJson.setUserua(YTAppService.dm.userua);
        paramJson.setAgentgame(YTAppService.agentid);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        String api_token = DataSafeUtil.getApiToken("registerOne", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);
        paramJson.setIpaddrid(YTAppService.city_id);
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        // These two fields are set after params_key is computed. They are sent in the body but
        // were not part of the string it was derived from at that call.
        paramJson.setWx_AppID(Constants.wx_AppID);
        paramJson.setWx_Code(code);

        return paramJson.buildParams();
    }


    /**
     * Creates an account without a username or password, using only app, channel and device data.
     * Any account data from the server reaches the caller through netCallBack.
     */
    public static void registOne(Context ctx, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getRegistOneParamsObjs();

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.registerOneService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Sends the same device, channel and ipaddrid fields as the login builder, but with no
     * username or password.
     */
    private static JSONObject getRegistOneParamsObjs(){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);
        paramJson.setImei(YTAppService.dm.imeil);
        paramJson.setFrom("1");
        paramJson.setDeviceinfo(YTAppService.dm.deviceinfo);
        paramJson.setUserua(YTAppService.dm.userua);
        paramJson.setAgentgame(YTAppService.agentid);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setClient_id("" + YTAppService.clientId);

        // Uses the action label "registerOne" for the token.
        String api_token = DataSafeUtil.getApiToken("registerOne", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);
        paramJson.setIpaddrid(YTAppService.city_id);
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


    /**
     * Registers an account with a chosen username and password. Note that ctx comes first here,
     * while login takes ctx third.
     */
    public static void regist(Context ctx, String username, String pwd, NetCallBack netCallBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if (!DialogUtil.isShowing()) {
                DialogUtil.showDialog(ctx, "loading...");
            }
            final boolean isEncodeRequest = true;
            final boolean gZipForRequest = true;
            final boolean isDecodeResponse = true;
            final boolean unGZipForResponse = true;

            JSONObject jsonObjs = getRegistParamsObjs(username,pwd);

            NetworkImpl.addEZ(jsonObjs, isEncodeRequest, gZipForRequest);
            Observable<JSONObject> observable = LoginApi.registerNormalService(jsonObjs.toString());

            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<>(ctx, isDecodeResponse, unGZipForResponse, netCallBack));
        }
    }

    /**
     * Sends the same identity, device and ipaddrid fields as the login builder, but with a
     * different token label. The password is set after code, but still before params_key.
     */
    private static JSONObject getRegistParamsObjs(String username, String password){

        ParamJson paramJson = new ParamJson();
        paramJson.setAppid(YTAppService.appid);
        paramJson.setImei(YTAppService.dm.imeil);
        paramJson.setUsername(username);
        paramJson.setFrom("1");
        paramJson.setAgentgame(YTAppService.agentid);
        paramJson.setUserua(YTAppService.dm.userua);
        paramJson.setDeviceinfo(YTAppService.dm.deviceinfo);

        paramJson.setCode("" + DataSafeUtil.code);
        paramJson.setPassword(password);
        paramJson.setClient_id("" + YTAppService.clientId);
        // Uses the action label "registerNew" for the token.
        String api_token = DataSafeUtil.getApiToken("registerNew", System.currentTimeMillis(), YTAppService.clientKey);
        paramJson.setApi_token(api_token);
        paramJson.setIpaddrid(YTAppService.city_id);
        paramJson.setParams_key(DataSafeUtil.getIdentifyKey(paramJson.getParamsString(), YTAppService.clientKey));

        return paramJson.buildParams();
    }


}
