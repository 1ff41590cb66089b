package com.galrodex.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J21: the runtime permission helper, called from the game's activity. */
@RunWith(RobolectricTestRunner.class)
public class DodPermissionUtilTest {
    private Activity activity;
    private DodPermissionUtil util;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        util = new DodPermissionUtil();
        util.Init(activity);
    }

    @Test
    public void grantedPermissionReturnsTrueAndMissingOneIsRequested() {
        shadowOf(activity).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(util.IsPermissionGranted(Manifest.permission.READ_PHONE_STATE, "need phone"));

        assertFalse(util.IsPermissionGranted(Manifest.permission.CAMERA, "need camera"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        util.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("need camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherRequestCodesAndUnknownNamesAreLeftAlone() {
        assertTrue(util.IsPermissionGranted("com.example.NOT_A_PLATFORM_PERMISSION", "x"));
        util.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[0]);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutInitNothingIsGranted() {
        assertFalse(new DodPermissionUtil().IsPermissionGranted(Manifest.permission.CAMERA, "x"));
    }
}
