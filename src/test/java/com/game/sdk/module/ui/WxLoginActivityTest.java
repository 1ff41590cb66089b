/*
 * Drives WeChat login under Robolectric against the SdkServer stub. startInited boots an
 * initialised GameActivity, openWxLogin builds WxLoginActivity from the intent the game starts,
 * and answer plays WeChat's auth response into WXEntryActivity. Each test then uses Host.await to
 * wait for the asynchronous results: game.login, game.loginError, toasts or the latest dialog. The
 * SdkServer fields forceBindPhone, brokenStatus and wxAppId are static state shared by the tests
 * and the stubbed endpoints. Each test sets forceBindPhone through startInited and puts
 * brokenStatus back to 0 after using it.
 */
package com.game.sdk.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.api.Constants;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.widget.BindPhoneDialog;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.test.sdk.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** WeChat login through WxLoginActivity and WXEntryActivity, and the bind-phone dialog it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // its dex-era classes carry no stack maps: instrumenting adds them
public class WxLoginActivityTest {

    /**
     * Order matters here. The stub server is started and reset before the host install and the
     * forced-binding flag are set. The phone-state permissions are granted before the activity is
     * built, so they are already in place during its setup. The method returns only once
     * game.inited turns true.
     */
    private static GameActivity startInited(boolean forceBindPhone) {
        SdkServer.start();
        SdkServer.reset();
        Host.freshInstall();
        SdkServer.forceBindPhone = forceBindPhone;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
        final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> game.inited);
        return game;
    }

    /** Opens WxLoginActivity as the game does and returns the request it sent to WeChat. */
    private static ActivityController<WxLoginActivity> openWxLogin(GameActivity game) {
        // showWxLogin makes the game start an activity. That intent, taken from the game's shadow,
        // builds WxLoginActivity and runs it through setup.
        game.sdk.showWxLogin(game.loginListener);
        return Robolectric.buildActivity(WxLoginActivity.class, shadowOf(game).getNextStartedActivity()).setup();
    }

    private static WXEntryActivity answer(int errCode, String code) {
        return answer(errCode, code, true);
    }

    /** WeChat's answer to our entry activity, as WeChat sends it through the SDK's channel, or the same extras sent by another app. */
    private static WXEntryActivity answer(int errCode, String code, boolean fromWeChat) {
        // The response is filled in and serialised into the args bundle with toBundle, and the
        // token extra is then added next to it.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(args.bundle);
        // For a WeChat answer, MMessageActV2.send does the delivery. The ContextWrapper reports
        // com.tencent.mm as its package, so the message goes out as if from WeChat, and the intent
        // it starts replaces the plain one. With fromWeChat false, the plain intent carries the
        // same extras without passing through send.
        if (fromWeChat) {
            MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public String getPackageName() {
                    return "com.tencent.mm";
                }
            }, args);
            sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Either way, the entry activity is built from that intent and set up before it is
        // returned; callers check isFinishing on it.
        return Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
    }

    @Test
    public void weChatLoginSendsTheAuthRequestLogsInWithTheCodeAndAsksForThePhone() {
        final GameActivity game = startInited(true);
        ActivityController<WxLoginActivity> c = openWxLogin(game);
        final WxLoginActivity wx = c.get();
        // Waits until SdkServer.wxAppId matches Constants.wx_AppID before looking for the request
        // to WeChat, whose content carries that id.
        Host.await(() -> SdkServer.wxAppId.equals(Constants.wx_AppID)); // wxconfig.php
        Intent req = shadowOf(wx).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals("weixin://sendreq?appid=" + SdkServer.wxAppId, req.getStringExtra("_mmessage_content"));

        // An ERR_OK answer with a code; the login that follows arrives asynchronously, hence the
        // wait on game.login.
        answer(BaseResp.ErrCode.ERR_OK, "wxcode01");
        Host.await(() -> game.login != null);
        assertFalse(SdkServer.lastWxLogin.has("wx_AppSecret")); // the app secret stays on the server
        assertEquals(YTAppService.userinfo.mem_id, game.login.mem_id);
        // The token handed to the game equals RetroFactory.PHPSESSID.
        assertEquals(RetroFactory.PHPSESSID, game.login.user_token);
        assertTrue(game.login.wx_nickname.startsWith("微信用户"));
        assertTrue(UserLoginInfodao.getInstance(wx).getUserInfoLast().username.startsWith("wx"));
        // After the login, the next service the screen starts is YTAppService.
        assertEquals(YTAppService.class.getName(), shadowOf(wx).getNextStartedService().getComponent().getClassName());
        // init forces binding and no phone is bound: the bind-phone dialog
        assertTrue(ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The screen stays open while the bind dialog shows.
        assertFalse(wx.isFinishing());
        c.destroy();
    }

    @Test
    public void refusedAuthorizationToastsAndClosesAndNoForcedBindingCloses() {
        // Without forced binding, a denied authorization shows the failure toast and finishes the
        // screen. The game gets the same text through its error listener instead of a login.
        final GameActivity game = startInited(false);
        ActivityController<WxLoginActivity> c = openWxLogin(game);
        Host.await(() -> SdkServer.wxAppId.equals(Constants.wx_AppID));
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("微信授权失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
        assertNull(game.login);
        assertEquals("微信授权失败！", game.loginError.msg); // the game hears of it
        c.destroy();

        // wxlogin.php fails: the screen closes and the game hears of it
        game.loginError = null;
        // loginError was cleared just before, so the next wait sees only this failure. With
        // Constants.wx_AppID emptied, the await below holds until SdkServer.wxAppId matches it
        // again.
        Constants.wx_AppID = "";
        c = openWxLogin(game);
        Host.await(() -> SdkServer.wxAppId.equals(Constants.wx_AppID));
        // Status 502 is set only after the app id has arrived, so only the login request breaks.
        // It goes back to 0 before the next screen opens.
        SdkServer.brokenStatus = 502;
        final WxLoginActivity failed = c.get();
        answer(BaseResp.ErrCode.ERR_OK, "wxcode08");
        Host.await(() -> game.loginError != null && failed.isFinishing());
        SdkServer.brokenStatus = 0;
        c.destroy();

        c = openWxLogin(game);
        final WxLoginActivity wx = c.get();
        // the same answer from another app: the WeChat SDK refuses it and its code goes nowhere
        assertTrue(answer(BaseResp.ErrCode.ERR_OK, "wxcode09", false).isFinishing());
        // Host.run(1000) gives any login time to land before asserting that none came and that the
        // screen is still waiting.
        Host.run(1000);
        assertNull(game.login);
        assertFalse(wx.isFinishing());
        // A real answer to the same open screen still logs in and closes it.
        answer(BaseResp.ErrCode.ERR_OK, "wxcode02");
        Host.await(() -> game.login != null);
        assertTrue(wx.isFinishing());
        c.destroy();
    }

    @Test
    public void loginScreenTakesTheWeChatCodeToWxlogin() {
        // Here the code comes back while LoginActivity, opened by game.login(), is the screen in
        // front rather than WxLoginActivity.
        final GameActivity game = startInited(false);
        game.login();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(game).getNextStartedActivity()).setup();
        // The log is cleared so the tag lookup sees only this answer's request.
        ShadowLog.clear();
        answer(BaseResp.ErrCode.ERR_OK, "wxcode03");
        // The tag has a trailing space, and its first message must be user_id= followed by digits.
        Host.await(() -> !ShadowLog.getLogsForTag("getWxLogin ").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("getWxLogin ").get(0).msg.matches("user_id=[0-9]+"));

        // a refused authorization: wxlogin.php refuses the empty code
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // With no code, the toast is the launch-failure text rather than the denial toast
        // WxLoginActivity shows, and no login is reported.
        Host.await(() -> "调起微信登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(game.login);
        c.destroy();
    }

    @Test
    public void bindPhoneDialogSendsTheCodeAndBindsThePhone() {
        // Forced binding with no bound phone leads straight from the WeChat login to
        // BindPhoneDialog.
        final GameActivity game = startInited(true);
        ActivityController<WxLoginActivity> c = openWxLogin(game);
        Host.await(() -> SdkServer.wxAppId.equals(Constants.wx_AppID));
        answer(BaseResp.ErrCode.ERR_OK, "wxcode04");
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // Views are looked up by resource name through MResource, inside the dialog's own content.
        EditText phone = dialog.findViewById(MResource.getIdByName(c.get(), "id", "account_bind_phone_et"));
        EditText code = dialog.findViewById(MResource.getIdByName(c.get(), "id", "account_vcode_et"));
        TextView prompt = dialog.findViewById(MResource.getIdByName(c.get(), "id", "pwd_prompt_tv"));
        View getCode = dialog.findViewById(MResource.getIdByName(c.get(), "id", "account_get_vcode_tv"));
        View commit = dialog.findViewById(MResource.getIdByName(c.get(), "id", "account_pwd_commit_tv"));

        // Local checks come before any request. An empty phone, a seven-digit number, and a commit
        // with no code each set their own prompt text.
        getCode.performClick();
        assertEquals("请输入手机号", prompt.getText().toString());
        phone.setText("1380000");
        getCode.performClick();
        assertEquals("手机号码输入不正确，请重新输入！", prompt.getText().toString());
        phone.setText("13800000011");
        commit.performClick();
        assertEquals("请输入验证码！", prompt.getText().toString());

        // A valid number now reaches sendsms.php. Button text ending in the seconds suffix shows
        // the countdown has begun, and the prompt is cleared.
        getCode.performClick(); // sendsms.php
        Host.await(() -> ((TextView) getCode).getText().toString().endsWith("秒")); // the countdown
        assertEquals("", prompt.getText().toString());
        // The wrong code is picked to differ from whatever the stub issued: 111111 if the real one
        // is 000000, otherwise 000000.
        code.setText("000000".equals(SdkServer.smsCode("13800000011")) ? "111111" : "000000");
        commit.performClick(); // bindingMobile.php refuses a wrong code
        Host.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the dialog open for another try.
        assertTrue(dialog.isShowing());

        // The real code binds. The success toast shows, the dialog is dismissed, WxLoginActivity
        // finishes, and the stub records the phone for the username of the last stored login.
        code.setText(SdkServer.smsCode("13800000011"));
        commit.performClick();
        Host.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertTrue(c.get().isFinishing());
        assertEquals("13800000011", SdkServer.phone(UserLoginInfodao.getInstance(c.get()).getUserInfoLast().username));
        c.destroy();
    }
}
