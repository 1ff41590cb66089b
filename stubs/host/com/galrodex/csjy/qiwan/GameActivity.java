package com.galrodex.csjy.qiwan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galrodex.xgame.DodPermissionUtil;
import com.game.sdk.bean.LoginErrorMsg;
import com.game.sdk.bean.LogincallBack;
import com.game.sdk.bean.PaymentCallbackInfo;
import com.game.sdk.bean.PaymentErrorMsg;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.manager.YTSDKManager;
import com.game.sdk.module.connectionUtils.InitUtil;
import com.game.sdk.module.interfaceimpl.OnLoginListener;
import com.game.sdk.module.interfaceimpl.OnPaymentListener;
import com.game.sdk.network.NetCallBack;

/**
 * Stand-in for the game engine's activity (the game that embeds the SDK): it starts the SDK, opens its screens
 * and prints what comes back.
 */
public class GameActivity extends Activity {
    public YTSDKManager sdk;
    public boolean inited;
    public LogincallBack login;
    public LoginErrorMsg loginError;
    public PaymentCallbackInfo paid;
    public PaymentErrorMsg payError;
    public ResultCode roleReport;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            inited = msg.what == InitUtil.INIT_SUS;
            System.out.println("[game] init done: " + inited);
        }
    };

    public final OnLoginListener loginListener = new OnLoginListener() {
        @Override
        public void loginSuccess(LogincallBack callBack) {
            login = callBack;
            System.out.println("[game] login success: mem_id=" + callBack.mem_id + " token=" + callBack.user_token);
        }

        @Override
        public void loginError(LoginErrorMsg msg) {
            loginError = msg;
            System.out.println("[game] login error " + msg.code + ": " + msg.msg);
        }
    };

    public final OnPaymentListener paymentListener = new OnPaymentListener() {
        @Override
        public void paymentSuccess(PaymentCallbackInfo info) {
            paid = info;
            System.out.println("[game] payment success " + info.money + ": " + info.msg);
        }

        @Override
        public void paymentError(PaymentErrorMsg msg) {
            payError = msg;
            System.out.println("[game] payment error " + msg.code + ": " + msg.msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DodPermissionUtil.getInstance().Init(this);
        sdk = YTSDKManager.getInstance(this);
        sdk.initSDK(handler);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DodPermissionUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void login() {
        sdk.showLogin(true, loginListener);
    }

    public void charge(double money) {
        sdk.showPay("role1", "勇者", "s1", "一服", money, "60钻石", "钻石礼包", "", "attach1", paymentListener);
    }

    public void reportRole() {
        sdk.setRoleData("一服", "s1", "勇者", "role1", "公会", "10", "sign", new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                roleReport = result;
                System.out.println("[game] role reported: " + YTAppService.role_name + "@" + YTAppService.server_name);
            }

            @Override
            public void onInitFail(ResultCode result) {
                roleReport = result;
                System.out.println("[game] role report refused: " + (result == null ? null : result.msg));
            }
        });
    }
}
