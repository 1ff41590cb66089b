package com.game.sdk.module.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fm.openinstall.OpenInstall;
import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.stub.SdkServer;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J6 (phone registration) and J7 (password recovery): RegisterTelView then RegisterCodeView from the login form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCodeViewTest {

    private static View view(Activity activity, String name) {
        return activity.findViewById(MResource.getIdByName(activity, "id", name));
    }

    private static void type(Activity activity, String name, String text) {
        ((EditText) view(activity, name)).setText(text);
    }

    /** The game opens the login form (no quick login). */
    private static LoginActivity openLogin(GameActivity game) {
        Host.await(() -> game.inited);
        game.sdk.showLogin(false, game.loginListener);
        return Host.open(game, LoginActivity.class);
    }

    @Test
    public void phoneRegistrationSetsThePasswordAndFillsTheForm() {
        GameActivity game = Host.startGame();
        final LoginActivity login = openLogin(game);
        int reports = OpenInstall.getRegisterCount();
        view(login, "register_tv").performClick();
        type(login, "phonenum_et", "13800000001");
        view(login, "get_vcode").performClick();
        Host.await(() -> view(login, "vcode_et") != null && !YTAppService.smsVCode.isEmpty());
        type(login, "vcode_et", YTAppService.smsVCode);
        view(login, "submit").performClick();
        type(login, "vcode_et", "abc123");
        view(login, "submit").performClick();
        Host.await(() -> view(login, "into_game") != null);
        assertEquals("13800000001", ((EditText) view(login, "account_et")).getText().toString());
        assertEquals("abc123", SdkServer.password("13800000001"));
        assertEquals(reports + 1, OpenInstall.getRegisterCount());
    }
}
