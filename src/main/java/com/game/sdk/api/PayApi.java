/*
 * Exposes payment requests as static calls: VIP top-up, several Alipay and WeChat channels, two
 * coin payments and a status query. Each public method builds a proxy of its same-named private
 * interface through RetroFactory and POSTs the caller's string as-is to a PayConstant path. No
 * parameters, signing or order state are handled here, so the caller's string is the whole request
 * body.
 */
package com.game.sdk.api;

import com.game.sdk.network.RetroFactory;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class PayApi {
    /**
     * The private interfaces are named in lowercase to match their wrappers, so payService.class
     * refers to this interface and not to the method.
     */
    private interface payService {
        @POST(PayConstant.URL_PAY)
        Observable<JSONObject> payService(@Body String map);
    }
    /* VIP 充值 */

    public static Observable<JSONObject> payService(@Body String map) {
        return RetroFactory.create(payService.class).payService(map);
    }

    private interface chargerZifubaoService {
        @POST(PayConstant.URL_CHARGER_ZIFUBAO)
        Observable<JSONObject> chargerZifubaoService(@Body String map);
    }
    /* 支付宝支付 */

    public static Observable<JSONObject> chargerZifubaoService(@Body String map) {
        return RetroFactory.create(chargerZifubaoService.class).chargerZifubaoService(map);
    }

    private interface chargerQuanZifubaoService {
        /**
         * Uses URL_QUAN_ZIFUBAO under alipay/, while the plain Alipay call above uses alipayv1/.
         */
        @POST(PayConstant.URL_QUAN_ZIFUBAO)
        Observable<JSONObject> chargerQuanZifubaoService(@Body String map);
    }
    /*  支付宝全民代付充值*/

    public static Observable<JSONObject> chargerQuanZifubaoService(@Body String map) {
        return RetroFactory.create(chargerQuanZifubaoService.class).chargerQuanZifubaoService(map);
    }

    private interface chargerWeifutongService {
        @POST(PayConstant.URL_CHARGER_WEIFUTONG)
        Observable<JSONObject> chargerWeifutongService(@Body String map);
    }
    /*  微信支付 */

    public static Observable<JSONObject> chargerWeifutongService(@Body String map) {
        return RetroFactory.create(chargerWeifutongService.class).chargerWeifutongService(map);
    }

    private interface chargerBeifubaogService {
        /**
         * Posts to URL_CHARGER_BEIFUBAO, a script under wxpay/example/.
         */
        @POST(PayConstant.URL_CHARGER_BEIFUBAO)
        Observable<JSONObject> chargerBeifubaogService(@Body String map);
    }
    /* 微信二维码充值到 pwdb */

    public static Observable<JSONObject> chargerBeifubaogService(@Body String map) {
        return RetroFactory.create(chargerBeifubaogService.class).chargerBeifubaogService(map);
    }

    private interface payStatusService {
        /**
         * Status queries go to h5pay/paystatus.php, a directory no other call here uses.
         */
        @POST(PayConstant.URL_CHARGER_STATUS)
        Observable<JSONObject> payStatusService(@Body String map);
    }
    /*获取充值状态*/

    public static Observable<JSONObject> payStatusService(@Body String map) {
        return RetroFactory.create(payStatusService.class).payStatusService(map);
    }

    private interface chargerQuanWeifutongService {
        /**
         * Posts to spay_quan.php, the 全民代付 script that sits beside the spay.php used by
         * chargerWeifutongService.
         */
        @POST(PayConstant.URL_CHARGER_WEIFUTONG_QUAN)
        Observable<JSONObject> chargerQuanWeifutongService(@Body String map);
    }
    /* 微信全渠道支付接口（全民代付） */

    public static Observable<JSONObject> chargerQuanWeifutongService(@Body String map) {
        return RetroFactory.create(chargerQuanWeifutongService.class).chargerQuanWeifutongService(map);
    }

    private interface chargerQwbService {
        /**
         * chargerQwbService maps to URL_USER_CHAGEPTB (ptbpay) and chargerQwqService below maps to
         * URL_GAME_PAY; the method names do not follow the path names.
         */
        @POST(PayConstant.URL_USER_CHAGEPTB)
        Observable<JSONObject> chargerQwbService(@Body String map);
    }
    /* 小量币支付         */

    public static Observable<JSONObject> chargerQwbService(@Body String map) {
        return RetroFactory.create(chargerQwbService.class).chargerQwbService(map);
    }

    private interface chargerQwqService {
        @POST(PayConstant.URL_GAME_PAY)
        Observable<JSONObject> chargerQwqService(@Body String map);
    }
    /* 游戏币支付      */

    public static Observable<JSONObject> chargerQwqService(@Body String map) {
        return RetroFactory.create(chargerQwqService.class).chargerQwqService(map);
    }
}
