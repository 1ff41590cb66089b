/*
 * Robolectric tests of the charge screen the game opens through showPay. Each test logs in a
 * try-play account with a set balance and starts a charge. It builds ChargeActivity from the
 * intent the game started and waits for the order. Then it clicks a row of the pay-channel wheel
 * and checks what reaches the game's paid or payError and which toast shows. The paths cover
 * coins, vouchers, PayTask, the H5 page, mini pay, closing, and input the screen refuses.
 */
package com.game.sdk.module.ui;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.galrodex.csjy.qiwan.GameActivity;
import com.galrodex.csjy.qiwan.R;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.pay.AlipayActivity;
import com.game.sdk.module.pay.WFTPayActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.swiftfintech.pay.activity.PayPlugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Charge: the game opens ChargeActivity through YTSDKManager.showPay; each pay channel of the wheel. */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {
    /**
     * Row positions of the pay channels on the wheel, in the order the rows are built.
     */
    private static final int ALIPAY = 0, SPAY = 1, MINIPAY = 2, COINS = 3, VOUCHERS = 4;

    @After
    public void unpaid() {
        // Resets both pay results, so a test that set them to paid does not leak into the next
        // one.
        PayTask.setPaidForTest(false);
        PayPlugin.setPaidForTest(false);
    }


    /** Starts the game and logs in with a new try-play account holding this many coins and vouchers. */
    private static GameActivity loggedIn(int balance) {
        final GameActivity game = Host.startGame();
        // Set before login, so the new account starts with this many coins and vouchers.
        SdkServer.startCoins = balance;
        SdkServer.startVouchers = balance;
        Host.await(() -> game.inited);
        Host.loginByTryPlay(game);
        return game;
    }

    /** The charge screen the game started, with its order from pay.php once it came. */
    private static ActivityController<ChargeActivity> open(GameActivity game, boolean order) {
        // The screen is built from the intent the game actually started, so its extras are the
        // ones showPay put there.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(ChargeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChargeActivity> c = Robolectric.buildActivity(ChargeActivity.class, intent).setup();
        if (order) {
            // pay_token is set once the order answer arrives. With order false the test looks at
            // the screen without waiting for one.
            Host.await(() -> c.get().pay_token != null);
        }
        return c;
    }

    /**
     * The listview is a WheelView whose only child is the rows layout; clicking a row reports that
     * row's index to the screen.
     */
    private static void pick(ChargeActivity charge, int row) {
        ((ViewGroup) ((ViewGroup) view(charge, "listview")).getChildAt(0)).getChildAt(row).performClick();
    }

    private static void installWeixin() {
        // Installing a package under this name is how the tests make Weixin count as present.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void coinsAndVouchersPayTheOrderChosenOnTheWheel() {
        final GameActivity game = loggedIn(100);
        game.charge(6);
        ChargeActivity charge = open(game, true).get();
        // the loading dialog shown for pay.php: the SDK's own dialog style
        assertEquals(R.style.customDialog,
                ((ContextThemeWrapper) ShadowDialog.getLatestDialog().getContext()).getThemeResId());
        // Five rows, one per pay channel.
        assertEquals(5, ((ViewGroup) ((ViewGroup) view(charge, "listview")).getChildAt(0)).getChildCount());
        // Paying 6 with coins from a balance of 100 succeeds, reports the money to the game and
        // closes the screen.
        pick(charge, COINS);
        Host.await(() -> game.paid != null);
        assertEquals(6.0, game.paid.money, 0);
        assertEquals("使用QW币充值成功！谢谢您的支持！", ShadowToast.getTextOfLatestToast());
        assertTrue(charge.isFinishing());

        // Cleared so the next await waits for the voucher payment.
        game.paid = null;
        game.charge(6);
        ChargeActivity second = open(game, true).get();
        pick(second, VOUCHERS);
        Host.await(() -> game.paid != null);
        assertEquals("使用游戏代金券充值成功,谢谢您的支持！", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());
        // Neither payment path reports an error.
        assertNull(game.payError);
    }

    @Test
    public void shortBalancesToastAndKeepTheScreen() {
        final GameActivity player = loggedIn(59); // 6 yuan is 60
        player.charge(6);
        ChargeActivity charge = open(player, true).get();
        pick(charge, COINS);
        Host.await(() -> "QW币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        pick(charge, VOUCHERS);
        Host.await(() -> "代金券余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After more run time the screen is still open and nothing has reached the game.
        Host.run(300);
        assertFalse(charge.isFinishing());
        assertNull(player.paid);
        assertNull(player.payError);
    }

    @Test
    public void alipayAnswersThroughPayTask() {
        final GameActivity game = loggedIn(100);
        game.charge(6);
        ChargeActivity charge = open(game, true).get();
        pick(charge, ALIPAY);
        // The row opens AlipayActivity, whose PayTask fails by default. That reports code -1 and
        // closes the charge screen.
        Host.open(charge, AlipayActivity.class);
        Host.await(() -> game.payError != null);
        assertEquals(-1, game.payError.code);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(charge.isFinishing());

        // With PayTask set to pay, the same path reports success with the charged money.
        PayTask.setPaidForTest(true);
        game.charge(6);
        ChargeActivity second = open(game, true).get();
        pick(second, ALIPAY);
        Host.open(second, AlipayActivity.class);
        Host.await(() -> game.paid != null);
        assertEquals("支付成功", game.paid.msg);
        assertEquals(6.0, game.paid.money, 0);
    }

    @Test
    public void weixinH5OpensThePayPageAndComingBackQueriesTheStatus() {
        final GameActivity game = loggedIn(100);
        installWeixin();
        game.charge(6);
        ActivityController<ChargeActivity> c = open(game, true);
        ChargeActivity charge = c.get();
        pick(charge, SPAY);
        // Pausing the charge screen before the pay page opens means the later resume is a return
        // to it, which triggers the status query.
        c.pause();
        WFTPayActivity pay = Host.open(charge, WFTPayActivity.class);
        WebView web = (WebView) view(pay, "bfpay_web");
        Host.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The H5 page URL is the pay script with the order id as its query string.
        assertEquals("http://www.pay-sdk.example/sdk3.0/wxpay/example/h5pay.php?" + charge.order_id,
                shadowOf(web).getLastLoadedUrl());
        // the page sends the browser on to WeChat
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay_id=1"));
        assertEquals("weixin://wap/pay?prepay_id=1", shadowOf(pay).getNextStartedActivity().getDataString());
        assertTrue(pay.isFinishing());

        // Back on the charge screen, the status query finds the order unpaid. The screen toasts,
        // closes and reports no payment.
        c.resume();
        Host.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(charge.isFinishing());
        assertNull(game.paid);
    }

    @Test
    public void minipayAnswersThroughThePayPlugin() {
        final GameActivity game = loggedIn(100);
        game.charge(6);
        ChargeActivity charge = open(game, true).get();
        pick(charge, MINIPAY);
        Host.open(charge, WFTPayActivity.class);
        // Without Weixin installed, mini pay fails at once with its own message.
        Host.await(() -> game.payError != null);
        assertEquals("没有安装微信", game.payError.msg);

        installWeixin();
        game.payError = null;
        game.charge(6);
        ChargeActivity second = open(game, true).get();
        pick(second, MINIPAY);
        Host.open(second, WFTPayActivity.class);
        Host.await(() -> game.payError != null);
        // With Weixin present, the plugin is unpaid by default, so it fails with 支付失败 and the
        // screen closes.
        assertEquals("支付失败", game.payError.msg);
        assertTrue(second.isFinishing());

        // Once the plugin is set to pay, the same path reports success.
        PayPlugin.setPaidForTest(true);
        game.charge(6);
        ChargeActivity third = open(game, true).get();
        pick(third, MINIPAY);
        Host.open(third, WFTPayActivity.class);
        Host.await(() -> game.paid != null);
        assertEquals("支付成功", game.paid.msg);
    }

    @Test
    public void closingOrGoingBackReportsCode2() {
        final GameActivity game = loggedIn(100);
        game.charge(6);
        ChargeActivity charge = open(game, true).get();
        view(charge, "charge_close_layout").performClick();
        // Both the close button and back report code 2 at once, with no await needed, and both
        // finish the screen.
        assertEquals(2, game.payError.code);
        assertTrue(charge.isFinishing());

        game.payError = null;
        game.charge(6);
        ChargeActivity second = open(game, true).get();
        second.onBackPressed();
        assertEquals(2, game.payError.code);
        assertTrue(second.isFinishing());
    }

    @Test
    public void missingFieldsAndARefusedOrderToast() {
        final GameActivity game = loggedIn(100);
        // An empty server id is refused with a toast but leaves the screen open.
        game.sdk.showPay("role1", "勇者", "", "一服", 6, "60钻石", "钻石礼包", "", "", game.paymentListener);
        assertFalse(open(game, false).get().isFinishing());
        assertEquals("serverid is null", ShadowToast.getTextOfLatestToast());
        // Money 0 and an empty role id each close the screen after their toast.
        game.charge(0);
        assertTrue(open(game, false).get().isFinishing());
        assertEquals("charge_money is null", ShadowToast.getTextOfLatestToast());
        game.sdk.showPay("", "勇者", "s1", "一服", 6, "60钻石", "钻石礼包", "", "", game.paymentListener);
        assertTrue(open(game, false).get().isFinishing());
        assertEquals("roleid is null", ShadowToast.getTextOfLatestToast());

        // A negative amount gets past these checks but is refused when ordering, so pay_token is
        // never set.
        game.charge(-1);
        ChargeActivity refused = open(game, false).get();
        Host.await(() -> "充值金额错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.isFinishing());
        assertNull(refused.pay_token);

        // An empty UserInfo has no member id. That is toasted and the screen stays open, and none
        // of these paths reaches the game's paid or payError.
        YTAppService.userinfo = new UserInfo(); // not logged in
        game.charge(6);
        assertFalse(open(game, false).get().isFinishing());
        assertEquals("mem_id is null", ShadowToast.getTextOfLatestToast());
        assertNull(game.paid);
        assertNull(game.payError);
    }
}
