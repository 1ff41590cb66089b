/*
 * Wraps login, registration, password recovery, WeChat config and login, and SMS code requests as
 * static calls. Each public method shares its name with a private Retrofit interface, gets that
 * interface's proxy from RetroFactory, and POSTs the caller's string unchanged as the body to a
 * LoginConstant path. Three interfaces add JSON headers; the rest add no headers of their own.
 */
package com.game.sdk.api;

import com.game.sdk.network.RetroFactory;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LoginApi {

    /**
     * Uses URL_REGIST_MSG, the registerMobile.php script; registerNormalService uses
     * REGIST_NORMAL_URL instead.
     */
    private interface registerMobileService {
        @POST(LoginConstant.URL_REGIST_MSG)
        Observable<JSONObject> registerMobileService(@Body String map);
    }

    public static Observable<JSONObject> registerMobileService(@Body String map) {
        return RetroFactory.create(registerMobileService.class).registerMobileService(map);
    }


    private interface backPwdService {
        @POST(LoginConstant.URL_BACK_PWD)
        Observable<JSONObject> backPwdService(@Body String map);
    } /* 找回登陆密码 */

    public static Observable<JSONObject> backPwdService(@Body String map) {
        return RetroFactory.create(backPwdService.class).backPwdService(map);
    }


    private interface loginService {
        /**
         * Retrofit takes a Content-Type header as the body's media type, so the login string is
         * sent labelled as JSON; Accept asks the server for JSON back.
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST(LoginConstant.URL_LOGIN_NORMAL)
        Observable<JSONObject> loginService(@Body String map);
    } /* 用户登陆 */

    public static Observable<JSONObject> loginService(@Body String map) {
        return RetroFactory.create(loginService.class).loginService(map);
    }

    private interface getWxConfigService {
        /**
         * Both WeChat calls post plain strings with no added headers.
         */
        @POST(LoginConstant.URL_WX_CONFIG)
        Observable<JSONObject> getWxConfigService(@Body String map);
    } /* 微信配置 */

    public static Observable<JSONObject> getWxConfigService(@Body String map) {
        return RetroFactory.create(getWxConfigService.class).getWxConfigService(map);
    }

    private interface getWxLoginService {
        @POST(LoginConstant.URL_WX_LOGIN)
        Observable<JSONObject> getWxLoginService(@Body String map);
    } /* 微信登陆 */

    public static Observable<JSONObject> getWxLoginService(@Body String map) {
        return RetroFactory.create(getWxLoginService.class).getWxLoginService(map);
    }

    private interface registerOneService {
        /**
         * Same JSON headers as loginService, applied to the one-step registration request.
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST(LoginConstant.REGIST_ONE_URL)
        Observable<JSONObject> registerOneService(@Body String map);
    } /* 一键注册账号 */

    public static Observable<JSONObject> registerOneService(@Body String map) {
        return RetroFactory.create(registerOneService.class).registerOneService(map);
    }

    private interface registerNormalService {
        /**
         * Same JSON headers again, for registration through REGIST_NORMAL_URL.
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST(LoginConstant.REGIST_NORMAL_URL)
        Observable<JSONObject> registerNormalService(@Body String map);
    } /* 正常注册账号 */

    public static Observable<JSONObject> registerNormalService(@Body String map) {
        return RetroFactory.create(registerNormalService.class).registerNormalService(map);
    }

    private interface sendSmsService {
        /**
         * Sent without the JSON headers that the login and registration calls add.
         */
        @POST(LoginConstant.URL_SEND_SMS)
        Observable<JSONObject> sendSmsService(@Body String map);
    } /* 获取验证码 */

    public static Observable<JSONObject> sendSmsService(@Body String map) {
        return RetroFactory.create(sendSmsService.class).sendSmsService(map);
    }
}
