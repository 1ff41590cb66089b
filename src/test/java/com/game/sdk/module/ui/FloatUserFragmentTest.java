/*
 * Exercises the user tab of the floating panel, reusing FloatActivityTest's static helpers and
 * fields, so page, text and type read the panel that FloatActivityTest.open stored. Each test logs
 * in by try-play, opens the panel, fills fields and checks either the page's prompt text or the
 * latest toast, then confirms the outcome in SdkServer's records and in YTAppService's static
 * state. The @After closes the shared panel because its controller lives in
 * FloatActivityTest.panel.
 */
package com.game.sdk.module.ui;

import static com.game.sdk.module.ui.FloatActivityTest.account;
import static com.game.sdk.module.ui.FloatActivityTest.page;
import static com.game.sdk.module.ui.FloatActivityTest.text;
import static com.game.sdk.module.ui.FloatActivityTest.type;
import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The panel's user tab (account, profile, real-name, bind and change phone, change password). */
@RunWith(RobolectricTestRunner.class)
public class FloatUserFragmentTest {

    @After
    public void closePanel() {
        FloatActivityTest.close();
    }

    /**
     * Waits for the expected toast, then resets the shadow so a later toast call cannot match this
     * same toast again.
     */
    private static void toast(String expected) {
        Host.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void userTabShowsTheAccountAndProfileAndRealNameChecksTheIdCard() {
        FloatActivity a = FloatActivityTest.openFromGame();
        view(a, "floating_user_layout").performClick();
        // The user tab shows the account name kept from the login form.
        assertEquals(account, text("user_id_tv"));
        page("user_info_layout").performClick();
        assertEquals("个人资料", text("title_tv"));
        page("float_back").performClick();
        // The arrow is visible while the account is unverified; after a successful check
        // real_name_already shows instead.
        assertEquals(View.VISIBLE, page("real_name_arrow").getVisibility());

        page("user_verified_layout").performClick();
        assertEquals("实名认证", text("title_tv"));
        // Each row holds name, ID number and expected toast, in the order the checks run: empty
        // name, empty number, length, birthday, region, check character.
        String[][] cases = {{"", "110101199003071233", "姓名不能为空"}, {"张三", "", "身份证号码不能为空"},
                {"张三", "1101011990", "身份证号码长度应该为15位或18位"},
                {"张三", "110101199002301233", "身份证生日无效"},
                {"张三", "990101199003071233", "身份证地区编码错误"},
                {"张三", "110101199003071234", "身份证无效，不是合法的身份证号码"}};
        for (String[] c : cases) {
            type("verified_name_et", c[0]);
            type("verified_idcard_et", c[1]);
            page("verified_commit_tv").performClick();
            // The ID number is the assert message, so a failing row names itself; the toast is
            // read with no wait, so these checks never reach the server.
            assertEquals(c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // a valid 15-digit number passes the check: realname.php answers (here refused: the session is gone)
        String token = YTAppService.userinfo.user_token;
        // With the token replaced the server refuses, so the toast proves the 15-digit number
        // passed every local check and was sent.
        YTAppService.userinfo.user_token = "expired";
        type("verified_idcard_et", "110101900101123");
        page("verified_commit_tv").performClick();
        toast("请先登录");
        // a valid 18-digit one with a check letter x
        YTAppService.userinfo.user_token = token;
        type("verified_idcard_et", "11010519491231002x");
        page("verified_commit_tv").performClick();
        toast("认证成功");
        // The server now stores that name as the account's real name.
        assertEquals("张三", SdkServer.realName(YTAppService.userinfo.username));
        // The tab is rebuilt after success, so the view is awaited before its visibility is read.
        Host.await(() -> page("real_name_already") != null);
        assertEquals(View.VISIBLE, page("real_name_already").getVisibility());
        // A successful verification also sets main_reBate to "1".
        assertEquals("1", YTAppService.main_reBate);
    }

    @Test
    public void bindPhoneFromTheLoginTipThenChangeTheBoundPhone() {
        FloatActivityTest.loggedIn();
        ShadowSettings.setCanDrawOverlays(true);
        // The latest popup is the bind-phone tip shown after a login with no bound phone; its
        // button starts the panel from the login activity.
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tip.findViewById(MResource.getIdByName(tip.getContext(), "id", "bind_phone")).performClick();
        FloatActivityTest.open(FloatActivityTest.login);
        assertEquals("尚未绑定手机号", text("user_bind_phone"));
        page("account_phone_tv").performClick();
        assertEquals("提交", text("account_pwd_commit_tv"));

        page("account_get_vcode_tv").performClick();
        // Missing or malformed phone numbers are reported in pwd_prompt_tv on the page, not by
        // toast.
        assertEquals("请输入手机号", text("pwd_prompt_tv"));
        type("account_bind_phone_et", "1380000");
        page("account_get_vcode_tv").performClick();
        assertEquals("手机号码输入不正确，请重新输入！", text("pwd_prompt_tv"));
        type("account_bind_phone_et", "13800000001");
        page("account_pwd_commit_tv").performClick();
        assertEquals("请输入验证码！", text("pwd_prompt_tv"));
        page("account_get_vcode_tv").performClick();
        // The countdown label ends with 秒 once the code request has been accepted.
        Host.await(() -> text("account_get_vcode_tv").endsWith("秒")); // the countdown; the code comes by SMS
        // Picks a code that cannot be the issued one: if the server sent 000000, 111111 is typed
        // instead.
        type("account_vcode_et", "000000".equals(SdkServer.smsCode("13800000001")) ? "111111" : "000000");
        page("account_pwd_commit_tv").performClick();
        toast("验证码错误");
        type("account_vcode_et", SdkServer.smsCode("13800000001"));
        page("account_pwd_commit_tv").performClick();
        toast("绑定成功");
        Host.await(() -> page("user_bind_phone") != null && "13800000001".equals(text("user_bind_phone")));
        // The server now records the phone as bound to the account.
        assertEquals("13800000001", SdkServer.phone(account));

        // change: "修改" -> the bound phone with its code (bindingMobile.php refuses another) -> "下一步" -> the new phone
        assertEquals("修改", text("account_phone_tv"));
        page("account_phone_tv").performClick();
        assertEquals("下一步", text("account_pwd_commit_tv"));
        page("account_pwd_commit_tv").performClick();
        assertEquals("请输入手机号", text("pwd_prompt_tv"));
        // First another phone, which the server refuses, then the bound one, which moves the page
        // to the new-phone form.
        for (String phone : new String[]{"13800000003", "13800000001"}) {
            type("account_bind_phone_et", phone);
            page("account_get_vcode_tv").performClick();
            // Each phone's code is awaited from the server before it is typed.
            Host.await(() -> SdkServer.smsCode(phone) != null);
            type("account_vcode_et", SdkServer.smsCode(phone));
            page("account_pwd_commit_tv").performClick();
            // Only the first, unbound phone gets the refusal toast.
            if (phone.endsWith("3")) {
                toast("请先验证原绑定手机号");
            }
        }
        Host.await(() -> page("new_account_bind_phone_et") != null);
        type("new_account_bind_phone_et", "13800000002");
        page("new_account_get_vcode_tv").performClick();
        Host.await(() -> text("new_account_get_vcode_tv").endsWith("秒"));
        type("new_account_vcode_et", SdkServer.smsCode("13800000002"));
        page("new_account_pwd_commit_tv").performClick();
        toast("绑定成功");
        Host.await(() -> page("user_bind_phone") != null && "13800000002".equals(text("user_bind_phone")));
        assertEquals("13800000002", SdkServer.phone(account));
        // The bound phone is also kept in YTAppService.bindPhone.
        assertEquals("13800000002", YTAppService.bindPhone);
    }

    @Test
    public void changePasswordChecksTheFieldsAndSavesTheNewOneLocally() {
        FloatActivity a = FloatActivityTest.openFromGame();
        view(a, "floating_user_layout").performClick();
        page("user_account_layout").performClick();
        page("account_pwd_tv").performClick();
        // Each row holds old, new, confirm and the expected prompt, checked in field order with
        // the prompt shown on the page.
        String[][] cases = {{"", "", "", "请输入登录密码！"}, {"abc123", "", "", "请输入新密码！"},
                {"abc123", "xyz789", "", "请再次确认新密码！"},
                {"abc123", "xyz789", "xyz788", "两次输入的新密码不一致，请重新输入！"}};
        for (String[] c : cases) {
            type("account_old_pwd_et", c[0]);
            type("account_new_pwd_et", c[1]);
            type("account_new_pwd_again_et", c[2]);
            page("account_pwd_commit_tv").performClick();
            assertEquals(c[3], text("pwd_prompt_tv"));
        }
        // After the mismatch the confirm field is cleared, while the new field keeps xyz789 for
        // the next submissions.
        assertEquals("", text("account_new_pwd_again_et"));
        type("account_old_pwd_et", "wrong1");
        type("account_new_pwd_again_et", "xyz789");
        page("account_pwd_commit_tv").performClick();
        // The server refuses the wrong old password and keeps the original one.
        toast("原密码错误");
        assertEquals("abc123", SdkServer.password(account));

        type("account_old_pwd_et", "abc123");
        page("account_pwd_commit_tv").performClick();
        toast("修改密码成功");
        assertEquals("xyz789", SdkServer.password(account));
        // On success the new password is written to the last saved login and to the in-memory user
        // info, so a later quick login uses it.
        assertEquals("xyz789", UserLoginInfodao.getInstance(a).getUserInfoLast().password);
        assertEquals("xyz789", YTAppService.userinfo.password);
        // After success the panel returns to the view holding user_id_tv.
        Host.await(() -> page("user_id_tv") != null);
    }
}

