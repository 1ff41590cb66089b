package com.galrodex.csjy.qiwan;

import static com.game.sdk.stub.Host.view;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.ui.ChargeActivity;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;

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

        LoginActivity login = Host.loginByTryPlay(game);
        System.out.println("[example] logged in on the login screen with the try-play account "
                + ((EditText) view(login, "account_et")).getText());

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
