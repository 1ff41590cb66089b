/*
 * Tests the login screen the game opens through its SDK: startInited resets SdkServer, starts from
 * a fresh install and waits for init, then openForm or game.login opens LoginActivity and enter
 * fills and submits the form. Results are read from the game's login and loginError fields,
 * YTAppService's statics, the local user database and SaveUserUtil's shared file, plus toasts and
 * the latest popup. The server's notice id and game version are set before the game starts because
 * init is what delivers them.
 */
package com.game.sdk.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.network.RetroFactory;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;
import com.game.sdk.util.SaveUserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account login, quick login, and the announcement and update popups, from the game's login call. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Resolves the id by name through MResource, as the SDK's layouts are built.
     */
    private static View view(Activity activity, String name) {
        return activity.findViewById(MResource.getIdByName(activity, "id", name));
    }

    /**
     * Same lookup inside a popup's content view, using that view's context.
     */
    private static View view(View root, String name) {
        return root.findViewById(MResource.getIdByName(root.getContext(), "id", name));
    }

    private static GameActivity startInited() {
        // Used by tests that want neither popup.
        return startInited("", "");
    }

    /** Starts the game with init giving this announcement id and latest game version ("": none). */
    private static GameActivity startInited(String noticeId, String gameVersion) {
        // Set before anything is saved so SaveUserUtil can write its shared file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // SaveUserUtil's file goes there
        SdkServer.start();
        // Reset right after start so accounts and codes from an earlier test are gone.
        SdkServer.reset();
        // A fresh install empties the local user data, so no saved user triggers a quick login.
        Host.freshInstall();
        SdkServer.noticeId = noticeId;
        SdkServer.gameVersion = gameVersion;
        // Granted before the activity is built so init can read the phone state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
        final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Host.await(() -> game.inited);
        return game;
    }

    /** Opens the login screen as the game does and waits for the account form. */
    private static LoginActivity openForm(GameActivity game, boolean quick) {
        // With no saved user, both values of quick reach the form; the await on rl_login shows
        // when it is ready.
        game.sdk.showLogin(quick, game.loginListener);
        final LoginActivity login = Host.open(game, LoginActivity.class);
        Host.await(() -> view(login, "rl_login").getVisibility() == View.VISIBLE);
        return login;
    }

    private static void enter(Activity login, String account, String pwd) {
        ((EditText) view(login, "account_et")).setText(account);
        ((EditText) view(login, "pwd_et")).setText(pwd);
        // Local field checks run within this click, which is why toasts are asserted right after
        // enter without waiting.
        view(login, "into_game").performClick();
    }

    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only a showing popup counts, so a dismissed one reads as null.
        return p != null && p.isShowing() ? p : null;
    }

    @Test
    public void accountLoginSavesTheUserCallsTheGameAndOffersPhoneBinding() {
        final GameActivity game = startInited();
        // addAccount returns the member id the login must hand back; a phone of "0" means none is
        // bound.
        int memId = SdkServer.addAccount("player01", "abc123", "0");
        final LoginActivity login = openForm(game, true);
        enter(login, "player01", "abc123");
        Host.await(() -> game.login != null);

        assertEquals(String.valueOf(memId), game.login.mem_id);
        // The token given to the game equals the value held in RetroFactory.PHPSESSID.
        assertEquals(RetroFactory.PHPSESSID, game.login.user_token);
        assertEquals(String.valueOf(memId), YTAppService.userinfo.mem_id);
        assertTrue(YTAppService.isLogin);
        assertEquals("player01", UserLoginInfodao.getInstance(login).getUserInfoLast().username);
        // the shared file, which other apps can read, keeps the name but no password
        assertEquals("player01", SaveUserUtil.getUserName());
        assertEquals("", SaveUserUtil.getUserPassword());
        // Login starts YTAppService; the started-service queue shows it.
        Intent service = shadowOf(login).getNextStartedService();
        assertEquals(YTAppService.class.getName(), service.getComponent().getClassName());
        // no phone bound: the bind-phone tip, the screen stays
        assertNotNull(view(popup().getContentView(), "bind_phone"));
        assertFalse(login.isFinishing());

        // an account with a bound phone goes straight back to the game
        SdkServer.addAccount("player02", "abc456", "13800000002");
        // Cleared so the next await waits for the second login, not the first.
        game.login = null;
        final LoginActivity again = openForm(game, false);
        enter(again, "player02", "abc456");
        Host.await(() -> game.login != null);
        assertEquals("13800000002", YTAppService.bindPhone);
        // A bound phone skips the tip, so the login activity finishes at once.
        assertTrue(again.isFinishing());
    }

    @Test
    public void emptyFieldsChineseAndAWrongPasswordGiveTheCodesToastsAndBackCancels() {
        final GameActivity game = startInited();
        SdkServer.addAccount("player03", "abc123", "0");
        final LoginActivity login = openForm(game, true);
        // Empty account, empty password, then non-alphanumeric characters in each field, each
        // refused before any request.
        enter(login, "", "abc123");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        enter(login, "player03", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enter(login, "玩家03", "abc123");
        assertEquals("账号只能由6至16位英文或数字组成", ShadowToast.getTextOfLatestToast());
        enter(login, "player03", "密码123");
        assertEquals("密码只能由6至16位英文或数字组成", ShadowToast.getTextOfLatestToast());
        // Local refusals never call the game's error callback.
        assertNull(game.loginError);

        // the server's refusal: its message, the form stays for another try
        enter(login, "player03", "wrong1");
        Host.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view(login, "rl_login").getVisibility());
        assertNull(game.login);
        assertNull(game.loginError);
        // The shared file stays empty after a refused login.
        assertEquals("", SaveUserUtil.getUserContent()); // a refused password is not kept for quick login

        // back on the form cancels the login
        login.onBackPressed();
        // Back on the form reports code 2 with its message to the game and closes the screen.
        assertEquals(2, game.loginError.code);
        assertEquals("取消登录", game.loginError.msg);
        assertTrue(login.isFinishing());
    }

    @Test
    public void savedUserLogsInQuicklyAndSwitchAccountReturnsToTheForm() {
        final GameActivity game = startInited();
        int memId = SdkServer.addAccount("player04", "abc123", "13800000004");
        // A user saved before login makes game.login take the quick-login path instead of the
        // form.
        UserLoginInfodao.getInstance(RuntimeEnvironment.getApplication()).saveUserLoginInfo("player04", "abc123");
        game.login();
        final LoginActivity login = Host.open(game, LoginActivity.class);
        Host.await(() -> view(login, "ll_quick_login").getVisibility() == View.VISIBLE);
        // The quick-login line shows the saved name followed by a comma.
        assertEquals("player04,", ((TextView) view(login, "account_tv")).getText().toString());
        assertEquals(View.GONE, view(login, "rl_login").getVisibility());
        // The quick login completes on its own after a short delay, without any tap.
        Host.await(() -> game.login != null);
        assertEquals(String.valueOf(memId), game.login.mem_id);
        assertTrue(login.isFinishing());

        // "switch account" within the 1.5 s: the form, and no login
        game.login = null;
        // A second quick login, this time interrupted before it fires.
        game.login();
        final LoginActivity again = Host.open(game, LoginActivity.class);
        Host.await(() -> view(again, "ll_quick_login").getVisibility() == View.VISIBLE);
        // Switching account inside the delay shows the form prefilled with the saved name.
        view(again, "switch_account_tv").performClick();
        assertEquals(View.VISIBLE, view(again, "rl_login").getVisibility());
        assertEquals("player04", ((EditText) view(again, "account_et")).getText().toString());
        // Host.run passes 2.5 s, beyond the 1.5 s delay, proving the cancelled quick login never
        // fires.
        Host.run(2500);
        assertNull(game.login);
        assertFalse(again.isFinishing());
    }

    @Test
    public void updatePopupOpensTheUpdateUrlThenTheAnnouncementThenTheForm() {
        // A notice id and a newer game version make init show both popups, the update first.
        final GameActivity game = startInited("7", "9.9");
        game.login();
        final LoginActivity login = Host.open(game, LoginActivity.class);
        Host.await(() -> popup() != null);
        View update = popup().getContentView();
        assertEquals("游戏更新", ((TextView) view(update, "tv_notic_title")).getText().toString());
        assertEquals("1. 修复已知问题", ((TextView) view(update, "tv_notice_content")).getText().toString());
        // The form stays hidden while any popup is up.
        assertEquals(View.GONE, view(login, "rl_login").getVisibility());
        // The update button opens updateUrl with ACTION_VIEW and leaves the popup showing.
        view(update, "update_tv").performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(SdkServer.updateUrl, open.getDataString());

        // "later": the announcement, then closing it shows the form
        view(update, "update_cancal").performClick();
        // The next popup is recognised by a content view different from the update's.
        Host.await(() -> popup() != null && popup().getContentView() != update);
        View notice = popup().getContentView();
        assertEquals("公告", ((TextView) view(notice, "tv_notic_title")).getText().toString());
        assertEquals("欢迎来到游戏", ((TextView) view(notice, "tv_notice_content")).getText().toString());
        assertEquals(View.GONE, view(login, "rl_login").getVisibility());
        view(notice, "charge_close_layout").performClick();
        // Closing the announcement leaves no popup showing and reveals the form.
        assertNull(popup());
        assertEquals(View.VISIBLE, view(login, "rl_login").getVisibility());
    }
}
