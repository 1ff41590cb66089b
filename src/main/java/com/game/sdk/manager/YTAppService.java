/*
 * Android Service whose onBind returns null. It mainly holds static fields that the SDK shares:
 * the current user, device info, app and client ids, login and UI flags, role and server info, and
 * payment channels with their icons. Statics last as long as the process, so values survive across
 * activities but are lost when the process ends. channels starts as the same list object as
 * channelsAll, so a change made through one is seen through the other until channels is
 * reassigned.
 */
package com.game.sdk.manager;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.game.sdk.bean.ChannelMessage;
import com.game.sdk.bean.DeviceInfo;
import com.game.sdk.bean.GameAnnouncementBean;
import com.game.sdk.bean.ResponseInitBean;
import com.game.sdk.bean.UserInfo;
import com.game.sdk.util.DownImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 登录后启动的后台服务，静态字段保存SDK的共享状态
 */
public class YTAppService extends Service {
    /** 当前用户，未登录时 mem_id 为空 */
    public static UserInfo userinfo = new UserInfo();
    /** 设备信息：imeil、deviceinfo、userua */
    public static DeviceInfo dm = new DeviceInfo();
    public static String appid;
    public static String gameid;
    public static String clientId;
    public static String clientKey;
    public static String clientIdentifier;
    public static String agentid;
    public static String openinstallAppId;
    /** Encrypt 的密钥 */
    public static char[] k = "qiwansdk".toCharArray();
    /** SaveUserUtil 保存账号时 AESUtils 的密钥（AES-128，16字节） */
    public static String saveUserKey = "qiwansdkuserkey1";
    public static String version = "3.0";
    public static int sdkversion = 3;
    public static int android_ApiLevel = 0;
    /** 1 竖屏，其他横屏 */
    public static int isPortrait = 0;

    /**
     * Null until assigned, so readers must check for null.
     */
    public static ResponseInitBean responseInitBean;
    public static GameAnnouncementBean gameAnnouncementBean;
    /** 默认的全部支付方式，init 没有给出支付方式时使用 */
    public static List<ChannelMessage> channelsAll = new ArrayList<ChannelMessage>(Arrays.asList(
            new ChannelMessage(1, "支付宝", "支付宝", "alipay"),
            new ChannelMessage(2, "微信支付", "微信支付", "spay"),
            new ChannelMessage(3, "QW币", "QW币", "ptbpay"),
            new ChannelMessage(4, "代金券", "代金券", "gamepay")));
    /** init 给出的支付方式 */
    public static List<ChannelMessage> channels = channelsAll;
    /**
     * Icon bitmaps, each null until something assigns it.
     */
    public static Bitmap ali_payBitmap;
    public static Bitmap weixin_payBitmap;
    public static Bitmap qwq_payBitmap;
    public static Bitmap qwb_payBitmap;
    /** QW币与人民币的比例 */
    public static float ttbrate = 10;

    /**
     * Process-wide flag that nothing in this class resets.
     */
    public static boolean isLogin = false;
    public static boolean isShowFloatView = false;
    public static boolean isFloatActivityShow = false;
    public static boolean isShowBindPhoneDialog = false;
    public static boolean isshowLittleRedDot = false;
    public static String isExistGift;
    /** 实名状态，"0" 未实名 */
    public static String main_reBate = "0";
    /** 绑定的手机号，"0" 未绑定 */
    public static String bindPhone = "0";
    public static String city_id = "";
    public static String smsType;
    public static String smsVCode;
    public static String server_id;
    public static String server_name;
    public static String role_id;
    public static String role_name;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 统一横竖屏设置
     */
    public static void setScreenOrientation(Activity activity) {
        // Any value other than 1, including the default 0, selects landscape.
        if (isPortrait == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 下载各支付方式的图标
     */
    public static void getBitmapForPayIcon() {
        // Calls execute() on one DownImage per entry in channels, passing the entry's type. With
        // the defaults that means four tasks: alipay, spay, ptbpay and gamepay.
        for (ChannelMessage channel : channels) {
            new DownImage(channel.type).execute();
        }
    }

    /**
     * 充值界面提供的支付方式：去掉 type 为 payType 的（充值界面没有处理它的分支）
     */
    public static List<ChannelMessage> getPayChannel(double money, String payType) {
        // A new list is built on every call, so callers can change it without touching channels.
        List<ChannelMessage> list = new ArrayList<ChannelMessage>();
        for (ChannelMessage channel : channels) {
            // payType must not be null. Calling equals on it means a channel whose type is null
            // simply never matches.
            if (!payType.equals(channel.type)) {
                list.add(channel);
            }
        }
        return list;
    }
}
