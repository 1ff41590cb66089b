/*
 * Tests that a role report from the game reaches the server and that the role fields land in
 * YTAppService both before and after a user logs in.
 */
package com.game.sdk.module.connectionUtils;

import static com.game.sdk.stub.Host.view;
import static org.junit.Assert.assertEquals;


import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.stub.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Role report: the game reports its role through YTSDKManager.setRoleData. */
@RunWith(RobolectricTestRunner.class)
public class RoleInfoUtilTest {


    @Test
    public void roleReportReachesTheServerForTheLoggedInUser() {
        final GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        // no user yet: the server refuses, the role fields are set all the same
        game.reportRole();
        // The server's answer arrives asynchronously in the activity's roleReport.
        Host.await(() -> game.roleReport != null);
        assertEquals(-2, game.roleReport.code);
        assertEquals("用户不存在", game.roleReport.msg);

        Host.loginByTryPlay(game);
        // Clearing role_name first shows that the second report sets it again.
        YTAppService.role_name = null;
        game.roleReport = null;
        game.reportRole();
        Host.await(() -> game.roleReport != null);
        // Once logged in, the report is accepted with code 1, and every field the game passed is
        // stored.
        assertEquals(1, game.roleReport.code);
        assertEquals("上报成功", game.roleReport.msg);
        assertEquals("s1", YTAppService.server_id);
        assertEquals("一服", YTAppService.server_name);
        assertEquals("role1", YTAppService.role_id);
        assertEquals("勇者", YTAppService.role_name);
    }
}
