/*
 * Paths for the init calls in InitApi, plus the one absolute address used with @Url.
 */
package com.game.sdk.api;

public class InitConstant {
    // 城市id
    public static final String URL_CITY_ID = "http://ip.taobao.com/service/getIpInfo2.php?ip=";
    /**
     * 请求初始化信息
     */
    public static final String URL_INIT = "/sdk3.0/init.php";
    public static final String URL_GETAGENTGAME = "/sdk3.0/getAgentGame.php";
}
