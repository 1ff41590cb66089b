/*
 * Robolectric tests of DodPermissionUtil as the started game uses it. IsPermissionGranted reports
 * whether a permission is held; when it is not, it requests it through the game's activity. A
 * denial passed back through the activity's onRequestPermissionsResult shows, as a toast, the
 * message given with the check.
 */
package com.galrodex.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.galrodex.csjy.qiwan.GameActivity;
import com.game.sdk.stub.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The runtime permission helper, which the game's activity inits and forwards its results to. */
@RunWith(RobolectricTestRunner.class)
public class DodPermissionUtilTest {
    private GameActivity game;
    private DodPermissionUtil util;

    @Before
    public void setUp() {
        game = Host.startGame();
        // The shared instance, which starting the game has already initialised with its activity.
        util = DodPermissionUtil.getInstance();
    }

    @Test
    public void grantedPermissionReturnsTrueAndMissingOneIsRequested() {
        // READ_PHONE_STATE is held once the game has started, so the check returns true.
        assertTrue(util.IsPermissionGranted(Manifest.permission.READ_PHONE_STATE, "need phone"));

        // CAMERA is not held, so the call returns false and leaves a permission request on the
        // activity.
        assertFalse(util.IsPermissionGranted(Manifest.permission.CAMERA, "need camera"));
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // Android delivers the denial to the game's activity
        game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("need camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherRequestCodesAndUnknownNamesAreLeftAlone() {
        // A name that is not a platform permission counts as granted.
        assertTrue(util.IsPermissionGranted("com.example.NOT_A_PLATFORM_PERMISSION", "x"));
        int toasts = ShadowToast.shownToastCount();
        // Request code 1 with no results does not belong to the helper, so no toast follows.
        game.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[0]);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutInitNothingIsGranted() {
        // A fresh instance that was never initialised grants nothing.
        assertFalse(new DodPermissionUtil().IsPermissionGranted(Manifest.permission.CAMERA, "x"));
    }
}
