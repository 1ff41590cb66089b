/*
 * Robolectric tests of one-key ("try play") registration on the SDK's login form, driven end to
 * end through the real network code against SdkServer. Each test calls Host.startGame, which
 * resets the server's accounts and sequence and clears the accounts the SDK stored locally, so
 * every test starts from no accounts. openTryPlay must run after startGame: it waits for init,
 * opens the form, taps "try play" and waits for the server-generated name. The tests then press
 * "into game" and check the game's login listener, the server's stored password, the local account
 * table, the register-report counter, the toasts and the bind-phone tip.
 */
package com.game.sdk.module.widget;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fm.openinstall.OpenInstall;
import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.bean.ResultCode;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.connectionUtils.LoginUtil;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Try-play (one-key) registration from the login form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTryPlayViewTest {


    /** The game opens the login form and the user taps "try play": the view with the account name the server gave. */
    private static LoginActivity openTryPlay(GameActivity game) {
        // game.inited turns true only when GameActivity's handler receives InitUtil.INIT_SUS, so
        // the form opens only after init has succeeded.
        Host.await(() -> game.inited);
        game.sdk.showLogin(false, game.loginListener);
        // Host.open throws an AssertionError unless the next activity started from the game is
        // LoginActivity, so this line also checks that showLogin started it.
        final LoginActivity login = Host.open(game, LoginActivity.class);
        view(login, "try_play_layout").performClick();
        // The try-play views appear only after the click is handled, and Host.await keeps the main
        // looper running until they do; it fails after 15 s.
        Host.await(() -> view(login, "back_login_tryplay") != null);
        // The account name arrives from the server on another thread, so a non-empty field means
        // that reply has been applied.
        Host.await(() -> ((EditText) view(login, "account_et")).getText().length() > 0);
        return login;
    }

    private static String account(Activity login) {
        return ((EditText) view(login, "account_et")).getText().toString();
    }

    private static void awaitToast(String text) {
        // The expected text goes on the left, so while no toast has been shown yet, the null
        // latest text compares as false and the loop keeps waiting.
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tryPlayRegistersLogsInAndShowsTheBindPhoneTip() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openTryPlay(game);
        String name = account(login);
        // SdkServer answers registerOne with "qw" plus 100000 + nextInt(900000), a number from
        // 100000 to 999999, which is always six digits; the name is passed as the failure message.
        assertTrue(name, name.matches("qw[0-9]{6}"));
        // Read before "into game" so the later check counts exactly the one register report this
        // registration makes.
        int reports = OpenInstall.getRegisterCount();
        ((EditText) view(login, "pwd_et")).setText("abc123");
        view(login, "into_game").performClick();
        Host.await(() -> game.login != null);
        // After reset the server's seq is 0 and newAccount gives 10000 + ++seq, so "10001" shows
        // that this registration is the first account made and that fetching the name made none.
        assertEquals("10001", game.login.mem_id);
        assertEquals("abc123", SdkServer.password(name));
        assertTrue(YTAppService.isLogin);
        assertTrue(UserLoginInfodao.getInstance(login).findUserLoginInfoByName(name));
        assertEquals(reports + 1, OpenInstall.getRegisterCount());
        // The latest popup window the application shadow recorded is the bind-phone tip shown
        // after the login.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        // "cancel" on the tip closes it and the login screen
        tip.getContentView().findViewById(MResource.getIdByName(login, "id", "bind_cancle")).performClick();
        assertFalse(tip.isShowing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindTipWithoutTheOverlayPermissionGoesToItsSettings() {
        GameActivity game = Host.startGame();
        // Overlay permission is withdrawn after the game has started but before the login, so the
        // tip is built without the permission.
        ShadowSettings.setCanDrawOverlays(false);
        Host.await(() -> game.inited);
        LoginActivity login = Host.loginByTryPlay(game);
        TextView bind = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(MResource.getIdByName(login, "id", "bind_phone"));
        // The first tap only changes the button's label (checked next); the second tap opens the
        // overlay-permission settings.
        bind.performClick();
        assertEquals("前往设置", bind.getText().toString());
        bind.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(login).getNextStartedActivity().getAction());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyPasswordAndRefusedRegistrationsLogNobodyIn() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openTryPlay(game);
        String name = account(login);
        view(login, "into_game").performClick();
        // Asserted at once, without waiting: the empty password is refused before any request goes
        // out.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) view(login, "pwd_et")).setText("abc");
        view(login, "into_game").performClick();
        // The toast text matches SdkServer's checkPwd message for passwords that are not 6–16
        // letters or digits; "abc" has 3 characters. It is awaited rather than asserted at once.
        awaitToast("密码只能由6至16位英文或数字组成");
        // the offered name is taken before the user goes on
        final AtomicReference<ResultCode> taken = new AtomicReference<ResultCode>();
        // Registering the offered name directly with another password makes the server's
        // registerNew answer -2 (account exists) when the user then presses "into game".
        LoginUtil.regist(game, name, "xyz789", new NetCallBack() {
            @Override
            public void onInitSuccess(ResultCode result) {
                taken.set(result);
            }

            @Override
            public void onInitFail(ResultCode result) {
                throw new AssertionError(result.msg);
            }
        });
        // Waits for onInitSuccess, so the name is surely taken before the form submits it.
        Host.await(() -> taken.get() != null);
        ((EditText) view(login, "pwd_et")).setText("abc123");
        view(login, "into_game").performClick();
        awaitToast("该账号已存在");
        // The password is still xyz789, so the refused registration changed nothing on the server.
        assertEquals("xyz789", SdkServer.password(name));
        // The game's loginSuccess never ran, and the login screen stays open for another try.
        assertNull(game.login);
        assertFalse(login.isFinishing());
    }
}
