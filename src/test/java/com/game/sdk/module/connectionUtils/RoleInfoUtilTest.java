package com.game.sdk.module.connectionUtils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.stub.Host;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13 (role report): the game reports its role through YTSDKManager.setRoleData. */
@RunWith(RobolectricTestRunner.class)
public class RoleInfoUtilTest {

    private static View view(Activity activity, String name) {
        return activity.findViewById(MResource.getIdByName(activity, "id", name));
    }

    @Test
    public void roleReportReachesTheServerForTheLoggedInUser() {
        final GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        // no user yet: the server refuses, the role fields are set all the same
        game.reportRole();
        Host.await(() -> game.roleReport != null);
        assertEquals(-2, game.roleReport.code);
        assertEquals("用户不存在", game.roleReport.msg);

        game.login();
        LoginActivity login = Host.open(game, LoginActivity.class);
        view(login, "try_play_layout").performClick();
        Host.await(() -> view(login, "account_et") != null
                && ((EditText) view(login, "account_et")).getText().length() > 0);
        ((EditText) view(login, "pwd_et")).setText("abc123");
        view(login, "into_game").performClick();
        Host.await(() -> game.login != null);
        YTAppService.role_name = null;
        game.roleReport = null;
        game.reportRole();
        Host.await(() -> game.roleReport != null);
        assertEquals(1, game.roleReport.code);
        assertEquals("上报成功", game.roleReport.msg);
        assertEquals("s1", YTAppService.server_id);
        assertEquals("一服", YTAppService.server_name);
        assertEquals("role1", YTAppService.role_id);
        assertEquals("勇者", YTAppService.role_name);
    }
}
