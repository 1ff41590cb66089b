/*
 * Drives the SDK's floating panel under Robolectric after a try-play login and reaches each of its
 * pages through shared static helpers. loggedIn starts the game and keeps the LoginActivity and
 * account in static fields, open builds the FloatActivity from the intent the caller queued and
 * stores its controller in panel, and page, text and type search whichever fragment the ViewPager
 * currently shows. FloatUserFragmentTest reads these static fields too, so close must run after
 * every test so the next open starts clean. Asynchronous loading is awaited with Host.await or
 * given time with Host.run, never asserted at once.
 */
package com.game.sdk.module.ui;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating panel after a try-play login: messages, gifts, the activity page, customer service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved image
public class FloatActivityTest {

    /**
     * Set by open, cleared by close and read by page, so page only works between those two calls.
     */
    static ActivityController<FloatActivity> panel;
    /**
     * Kept from the last loggedIn so a test can take the next activity it started, as the
     * bind-phone tip does.
     */
    static LoginActivity login;
    /**
     * Read from the login form after the try-play login, so it is the name the server created;
     * tests compare it with the user tab and the server's records.
     */
    static String account;


    /** A view on the panel's current page (every page has its own title_tv, list, ...). */
    static View page(String name) {
        // The pager is looked up on the activity because it holds every page, unlike the views
        // page returns.
        ViewPager pager = (ViewPager) view(panel.get(), "viewpage");
        // Takes the fragment at the pager's current position and searches only its view, so a
        // same-named id on another page is never found.
        View root = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView();
        // Ids are resolved by name at run time through MResource; a name missing from this page's
        // layout gives null, which the awaits on page(...) != null rely on.
        return root.findViewById(MResource.getIdByName(root.getContext(), "id", name));
    }

    /**
     * Casts to TextView, so it also reads EditText fields; any other view type throws
     * ClassCastException.
     */
    static String text(String name) {
        return ((TextView) page(name)).getText().toString();
    }

    /**
     * Sets the text directly, which fires text watchers but no key events.
     */
    static void type(String name, String text) {
        ((EditText) page(name)).setText(text);
    }

    /** The game started and a try-play account (password abc123) logged in, as ExampleStart does. */
    static GameActivity loggedIn() {
        // Init finishes asynchronously, so the await holds the login back until game.inited is
        // set.
        final GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        login = Host.loginByTryPlay(game);
        // Read after login so it holds the account name the form ended with.
        account = ((EditText) view(login, "account_et")).getText().toString();
        return game;
    }

    /** Builds the FloatActivity that the given activity started. */
    static FloatActivity open(Activity from) {
        // getNextStartedActivity takes the oldest unread intent off the shadow's queue, so the
        // assert fails if something other than the panel was started first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(FloatActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and visible on the activity built from the very intent
        // the SDK sent, so its extras reach the panel.
        panel = Robolectric.buildActivity(FloatActivity.class, intent).setup();
        return panel.get();
    }

    /** Opened from the game the way the floating icon's tap opens it. */
    static FloatActivity openFromGame() {
        GameActivity game = loggedIn();
        // The request code is never checked here; open only reads the component of the queued
        // intent.
        game.startActivityForResult(new Intent(game, FloatActivity.class), 100);
        return open(game);
    }

    /** The floating icon in the window manager. */
    static View icon(Activity game) {
        // The icon is added to the window manager, not to an activity, so every root view the
        // shadow window manager holds is searched; before it is added the method returns null,
        // which the test awaits on.
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews()) {
            View icon = w.findViewById(MResource.getIdByName(game, "id", "iv_float"));
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }

