/*
 * Runs a WeChat login that shows no login view of its own. onCreate fills a UserInfo with device
 * data, fetches the WeChat app id and secret from the server, registers with the WeChat SDK and
 * sends an auth request. The code that comes back arrives as a WxCodeEvent on the main thread. It
 * is exchanged with the server for account data, which is saved locally and in YTAppService
 * statics before loginSuccess reaches the game. Failures are reported through the static
 * loginlistener and then the activity finishes. When the server forces phone binding, a
 * non-cancelable bind dialog is kept across stop and resume through
 * YTAppService.isShowBindPhoneDialog.
 */
package com.game.sdk.module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.game.sdk.api.Constants;
import com.game.sdk.base.BaseActivity;
import com.game.sdk.bean.LoginErrorMsg;
import com.game.sdk.bean.LogincallBack;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.eventbus.WxCodeEvent;
import com.game.sdk.module.interfaceimpl.OnLoginListener;
import com.game.sdk.module.widget.BindPhoneDialog;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.util.JsonUtil;
import com.game.sdk.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginActivity extends BaseActivity {
    /**
     * Static; the caller sets it before launching, and every success or failure path below uses
     * it.
     */
    public static OnLoginListener loginlistener;
    /**
     * Static and rebuilt on each onCreate; after login this same object is assigned to
     * YTAppService.userinfo, so the later token and mem_id writes land on it.
     */
    private static UserInfo userInfo;
    private BindPhoneDialog mBindPhoneDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initData();
        getWxConfig();
    }

    /**
     * User name and password start empty because no credentials are typed in this flow; agent and
     * device fields come from YTAppService.
     */
    private void initData() {
        userInfo = new UserInfo();
        userInfo.imeil = YTAppService.dm.imeil;
        userInfo.deviceinfo = YTAppService.dm.deviceinfo;
        userInfo.agent = YTAppService.agentid;
        userInfo.username = "";
        userInfo.password = "";
    }

    /**
     * 获取微信相关配置
     */
    public void getWxConfig() {

        // Only a non-null result with code 1 and parsable data continues: keys "a" and "b"
        // overwrite the id and secret held in Constants, then the SDK is registered and the auth
        // request is sent. Any other case falls through to onInitFail, which shows a toast,
        // reports and finishes.
        LoginUtil.getWxConfig(this, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                if (result != null) {
                    if (result.code == 1) {
                        try {
                            JSONObject jo = new JSONObject(result.data);
                            if (!JsonUtil.isNull(jo, "a")) {
                                Constants.wx_AppID = jo.getString("a");
                            }
                            if (!JsonUtil.isNull(jo, "b")) {
                                Constants.wx_AppSecret = jo.getString("b");
                            }
                            // Must run before sendReq, because api is created inside regToWx.
                            regToWx();

                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                            Log.d("loginView ", "调起微信;wx_AppID=" + Constants.wx_AppID);
                            // Returning here skips the fallthrough call to onInitFail once the
                            // request has been sent.
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                onInitFail(result);
            }

            @Override
            public void onInitFail(ResultCode result) {
                wxLoginFailed(result);
            }
        });
    }

    /**
     * 配置或登录请求失败：提示、告诉游戏并关闭
     */
    private void wxLoginFailed(ResultCode result) {
        ToastUtil.getInstance(this, "调起微信登陆失败").show();
        // Code 0 is reported when no result object came back; otherwise the server's code is
        // passed on.
        loginlistener.loginError(new LoginErrorMsg(result != null ? result.code : 0, "调起微信登陆失败"));
        finish();
    }

    /**
     * Stays null until regToWx runs after a successful config fetch.
     */
    private IWXAPI api;

    /**
     * 将应用注册到微信
     */
    private void regToWx() {

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, Constants.wx_AppID, false);

        //将应用的appId注册到微信
        api.unregisterApp();
        // The previous registration is dropped first, so the SDK is registered again with the id
        // that was just fetched.
        api.registerApp(Constants.wx_AppID);
    }

    /**
     * A null or empty code is reported as error code 0 and the activity closes; any other code
     * goes to the server exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxCodeEvent(WxCodeEvent event) {

        String wx_code = event.getCode();
        Log.d("loginActivity ", "wx_code=" + wx_code);

        if (TextUtils.isEmpty(wx_code)) {
            Toast.makeText(this, "微信授权失败！", Toast.LENGTH_LONG).show();
            loginlistener.loginError(new LoginErrorMsg(0, "微信授权失败！"));
            finish();
        } else {
            getWxLogin(wx_code);
        }

    }

    private void getWxLogin(String wx_code) {

        LoginUtil.getWxLogin(this, wx_code, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                LogincallBack loginCallback = new LogincallBack();
                if (result != null && result.code == 1) {
                    try {
                        // Every field defaults to an empty string, so a key that is missing or
                        // null in the response leaves "" rather than null.
                        String mem_id = "", user_token = "", user_name = "", user_pwd = "", wx_nickname = "", bind_phone = "", main_reBate = "";
                        JSONObject jo = new JSONObject(result.data);
                        if (!JsonUtil.isNull(jo, "a")) {
                            mem_id = jo.getString("a");// 用户的mem_id
                        }
                        if (!JsonUtil.isNull(jo, "b")) {
                            user_token = jo.getString("b");
                        }
                        if (!JsonUtil.isNull(jo, "c")) {
                            user_name = jo.getString("c");
                        }
                        if (!JsonUtil.isNull(jo, "d")) {
                            user_pwd = jo.getString("d");
                        }
                        if (!JsonUtil.isNull(jo, "e")) {
                            wx_nickname = jo.getString("e");// 微信昵称
                        }
                        if (!JsonUtil.isNull(jo, "f")) {
                            bind_phone = jo.getString("f");
                        }
                        if (!JsonUtil.isNull(jo, "g")) {
                            main_reBate = jo.getString("g");
                        }

                        Log.d("getWxLogin ", "user_id=" + mem_id + ";user_name=" + user_name + ";wx_nickname=" + wx_nickname + ";bind_phone=" + bind_phone + ";main_reBate=" + main_reBate);

                        // Both branches end with a single saved entry for this user name with the
                        // new password; an existing entry is deleted first, not updated in place.
                        if (!UserLoginInfodao.getInstance(WxLoginActivity.this).findUserLoginInfoByName(user_name)) {
                            UserLoginInfodao.getInstance(WxLoginActivity.this).saveUserLoginInfo(user_name, user_pwd);
                        } else {
                            UserLoginInfodao.getInstance(WxLoginActivity.this).deleteUserLoginByName(user_name);
                            UserLoginInfodao.getInstance(WxLoginActivity.this).saveUserLoginInfo(user_name, user_pwd);
                        }
                        YTAppService.isLogin = true;
                        YTAppService.userinfo = userInfo;
                        YTAppService.userinfo.user_token = user_token;
                        YTAppService.userinfo.mem_id = mem_id;
                        YTAppService.main_reBate = main_reBate;
                        loginCallback.mem_id = mem_id;
                        // The game receives RetroFactory.PHPSESSID as its token, while the
                        // user_token from the response is kept only on YTAppService.userinfo.
                        loginCallback.user_token = RetroFactory.PHPSESSID;
                        loginCallback.wx_nickname = wx_nickname;
                        YTAppService.bindPhone = bind_phone;
                        YTAppService.isLogin = true;

                        loginlistener.loginSuccess(loginCallback);

                        // The "login_success" extra tells YTAppService that a login has just
                        // completed.
                        Intent app_intent = new Intent(WxLoginActivity.this, YTAppService.class);
                        app_intent.putExtra("login_success", "login_success");
                        startService(app_intent);

                        // Forced binding depends on the init response held by YTAppService; when
                        // it is off, the activity closes right after loginSuccess.
                        if (YTAppService.responseInitBean.isForceBindPhone()) {
                            handleBindPhoneState(bind_phone);
                        } else {
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The error code and message come from the server result when there is one;
                    // the fixed support message and code 0 are used only when result is null.
                    int code = 0;
                    if (result != null) {
                        code = result.code;
                    }
                    String msg = "服务器内部错误，请您联系客服";
                    if (result != null) {
                        msg = result.msg;
                    }

                    LoginErrorMsg errorMsg = new LoginErrorMsg(code, msg);
                    loginlistener.loginError(errorMsg);
                    ToastUtil.getInstance(WxLoginActivity.this, msg).show();
                    finish();
                }
            }

            @Override
            public void onInitFail(ResultCode result) {
                wxLoginFailed(result);
            }
        });
    }

    /**
     * Only the value "0" shows the bind dialog; any other value closes the activity. The dialog is
     * built once and cannot be cancelled, so the activity stays open behind it.
     */
    private void handleBindPhoneState(String bindPhoneState) {
        if (bindPhoneState.equals("0")) {
            try {
                if (mBindPhoneDialog == null) {
                    mBindPhoneDialog = new BindPhoneDialog(this);
                    mBindPhoneDialog.setCancelable(false);
                    mBindPhoneDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("WxLoginActivity", "onStop");
        // A dialog still showing when the activity stops is dismissed, and the flag is set so that
        // onResume or onDestroy brings it back.
        if (mBindPhoneDialog != null && mBindPhoneDialog.isShowing()) {
            mBindPhoneDialog.dismiss();
            YTAppService.isShowBindPhoneDialog = true;
        }
        Log.d("WxLoginActivity", "onStop -- isShowBindPhoneDialog=" + YTAppService.isShowBindPhoneDialog);
    }

    @Override
    public void onBackPressed() {
        if (!isTop()) {// 不在顶部就直接弹出
            popViewFromStack();
        } else {
            // 在顶部就弹出并回调取消登录
            popViewFromStack();
            LoginErrorMsg loginErrorMsg = new LoginErrorMsg(2, "取消登录");// 2为取消登录
            loginlistener.loginError(loginErrorMsg);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("WxLoginActivity", "onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("WxLoginActivity", "onPause");
    }

    @Override
    protected void onResume() {
        YTAppService.setScreenOrientation(this);  //统一横竖屏设置方法
        Log.d("WxLoginActivity", "onResume -执行判断前- isShowBindPhoneDialog=" + YTAppService.isShowBindPhoneDialog);
        // The flag is cleared before show, so the dialog is restored only once for each stop.
        if (YTAppService.isShowBindPhoneDialog) {
            YTAppService.isShowBindPhoneDialog = false;
            mBindPhoneDialog.show();
        }
        Log.d("WxLoginActivity", "onResume -执行判断后- isShowBindPhoneDialog=" + YTAppService.isShowBindPhoneDialog);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("WxLoginActivity", "onDestroy");
        // If the activity is destroyed while the flag is set, a fresh instance is started in a new
        // task. That instance runs onCreate again, which restarts the whole config and
        // authorization flow.
        if (YTAppService.isShowBindPhoneDialog) {
            YTAppService.isShowBindPhoneDialog = false;
            Intent login_int = new Intent(WxLoginActivity.this, WxLoginActivity.class);
            login_int.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(login_int);
        }
        Log.d("WxLoginActivity", "onDestroy -- isShowBindPhoneDialog=" + YTAppService.isShowBindPhoneDialog);
        // Unregistering last keeps this instance subscribed until teardown is finished.
        EventBus.getDefault().unregister(this);
    }
}
