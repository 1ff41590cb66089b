/*
 * Sends the floating-window requests for the gift list, gift claim, platform messages, phone
 * binding, real-name check and password change. Each public method stops unless NetworkImpl
 * reports a connection. It then shows a loading dialog if none is showing, builds its JSON body
 * with a private helper, lets NetworkImpl.addEZ apply the encoding and compression flags, and
 * passes the body string to the matching FloatApi call. The Observable goes through
 * BaseObservable.addSubscription to a BaseObserver holding the response flags and the caller's
 * NetCallBack, so results reach the caller only through that callback. The helpers read
 * YTAppService.appid and userinfo, so userinfo must be set first or a NullPointerException
 * follows.
 */
package com.game.sdk.module.connectionUtils;

import android.content.Context;

import com.game.sdk.api.FloatApi;
import com.game.sdk.bean.ParamJson;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.BaseObservable;
import com.game.sdk.network.BaseObserver;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.NetworkImpl;
import com.game.sdk.util.DataSafeUtil;
import com.game.sdk.util.DialogUtil;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatUtil {

    /**
     * 礼包列表
     */
    public static void getGiftList(boolean isShowLoading, Context ctx, NetCallBack callBack) {
        // Without a connection the method returns without sending anything or calling the
        // callback.
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            // Only this request lets the caller skip the loading dialog; the other methods show it
            // unless one is already up.
            if (isShowLoading) {
                if(!DialogUtil.isShowing()){
                    DialogUtil.showDialog(ctx, "loading...");
                }
            }

            // All four flags are false here, and only updatePwd turns them on.
            boolean isEncode = false; //是否加密
            boolean isZip = false;   //是否压缩
            boolean isResponseDecode = false; //是否进行解密
            boolean isResponseUnzip = false;  //是否进行解压缩

            JSONObject json = getGiftListParamsObjs();
            // addEZ gets the finished body together with the encoding and compression flags before
            // the body is turned into a string.
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatGiftListService(json.toString());
            // Nothing in this class closes the loading dialog; that is left to the observer side
            // or the callback.
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }

    /**
     * 生成礼包列表补参
     *
     * @return
     */
    private static JSONObject getGiftListParamsObjs() {
        // A failed put is only logged, so the request still goes out with whatever keys were added
        // before it.
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", YTAppService.appid);//app id
            // userinfo is dereferenced directly, so it must be set before any request that reads
            // mem_id or user_token.
            json.put("mem_id", YTAppService.userinfo.mem_id);//用户id
            json.put("user_token", YTAppService.userinfo.user_token);//用户token
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 领取礼包
     */
    public static void getGift(int gf_id,Context ctx, NetCallBack callBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if(!DialogUtil.isShowing()){
                DialogUtil.showDialog(ctx, "loading...");
            }
            boolean isEncode = false; //是否加密
            boolean isZip = false;   //是否压缩
            boolean isResponseDecode = false; //是否进行解密
            boolean isResponseUnzip = false;  //是否进行解压缩

            // The claim body carries the gift id with the user's id and token, but no app id.
            JSONObject json = getGiftParamsObjs(gf_id);
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatGiftService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }

    /**
     * 生成领取礼包补参
     * @return
     */
    private static JSONObject getGiftParamsObjs(int gf_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("gf_id", gf_id);//礼包id
            json.put("mem_id", YTAppService.userinfo.mem_id);//用户id
            json.put("user_token", YTAppService.userinfo.user_token);//用户token
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 平台消息
     */
    public static void getMessage(Context ctx, NetCallBack callBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if(!DialogUtil.isShowing()){
                DialogUtil.showDialog(ctx, "loading...");
            }

            boolean isEncode = false; //是否加密
            boolean isZip = false;   //是否压缩
            boolean isResponseDecode = false; //是否进行解密
            boolean isResponseUnzip = false;  //是否进行解压缩

            // The message body has only app_id and user_token, with no mem_id.
            JSONObject json = getMsgParamsObjs();
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatMsgService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }

    /**
     * 生成请求消息补参
     *
     * @return
     */
    private static JSONObject getMsgParamsObjs() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", YTAppService.appid);
            json.put("user_token", YTAppService.userinfo.user_token);//用户token
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 绑定手机
     */
    public static void bindPhone(String mobile,String smscode,Context ctx, NetCallBack callBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if(!DialogUtil.isShowing()){
                DialogUtil.showDialog(ctx, "loading...");
            }
            boolean isEncode = false; //是否加密
            boolean isZip = false;   //是否压缩
            boolean isResponseDecode = false; //是否进行解密
            boolean isResponseUnzip = false;  //是否进行解压缩

            // mobile and smscode go into the body as given; no checking is done here.
            JSONObject json = getbindPhoneParamsObjs(mobile,smscode);
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatBindPhoneService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }

    /**
     * 生成绑定手机补参
     * @return
     */
    private static JSONObject getbindPhoneParamsObjs(String mobile,String smscode) {
        JSONObject json = new JSONObject();
        try {
            json.put("mem_id", YTAppService.userinfo.mem_id);//用户id
            json.put("user_token", YTAppService.userinfo.user_token);//用户token
            json.put("mobile", mobile);
            json.put("smscode", smscode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 用户实名认证
     */
    public static void realName(String name, String idcard,Context ctx, NetCallBack callBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if(!DialogUtil.isShowing()){
                DialogUtil.showDialog(ctx, "loading...");
            }
            boolean isEncode = false; //是否加密
            boolean isZip = false;   //是否压缩
            boolean isResponseDecode = false; //是否进行解密
            boolean isResponseUnzip = false;  //是否进行解压缩

            // name and idcard are put into the body unchecked.
            JSONObject json = getRealNameParamsObjs(name, idcard);
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatRealNameService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }
    /**
     * 生成实名认证补参
     * @return
     */
    private static JSONObject getRealNameParamsObjs(String name, String idcard) {
        JSONObject json = new JSONObject();
        try {
            json.put("mem_id", YTAppService.userinfo.mem_id);//用户id
            json.put("user_token", YTAppService.userinfo.user_token);//用户token
            json.put("name", name);
            json.put("idcard", idcard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * 修改密码
     */
    public static void updatePwd(String password, String newpassword,Context ctx, NetCallBack callBack) {
        if (NetworkImpl.isNetWorkConnetedToast(ctx)) {
            if(!DialogUtil.isShowing()){
                DialogUtil.showDialog(ctx, "loading...");
            }
            // Unlike the other requests, password change sets all four flags, so the body is
            // encoded and compressed and the observer is told to decode and unzip the reply.
            boolean isEncode = true; //是否加密
            boolean isZip = true;   //是否压缩
            boolean isResponseDecode = true; //是否进行解密
            boolean isResponseUnzip = true;  //是否进行解压缩

            JSONObject json = getUpdatePwdParamsObjs(password, newpassword);
            NetworkImpl.addEZ(json, isEncode, isZip);
            Observable<JSONObject> observable = FloatApi.FloatUpdatePwdService(json.toString());
            BaseObservable.addSubscription(observable).subscribe(new BaseObserver<JSONObject>(ctx, isResponseDecode, isResponseUnzip, callBack));
        }
    }

    /**
     * 生成修改密码补参
     * @param password 旧密码
     * @param newpassword 新密码
     * @return
     */
    private static JSONObject getUpdatePwdParamsObjs(String password, String newpassword) {
        // Builds the body with ParamJson instead of a plain JSONObject, adding a client id, a
        // code, an api token and a params key to the user id and both passwords.
        ParamJson json = new ParamJson();
        json.setUserid(YTAppService.userinfo.mem_id);//用户mem_id 为字符串
        json.setPassword(password);//密码 旧密码
        json.setNewpassword(newpassword);//密码 新密码
        json.setCode(DataSafeUtil.code + "");//六合一加密验证码
        json.setClient_id(YTAppService.clientId + "");//客户编号
        // The token is derived from the action name, the current time in milliseconds and the
        // client key, so it changes with the time of the call.
        String api_token = DataSafeUtil.getApiToken("updatepw", System.currentTimeMillis(), YTAppService.clientKey);
        json.setApi_token(api_token);//身份验证签名（json）
        // The params key is computed from getParamsString after every other field is set, so a
        // field set after this line would not be covered by it.
        json.setParams_key(DataSafeUtil.getIdentifyKey(json.getParamsString(), YTAppService.clientKey));
        //（post版本）身份验证签名（json）
        return json.buildParams();
    }
}
