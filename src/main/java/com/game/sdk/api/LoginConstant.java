/*
 * Paths for the LoginApi calls, plus URL_CHARACTER_OUT, to which RoleInfoApi posts role data.
 */
package com.game.sdk.api;

public class LoginConstant {
  /*  登陆界面的接口*/
    /**  注册*/
    //获取验证码
    public static final String URL_SEND_SMS = "/sdk3.0/sendsms.php";

    /**
     * 正常注册
     */
    public static final String URL_REGIST_MSG = "/sdk3.0/registerMobile.php";
    /**
     * The 正常注册 comment above belongs to URL_REGIST_MSG. This constant names a different script,
     * registerNew.php, which registerNormalService uses.
     */
    public static final String REGIST_NORMAL_URL = "/sdk3.0/registerNew.php";
    /**
     * 一键注册
     */
    public static final String REGIST_ONE_URL = "/sdk3.0/registerOne.php";

    /**
     * 登陆微信
     */
    public static final String URL_WX_LOGIN = "/sdk3.0/wxlogin.php";
    /**
     * Fetched by getWxConfigService, separately from the WeChat login call above.
     */
    public static final String URL_WX_CONFIG = "/sdk3.0/wxconfig.php";

    /**
     * 普通登陆
     */
    public static final String URL_LOGIN_NORMAL = "/sdk3.0/login.php";

    /**
     * 忘记密码
     */
    public static final String URL_BACK_PWD = "/sdk3.0/backpw.php";

    /**
     * 角色信息上报
     */
    public static final String URL_CHARACTER_OUT = "/sdk3.0/character.php"; /* 角色信息上报 */
}
