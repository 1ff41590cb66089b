/*
 * Process-wide mutable statics; readers always see the last value assigned.
 */
package com.game.sdk.api;

/**
 * 微信登录配置，由 wxconfig.php 的回复填入
 */
public class Constants {
    public static String wx_AppID = "";
    public static String wx_AppSecret = "";
}
