/*
 * Server script paths for payment requests; the leading slash on each makes Retrofit resolve it
 * from the host root.
 */
package com.game.sdk.api;

public class PayConstant {

    public static final String URL_PAY = "/sdk3.0/pay.php"; /* VIP 充值 */
    public static final String URL_QUAN_PAY = "/sdk3.0/payquan.php"; /* 全渠道 VIP 充值*/
    /**
     * Each payment channel has its own directory: Alipay under alipayv1 and alipay, WeChat under
     * spay and wxpay, and coins under ptbpay and gamepay.
     */
    public static final String URL_CHARGER_ZIFUBAO = "/sdk3.0/alipayv1/alipay.php"; /* 支付宝支付 */
    public static final String URL_QUAN_ZIFUBAO = "/sdk3.0/alipay/alipay_quan.php"; /* 支付宝全民代付充值*/
    public static final String URL_CHARGER_WEIFUTONG = "/sdk3.0/spay/spay.php"; /*微信支付*/
    public static final String URL_CHARGER_BEIFUBAO = "/sdk3.0/wxpay/example/wxwpay.php"; /*微信二维码充值到pwdb*/
    public static final String URL_CHARGER_WEIFUTONG_QUAN = "/sdk3.0/spay/spay_quan.php";/*微信全渠道支付接口（全民代付）*/
    /**
     * Status queries use the h5pay directory rather than any channel's directory.
     */
    public static final String URL_CHARGER_STATUS = "/sdk3.0/h5pay/paystatus.php"; /*获取充值状态*/

    public static final String URL_USER_CHAGEPTB = "/sdk3.0/ptbpay/ptbpay.php"; /* 小量币支付         */
    public static final String URL_QUERY_ORDER = "/sdk3.0/queryOrder.php";       /* 查询订单号         */
    public static final String URL_GAME_PAY = "/sdk3.0/gamepay/gamepay.php";     /* 游戏币支付         */
    public static final String URL_NOTIFY_URL = "/sdk3.0/alipay/notify_url.php"; /* 支付宝 回调地址2   */

}
