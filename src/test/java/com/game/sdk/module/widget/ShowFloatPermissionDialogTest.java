/*
 * Checks that asking for the floating icon without overlay permission shows
 * ShowFloatPermissionDialog. Its settings button starts the overlay-permission screen, and cancel
 * closes the dialog, shows a toast and adds no window.
 */
package com.game.sdk.module.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.WindowManager;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.manager.YTAppService;
import com.game.sdk.stub.Host;
import com.game.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The game asks for the floating icon without overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class ShowFloatPermissionDialogTest {

    @Test
    public void withoutOverlayPermissionTheDialogOffersSettingsOrCancels() {
        final GameActivity game = Host.startGame();
        Host.await(() -> game.inited);
        // Permission is withdrawn after init succeeds, so only showFloatView sees it missing.
        ShadowSettings.setCanDrawOverlays(false);
        // Window views are counted before the request, so the last check proves that no
        // floating-icon window was added.
        int windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews().size();

        game.sdk.showFloatView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShowFloatPermissionDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(MResource.getIdByName(game, "id", "update_tv")).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(game).getNextStartedActivity().getAction());

        dialog.findViewById(MResource.getIdByName(game, "id", "update_cancal")).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("没有授予权限，无法开启悬浮窗", ShadowToast.getTextOfLatestToast());
        // Runs the main looper for 500 ms, delayed posts included, so a late attempt to add the
        // icon would already have run before the two checks.
        Host.run(500);
        assertFalse(YTAppService.isShowFloatView);
        assertEquals(windows, ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews().size());
    }
}
