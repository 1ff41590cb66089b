/*
 * Runs phone registration and password recovery inside LoginActivity against the SdkServer stub,
 * which issues SMS codes (smsCode) and stores passwords (password). Each test starts a game and
 * opens the login form through openLogin; some first create an account through LoginUtil.regist.
 * It then goes from the phone field to the code view. The code view uses one field, vcode_et,
 * first for the SMS code and then, after a submit, for the new password, so each flow types into
 * it twice. Success shows as the into_game button appearing with account_et filled in.
 */
package com.game.sdk.module.widget;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.network.NetCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** Phone registration and password recovery: RegisterTelView then RegisterCodeView from the login form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCodeViewTest {


    /**
     * Finds the view by resource name through Host.view and sets its text.
     */
    private static void type(Activity activity, String name, String text) {
        ((EditText) view(activity, name)).setText(text);
    }

    /** The game opens the login form (no quick login). */
    private static LoginActivity openLogin(GameActivity game) {
        Host.await(() -> game.inited);
        game.sdk.showLogin(false, game.loginListener);
        return Host.open(game, LoginActivity.class);
    }

    /** An account named by the phone number, made through registerNew.php as the try-play form sends it. */
    private static void account(GameActivity game, String phone, String pwd) {
        // The reference stays null until the success callback stores the result. A failure throws
        // an AssertionError carrying the server's message instead.
        final AtomicReference<ResultCode> done = new AtomicReference<ResultCode>();
        LoginUtil.regist(game, phone, pwd, new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                done.set(result);
            }

            @Override
            public void onInitFail(ResultCode result) {
                throw new AssertionError(result.msg);
            }
        });
        Host.await(() -> done.get() != null);
    }

    private static void awaitToast(String text) {
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneRegistrationSetsThePasswordAndFillsTheForm() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        // Registration count beforehand, to check that exactly one more is reported.
        int reports = OpenInstall.getRegisterCount();
        view(login, "register_tv").performClick();
        type(login, "phonenum_et", "13800000001");
        view(login, "get_vcode").performClick();
        // vcode_et is absent until the code view shows, so the wait marks the server accepting the
        // number.
        Host.await(() -> view(login, "vcode_et") != null);
        type(login, "vcode_et", SdkServer.smsCode("13800000001"));
        view(login, "submit").performClick();
        // Same field, second role: after the code submit it takes the password.
        type(login, "vcode_et", "abc123");
        view(login, "submit").performClick();
        Host.await(() -> view(login, "into_game") != null);
        assertEquals("13800000001", ((EditText) view(login, "account_et")).getText().toString());
        assertEquals("abc123", SdkServer.password("13800000001"));
        assertEquals(reports + 1, OpenInstall.getRegisterCount());
    }

    @Test
    public void recoveredPasswordLogsIn() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        // The account must exist first, since recovery for an unregistered number is refused.
        account(game, "13800000002", "old123");
        view(login, "forget_pwd_tv").performClick();
        type(login, "phonenum_et", "13800000002");
        view(login, "get_vcode").performClick();
        Host.await(() -> view(login, "vcode_et") != null);
        type(login, "vcode_et", SdkServer.smsCode("13800000002"));
        view(login, "submit").performClick();
        type(login, "vcode_et", "new456");
        view(login, "submit").performClick();
        Host.await(() -> view(login, "into_game") != null);
        assertEquals("new456", SdkServer.password("13800000002"));
        assertEquals("13800000002", ((EditText) view(login, "account_et")).getText().toString());
        // Logging in with the new password ends with the game told the same member id YTAppService
        // holds.
        type(login, "pwd_et", "new456");
        view(login, "into_game").performClick();
        Host.await(() -> game.login != null);
        assertEquals(String.valueOf(YTAppService.userinfo.mem_id), game.login.mem_id);
    }

    @Test
    public void phoneViewChecksTheNumberAndTheServersAnswer() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        account(game, "13800000003", "abc123");
        view(login, "register_tv").performClick();
        // Local checks toast before any request: first an empty number, then a seven-digit one.
        view(login, "get_vcode").performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, "phonenum_et", "1380000");
        view(login, "get_vcode").performClick();
        assertEquals("手机号码输入不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        // registering a phone already registered
        type(login, "phonenum_et", "13800000003");
        view(login, "get_vcode").performClick();
        awaitToast("该手机号已注册");
        // A refused number leaves no code view behind.
        assertNull(view(login, "vcode_et"));
        // back_login_tel returns to the form before trying recovery.
        view(login, "back_login_tel").performClick();
        // recovering for a phone never registered
        view(login, "forget_pwd_tv").performClick();
        type(login, "phonenum_et", "13900000009");
        view(login, "get_vcode").performClick();
        awaitToast("该手机号未注册");
        assertNull(view(login, "vcode_et"));
    }

    @Test
    public void codeViewChecksTheCodeAndThePasswordAndARefusal() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        view(login, "register_tv").performClick();
        type(login, "phonenum_et", "13800000004");
        view(login, "get_vcode").performClick();
        Host.await(() -> view(login, "vcode_et") != null);
        // An empty code is refused locally before anything is sent.
        view(login, "submit").performClick();
        assertEquals("请输入验证号", ShadowToast.getTextOfLatestToast());
        type(login, "vcode_et", SdkServer.smsCode("13800000004"));
        // The first submit takes the code; the second finds the field empty and asks for a
        // password.
        view(login, "submit").performClick();
        view(login, "submit").performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Too short (5), too long (17), non-ASCII and an underscore each get the same toast. The
        // toast is reset first so the assertion sees only this submit's toast, and bad is the
        // assertion message so a failure names it.
        for (String bad : new String[] {"abc12", "abcdefgh123456789", "密码abc123", "abc_123"}) {
            type(login, "vcode_et", bad);
            ShadowToast.reset();
            view(login, "submit").performClick();
            assertEquals(bad, "密码只能由6至16位16位英文或数字组成", ShadowToast.getTextOfLatestToast());
        }
        // None of the bad passwords reached the server.
        assertNull(SdkServer.password("13800000004"));
        // the phone is taken meanwhile: the server refuses and the view stays
        account(game, "13800000004", "xyz789");
        type(login, "vcode_et", "abc123");
        view(login, "submit").performClick();
        awaitToast("该手机号已注册");
        // The server keeps the other account's password.
        assertEquals("xyz789", SdkServer.password("13800000004"));
        assertTrue(view(login, "vcode_et") != null);
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        view(login, "register_tv").performClick();
        type(login, "phonenum_et", "13800000006");
        view(login, "get_vcode").performClick();
        Host.await(() -> view(login, "vcode_et") != null);
        // A code sure to differ from the issued one: 111111 if that is 000000, otherwise 000000.
        // The refusal is awaited after the password submit, and no password is stored.
        type(login, "vcode_et", "000000".equals(SdkServer.smsCode("13800000006")) ? "111111" : "000000");
        view(login, "submit").performClick();
        type(login, "vcode_et", "abc123");
        view(login, "submit").performClick();
        awaitToast("验证码错误");
        assertNull(SdkServer.password("13800000006"));
    }

    @Test
    public void recoveryCodeCanBeResentAfterTheCountdown() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        account(game, "13800000005", "old123");
        view(login, "forget_pwd_tv").performClick();
        type(login, "phonenum_et", "13800000005");
        view(login, "get_vcode").performClick();
        Host.await(() -> view(login, "vcode_et") != null);
        // Idling the main looper for 121 s runs the countdown out, after which vcode_tv offers a
        // resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        TextView resend = (TextView) view(login, "vcode_tv");
        assertEquals("重新发送", resend.getText().toString());
        resend.performClick();
        // The click starts a fresh countdown; the code typed next is whatever smsCode returns now.
        Host.await(() -> resend.getText().toString().endsWith("秒"));
        type(login, "vcode_et", SdkServer.smsCode("13800000005"));
        view(login, "submit").performClick();
        type(login, "vcode_et", "new456");
        view(login, "submit").performClick();
        Host.await(() -> view(login, "into_game") != null);
        assertEquals("new456", SdkServer.password("13800000005"));
    }
}