    /** The stand-in's picture (one colour, fetched over https) is shown, and a long press saves it as a JPEG. */
    static void showsAndSavesThePicture(final ImageView image, String name) throws IOException {
        Host.await(() -> image.getDrawable() != null);
        // getPixel returns ARGB, so PICTURE_RGB is ORed with 0xFF000000 to require full alpha as
        // well as the exact colour in the top-left pixel.
        assertEquals(0xFF000000 | SdkServer.PICTURE_RGB, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        // The toast is asserted with no wait, so the save and its toast must both happen within
        // the long-click call.
        image.performLongClick();
        assertEquals("图片已保存到本地相册", ShadowToast.getTextOfLatestToast());
        Bitmap saved;
        // The file lies under the external storage root, in the package name's folder, then
        // QRcode_image, then name plus .jpg, e.g. qrcode_app.jpg for the activity page.
        try (FileInputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(),
                image.getContext().getPackageName() + "/QRcode_image/" + name + ".jpg"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The centre pixel is compared per channel within 12 because JPEG compression shifts
        // colours, so the exact match used for the drawable would fail here.
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertEquals(Color.red(SdkServer.PICTURE_RGB), Color.red(centre), 12);
        assertEquals(Color.green(SdkServer.PICTURE_RGB), Color.green(centre), 12);
        assertEquals(Color.blue(SdkServer.PICTURE_RGB), Color.blue(centre), 12);
    }

    /** Each page the pager holds gets a new view on the same fragment, as a detach and attach gives it. */
    static void rebuildPageViews() {
        // Each fragment is detached then attached, which destroys its view and makes a new one,
        // checking that a page rebuilds its state on a fresh view.
        FragmentManager fm = panel.get().getSupportFragmentManager();
        // The list is copied because the transactions change what fm.getFragments returns during
        // the loop.
        for (Fragment f : new ArrayList<>(fm.getFragments())) {
            // commitNow applies each transaction at once, so the new views exist before page is
            // called again.
            fm.beginTransaction().detach(f).commitNow();
            fm.beginTransaction().attach(f).commitNow();
        }
    }

    @After
    public void closePanel() {
        close();
    }

    static void close() {
        if (panel != null) {
            // Runs the lifecycle down to destroy; nulling panel makes a second close do nothing.
            panel.pause().stop().destroy();
            panel = null;
        }
    }

    @Test
    public void messagesOpenTheMessagePageAndBackReturns() {
        GameActivity game = loggedIn();
        // Granted before showFloatView, which adds the icon as a window over the game.
        ShadowSettings.setCanDrawOverlays(true);
        game.sdk.showFloatView();
        Host.await(() -> icon(game) != null);
        icon(game).performClick();
        open(game);

        final ListView list = (ListView) page("listview");
        // The server's two messages load asynchronously, so the row count is awaited.
        Host.await(() -> list.getChildCount() == 2);
        assertEquals("开服公告", ((TextView) list.getChildAt(0)
                .findViewById(MResource.getIdByName(game, "id", "item_title_tv"))).getText().toString());
        // Clicks position 1 with id 1, the second message, and Host.run lets the detail page
        // replace the list.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Host.run(100);
        assertEquals("充值活动", text("title_tv"));
        // The web view loads msgUrl with the message id appended, here 2 for the second row.
        assertEquals(SdkServer.msgUrl + "2", shadowOf((WebView) page("webview")).getLastLoadedUrl());

        page("float_back").performClick();
        // Back rebuilds the list page, so the await needs both that listview exists again and that
        // its two rows are back.
        Host.await(() -> page("listview") != null && ((ListView) page("listview")).getChildCount() == 2);

        // a refused list (the session gone): the server's message and the error view
        YTAppService.userinfo.user_token = "expired";
        // The token is already replaced, so this reload is refused by the server.
        view(panel.get(), "floating_message_layout").performClick();
        ListView reloading = (ListView) page("listview");
        // Equal counts right after the click show the adapter was notified when its data was
        // cleared; a ListView whose count differs from its adapter's throws during layout.
        assertEquals(reloading.getAdapter().getCount(), reloading.getCount()); // the list is told of the emptied data
        Host.await(() -> "获取消息失败".equals(text("float_no_data_tv")));
        // The toast carries the server's refusal text while the page shows its own error text and
        // hides the list.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page("listview").getVisibility());
    }

    @Test
    public void giftClaimShowsTheCodeAndTheCodeBoxCopiesIt() {
        FloatActivity a = openFromGame();
        view(a, "floating_gift_layout").performClick();
        // Rebuilds the pages after switching to gifts, so the gift list must load on a fresh view.
        rebuildPageViews(); // messages, gifts, activity page
        final ListView gifts = (ListView) page("giftlist_lv");
        Host.await(() -> gifts.getChildCount() == 2);
        // The first row's button is the claim button; after a claim the same view offers to show
        // the code.
        TextView claim = (TextView) gifts.getChildAt(0).findViewById(MResource.getIdByName(a, "id", "item_gift_receive_tv"));
        assertEquals("领取礼包", claim.getText().toString());
        claim.performClick();
        Host.await(() -> page("float_gift_receive_layout").getVisibility() == View.VISIBLE);
        String code = text("gift_code_tv");
        // Requires QW1 then eight uppercase hex digits; the code itself is the failure message.
        assertTrue(code, code.matches("QW1[0-9A-F]{8}"));
        assertEquals("进入游戏后在设置-兑换码中使用", text("gift_directions_tv"));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        page("gift_code_copy").performClick();
        // The copy button puts the code in the first clip item.
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        // closed: the claimed gift now offers its code; the code box lists only it
        page("commit_tv").performClick();
        // Host.run gives the dialog time to close and the row to refresh its label.
        Host.run(100);
        assertEquals("查看礼包", ((TextView) gifts.getChildAt(0)
                .findViewById(MResource.getIdByName(a, "id", "item_gift_receive_tv"))).getText().toString());
        // title_right_tv opens the code box, which lists only claimed gifts.
        page("title_right_tv").performClick();
        final ListView box = (ListView) page("giftbox_lv");
        Host.await(() -> box.getChildCount() == 1);
        View row = box.getChildAt(0);
        assertEquals("礼包码：" + code, ((TextView) row.findViewById(MResource.getIdByName(a, "id", "item_gift_count_tv"))).getText().toString());
        // The clip is emptied first so the next assert proves this row's button copied the code,
        // not the earlier copy.
        cm.setPrimaryClip(android.content.ClipData.newPlainText("t", ""));
        row.findViewById(MResource.getIdByName(a, "id", "item_gift_receive_tv")).performClick();
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());

        view(a, "floating_gift_layout").performClick(); // a reload: the list is told of the emptied data
        // Compared before the reload completes: the adapter must already report the emptied data.
        assertEquals(gifts.getAdapter().getCount(), gifts.getCount());
        Host.await(() -> gifts.getChildCount() == 2);
    }

    @Test
    public void activityPageLongPressSavesTheImage() throws IOException {
        FloatActivity a = openFromGame();
        // floating_charge_layout opens the activity page; Host.run gives its content time to load.
        view(a, "floating_charge_layout").performClick();
        Host.run(500);
        assertEquals("活动", text("title_tv"));
        // The picture is saved as qrcode_app; the next assert checks the first insert went to
        // MediaStore's external images table.
        showsAndSavesThePicture((ImageView) page("float_function_iv"), "qrcode_app");
        // and handed to the gallery
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void customerServiceShowsInitContactsDialsAndSavesTheQrImage() throws IOException {
        FloatActivity a = openFromGame();
        view(a, "floating_server_layout").performClick();
        // Rebuilds the pages after switching to customer service, so its contacts must fill a
        // fresh view.
        rebuildPageViews(); // activity page, customer service, user
        Host.run(500);
        // The phone, account and hours shown come from the game's init data.
        assertEquals("客服电话：4000000001", text("server_tel_tv"));
        assertEquals("客服微信公众号：qiwan_service", text("server_qq_tv"));
        assertEquals("客服时间：9:00-21:00", text("server_time_tv"));
        page("server_tel_tv").performClick();
        // Tapping the phone line starts ACTION_DIAL with a tel: URI, which only opens the dialer
        // without placing the call.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());
        // The QR image is checked and saved the same way as on the activity page, under the name
        // qrcode_wxopen.
        showsAndSavesThePicture((ImageView) page("server_app_icon_iv"), "qrcode_wxopen");
    }
}
