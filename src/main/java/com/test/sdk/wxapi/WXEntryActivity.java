/*
 * Receives WeChat's reply to a login request: it registers the app id with the WeChat API, lets
 * the API check the incoming intent, then reads the auth response from the intent's extras and
 * posts the login code on the default EventBus as a WxCodeEvent. Intents the API rejects just
 * close the activity, and the empty onReq and onResp callbacks leave all work to handleIntent.
 */
package com.test.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.game.sdk.api.Constants;
import com.game.sdk.module.eventbus.WxCodeEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 这里对应的页面必须为 包名.wxapi.WXEntryActivity
 * 否则将不能正确被微信返回执行响应的事件回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "com.test.sdk.WXEntryActivity";

    /**
     * Set only in regToWx, which onCreate runs before onNewIntent can be called, so onNewIntent
     * uses it without a null check.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        regToWx();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, Constants.wx_AppID, false);
        api.unregisterApp();
        api.registerApp(Constants.wx_AppID);
        try {
            // The result only decides whether the response is read here or the activity closes.
            if (api.handleIntent(getIntent(), this)) {
                handleIntent(getIntent());
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (api.handleIntent(intent, this)) {
            handleIntent(intent);
        } else {
            finish();
        }
    }

    private void handleIntent(Intent data) {
        // Stays empty unless errCode is ERR_OK, so a cancelled or denied login still posts an
        // event, with code "".
        String code = "";
        SendAuth.Resp resp = new SendAuth.Resp(data.getExtras());
        Log.d(TAG, "resp errCode=" + resp.errCode);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//微信登陆成功
            code = resp.code;
            Log.d(TAG, "code received");
        }
        EventBus.getDefault().post(new WxCodeEvent(code));
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()){
            default:
        }
    }

    /**
     * 微信客户端发送回来消息的回调
     */
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            default:
                return;
        }
    }
}
