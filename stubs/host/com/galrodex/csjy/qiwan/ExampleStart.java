package com.galrodex.csjy.qiwan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.ui.ChargeActivity;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The example start (README): the game starts the SDK in Robolectric against the server stand-in and goes through
 * init, login (a try-play account), a role report, a charge with platform coins and the floating icon, printing
 * each step. Run it with: mvn -B test -Dtest=ExampleStart
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {

    private static View view(Activity activity, String name) {
        return activity.findViewById(MResource.getIdByName(activity, "id", name));
    }

    @Test
    public void run() {
        final GameActivity game = Host.startGame();
        System.out.println("[example] config: appid=" + YTAppService.appid + " gameid=" + YTAppService.gameid
                + " clientId=" + YTAppService.clientId);
        Host.await(() -> game.inited);
        // no saved, packaged, install or clipboard channel here: the device-info page is the next step
        System.out.println("[example] channel: '" + YTAppService.agentid + "'");
        System.out.println("[example] init data: service tel " + YTAppService.responseInitBean.getCustomerService().getTel()
                + ", " + YTAppService.channels.size() + " pay channels");

        game.login();
        final LoginActivity login = Host.open(game, LoginActivity.class);
        System.out.println("[example] login screen shown");
        view(login, "try_play_layout").performClick();
        Host.await(() -> view(login, "back_login_tryplay") != null);
        final EditText account = (EditText) view(login, "account_et");
        Host.await(() -> account.getText().length() > 0);
        System.out.println("[example] try-play account: " + account.getText());
        ((EditText) view(login, "pwd_et")).setText("abc123");
        view(login, "into_game").performClick();
        Host.await(() -> game.login != null);

        game.reportRole();
        Host.await(() -> game.roleReport != null);

        game.charge(6);
        final ChargeActivity charge = Host.open(game, ChargeActivity.class);
        final ViewGroup rows = (ViewGroup) ((ViewGroup) view(charge, "listview")).getChildAt(0);
        Host.await(() -> rows.getChildCount() > 0);
        System.out.println("[example] charge screen: " + rows.getChildCount() + " channel rows");
        rows.getChildAt(3).performClick(); // QW币 (platform coins)
        Host.await(() -> game.paid != null || game.payError != null);

        ShadowSettings.setCanDrawOverlays(true);
        game.sdk.showFloatView();
        Host.run(500);
        System.out.println("[example] floating icon shown: "
                + ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews().size() + " window view(s)");
    }
}
