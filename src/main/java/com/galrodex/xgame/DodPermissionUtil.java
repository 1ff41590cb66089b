/*
 * Checks and requests Android runtime permissions for one activity through a single shared
 * instance. Init stores the activity and reads every platform permission name from
 * Manifest.permission. IsPermissionGranted answers from that set and the activity's current
 * grants, and on API 23+ either shows the caller's toast text or asks the system. The activity
 * must forward the system's reply to onRequestPermissionsResult, which shows the toast text stored
 * by the last IsPermissionGranted call for each refusal.
 */
package com.galrodex.xgame;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("deprecation")
public class DodPermissionUtil {
    /**
     * Created on the first getInstance call and reused afterwards, so the activity and toast text
     * set through it are shared by all callers.
     */
    private static DodPermissionUtil _instance = null;
    /**
     * Tags the request sent by IsPermissionGranted so that onRequestPermissionsResult can ignore
     * replies to other requests.
     */
    private final int DOD_PERMISSIONS_REQUEST_CODE = 451365;
    /**
     * Empty until Init runs; until then every name counts as unknown, so below API 23 any name
     * returns true.
     */
    private final Set<String> mPermissions = new HashSet<>();
    private Activity mActivity;
    private String mToastDesc;

    public static DodPermissionUtil getInstance() {
        if (_instance == null) {
            _instance = new DodPermissionUtil();
        }
        return _instance;
    }

    /**
     * Must run before IsPermissionGranted, because the API 23+ path returns false while no
     * activity is set.
     */
    public void Init(Activity activity) {
        mActivity = activity;
        initializePermissionsMap();
    }

    private void initializePermissionsMap() {
        Field[] publicFields = Manifest.permission.class.getFields();
        for (Field field : publicFields) {
            String permName = null;
            try {
                // The fields are static, so the object argument is ignored and the constant's
                // string value is read.
                permName = (String) field.get("");
            } catch (IllegalAccessException | IllegalArgumentException ignored) {
            }
            mPermissions.add(permName);
        }
    }

    /**
     * Returns true when the permission is granted or the name is not a Manifest.permission
     * constant. Otherwise it shows the toast or starts a request, and returns false. Below API 23,
     * a known permission name returns whether it was granted at install, with no toast or request.
     */
    public boolean IsPermissionGranted(String permissionName, String toastDesc) {
        boolean bRet = true;
        int currentSdkVersion = Build.VERSION.SDK_INT;
        if (currentSdkVersion < Build.VERSION_CODES.M) {
            if (mPermissions.contains(permissionName)) {
                // Install-time grant: granted when the manifest declares it.
                return ContextCompat.checkSelfPermission(mActivity, permissionName) == PackageManager.PERMISSION_GRANTED;
            } else {
                return true;
            }
        } else {
            if (mActivity == null) {
                return false;
            }
            boolean permissionPermitted = false;
            // Kept for onRequestPermissionsResult, which runs later and has no toast text of its
            // own.
            mToastDesc = toastDesc;
            int perm = ContextCompat.checkSelfPermission(mActivity, permissionName);
            if (perm == PackageManager.PERMISSION_GRANTED) {
                permissionPermitted = true;
            } else if (!mPermissions.contains(permissionName)) {
                permissionPermitted = true;
            }

            if (!permissionPermitted) {
                // True after an earlier refusal; then only the toast is shown and no new request
                // is made.
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissionName);
                if (shouldShowRequestPermissionRationale) {
                    Toast.makeText(mActivity, mToastDesc, Toast.LENGTH_LONG).show();
                } else {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{permissionName},
                            DOD_PERMISSIONS_REQUEST_CODE
                    );
                }
                bRet = false;
            }
        }
        return bRet;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == DOD_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                Toast.makeText(mActivity, mToastDesc, Toast.LENGTH_LONG).show();
            } else {
                // Walks only as far as the shorter array and shows one toast per refused entry.
                for (int i = 0; i < permissions.length; i++) {
                    if (i >= grantResults.length) {
                        break;
                    }
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(mActivity, mToastDesc, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

}
