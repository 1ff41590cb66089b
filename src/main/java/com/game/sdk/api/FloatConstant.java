/*
 * Endpoint paths for the calls in FloatApi. Each starts with a slash, so Retrofit resolves it
 * against the host root of the base URL and drops any base path.
 */
package com.game.sdk.api;

public class FloatConstant {
    public static final String URL_FLOAT_GIFT_LIST = "/sdk3.0/gift.php"; // 礼包列表

    public static final String URL_FLOAT_GIFT = "/sdk3.0/getgift.php"; // 领取礼包状态

    public static final String URL_FLOAT_MSG = "/sdk3.0/news.php";  // 消息列表

    public static final String URL_FLOAT_BING_PHONE = "/sdk3.0/bindingMobile.php"; // 绑定手机
    public static final String URL_FLOAT_REAL_NAME = "/sdk3.0/realname.php"; // 实名验证（个人）
    public static final String URL_FLOAT_UPDATE_PWD = "/sdk3.0/updatepw.php"; // 修改密码
}
