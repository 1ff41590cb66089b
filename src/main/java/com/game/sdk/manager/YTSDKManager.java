/*
 * Entry point the game calls. getInstance stores the activity in a static field, and every later
 * call uses that activity. The methods read device data, start the login, WeChat-login or charge
 * screens, upload role data, and show or hide the floating window. Listeners are handed over by
 * writing static fields on the target activity classes before startActivity, so a second call
 * replaces the earlier listener. setRoleData sends whatever YTAppService.appid and userinfo.mem_id
 * hold at the moment it is called.
 */
package com.game.sdk.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.game.sdk.module.connectionUtils.InitUtil;
import com.game.sdk.module.connectionUtils.RoleInfoUtil;
import com.game.sdk.module.interfaceimpl.OnLoginListener;
import com.game.sdk.module.interfaceimpl.OnPaymentListener;
import com.game.sdk.module.ui.ChargeActivity;
import com.game.sdk.module.ui.LoginActivity;
import com.game.sdk.module.ui.WxLoginActivity;
import com.game.sdk.module.widget.FloatViewImpl;
import com.game.sdk.module.widget.ShowFloatPermissionDialog;
import com.game.sdk.network.NetCallBack;
import com.game.sdk.util.Util;

/**
 * 游戏调用SDK的入口：初始化、登录、充值、角色上报、悬浮窗
 */
public class YTSDKManager {
    /**
     * Replaced on every getInstance call; all methods use the activity passed most recently.
     */
    public static Activity mActivity;
    private static YTSDKManager instance;

    public static YTSDKManager getInstance(Activity activity) {
        mActivity = activity;
        // Created lazily on the first call and returned unchanged afterwards.
        if (instance == null) {
            instance = new YTSDKManager();
        }
        return instance;
    }

    /**
     * 初始化：读取配置和渠道号，填写设备信息，请求init.php，成功后handler收到InitUtil.INIT_SUS
     */
    @SuppressWarnings("MissingPermission")
    public void initSDK(Handler handler) {
        Util.getGameAndAppId(mActivity);
        // getDeviceId and getLine1Number need the phone-state permission at runtime. The
        // annotation above only silences the lint warning.
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE); //手机设备号
        YTAppService.dm.imeil = tm.getDeviceId();
        // Example: a null line number on release 10 gives "null||android10".
        YTAppService.dm.deviceinfo = tm.getLine1Number() + "||" + "android" + Build.VERSION.RELEASE;
        YTAppService.dm.userua = Util.getUserUa(mActivity);
        // Runs last, so the device fields above are already set when init starts.
        InitUtil.sdkInit(mActivity, handler);
    }

    public void showLogin(boolean isShowQuikLogin, OnLoginListener loginListener) {
        // Static listener slot, written before the activity starts.
        LoginActivity.loginlistener = loginListener;
        Intent intent = new Intent(mActivity, LoginActivity.class);
        // The key is spelled isShowQuikLogin; the reading side must use exactly that spelling.
        intent.putExtra("isShowQuikLogin", isShowQuikLogin);
        mActivity.startActivity(intent);
    }

    public void showWxLogin(OnLoginListener loginListener) {
        WxLoginActivity.loginlistener = loginListener;
        mActivity.startActivity(new Intent(mActivity, WxLoginActivity.class));
    }

    public void showPay(String roleid, String roleName, String serverid, String serverName, double money,
                        String productname, String productdesc, String fcallbackurl, String attach,
                        OnPaymentListener paymentListener) {
        // Static listener slot, written before the activity starts; the next showPay call
        // overwrites it.
        ChargeActivity.paymentListener = paymentListener;
        Intent intent = new Intent(mActivity, ChargeActivity.class);
        intent.putExtra("roleid", roleid);
        intent.putExtra("roleName", roleName);
        intent.putExtra("serverid", serverid);
        intent.putExtra("serverName", serverName);
        // Stored as a double extra, so it must be read back with getDoubleExtra.
        intent.putExtra("money", money);
        intent.putExtra("productname", productname);
        intent.putExtra("productdesc", productdesc);
        intent.putExtra("fcallbackurl", fcallbackurl);
        intent.putExtra("attach", attach);
        mActivity.startActivity(intent);
    }

    /**
     * 角色上报，依次为 app_id, mem_id, server, server_id, role, role_id, guild, lever, sign
     */
    public void setRoleData(String server, String server_id, String role, String role_id, String guild,
                            String lever, String sign, NetCallBack callBack) {
        // Array order is the contract, so inserting or moving an element shifts every field after
        // it.
        RoleInfoUtil.updateRoleInfo(new String[]{YTAppService.appid, YTAppService.userinfo.mem_id, server,
                server_id, role, role_id, guild, lever, sign}, mActivity, callBack);
    }

    /**
     * 显示悬浮窗，没有悬浮窗权限时弹出权限设置框
     */
    public void showFloatView() {
        // Without overlay permission, the dialog's callback opens the system overlay settings. The
        // method then returns without setting isShowFloatView or creating the view.
        if (!isFloatWindowOpAllowed(mActivity)) {
            new ShowFloatPermissionDialog(mActivity, new ShowFloatPermissionDialog.AskPermissionCallBack() {
                @Override
                public void onToSetting() {
                    mActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                }
            }).show();
            return;
        }
        // Set before FloatViewImpl.getInstance, so the flag is already true while the view is
        // built.
        YTAppService.isShowFloatView = true;
        FloatViewImpl.getInstance(mActivity);
    }

    public void removeFloatView() {
        YTAppService.isShowFloatView = false;
        // Clears the flag before removing the view, mirroring the order in showFloatView.
        FloatViewImpl.removeFloat();
    }

    public static boolean isFloatWindowOpAllowed(Context context) {
        // Settings.canDrawOverlays is available only from API 23.
        return Settings.canDrawOverlays(context);
    }
}
