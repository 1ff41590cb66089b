/*
 * Exposes six POST endpoints of the floating-window API as static calls. Each wrapper asks
 * RetroFactory for a proxy of its private Retrofit interface, then sends the given string
 * unchanged as the request body to a path from FloatConstant.
 */
package com.game.sdk.api;

import com.game.sdk.network.RetroFactory;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class FloatApi {

    public static Observable<JSONObject> FloatGiftListService(@Body String map) {
        return RetroFactory.create(FloatGiftListService.class).FloatGiftListService(map);
    }

    /**
     * Private, so callers go through the static wrapper of the same name; RetroFactory.create is
     * called again on every wrapper call.
     */
    private interface FloatGiftListService {
        @POST(FloatConstant.URL_FLOAT_GIFT_LIST)
        Observable<JSONObject> FloatGiftListService(@Body String map);
    }

    public static Observable<JSONObject> FloatGiftService(@Body String map) {
        return RetroFactory.create(FloatGiftService.class).FloatGiftService(map);
    }

    private interface FloatGiftService {
        @POST(FloatConstant.URL_FLOAT_GIFT)
        Observable<JSONObject> FloatGiftService(@Body String map);
    }

    public static Observable<JSONObject> FloatMsgService(@Body String map) {
        return RetroFactory.create(FloatMsgService.class).FloatMsgService(map);
    }

    private interface FloatMsgService {
        @POST(FloatConstant.URL_FLOAT_MSG)
        Observable<JSONObject> FloatMsgService(@Body String map);
    }

    public static Observable<JSONObject> FloatBindPhoneService(@Body String map) {
        return RetroFactory.create(FloatBindPhoneService.class).FloatBindPhoneService(map);
    }

    private interface FloatBindPhoneService {
        /**
         * Posts to URL_FLOAT_BING_PHONE, the phone-binding path.
         */
        @POST(FloatConstant.URL_FLOAT_BING_PHONE)
        Observable<JSONObject> FloatBindPhoneService(@Body String map);
    }

    public static Observable<JSONObject> FloatRealNameService(@Body String map) {
        return RetroFactory.create(FloatRealNameService.class).FloatRealNameService(map);
    }

    private interface FloatRealNameService {
        @POST(FloatConstant.URL_FLOAT_REAL_NAME)
        Observable<JSONObject> FloatRealNameService(@Body String map);
    }

    public static Observable<JSONObject> FloatUpdatePwdService(@Body String map) {
        return RetroFactory.create(FloatUpdatePwdService.class).FloatUpdatePwdService(map);
    }

    private interface FloatUpdatePwdService {
        @POST(FloatConstant.URL_FLOAT_UPDATE_PWD)
        Observable<JSONObject> FloatUpdatePwdService(@Body String map);
    }
}
