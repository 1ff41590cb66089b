/*
 * Posts role data as a string body to LoginConstant.URL_CHARACTER_OUT through a RetroFactory
 * proxy.
 */
package com.game.sdk.api;

import com.game.sdk.network.RetroFactory;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class RoleInfoApi {

    public static Observable<JSONObject> roleInfoService(@Body String map) {
        return RetroFactory.create(roleInfoService.class).roleInfoService(map);
    }

    private interface roleInfoService {

        /**
         * Sent with the same JSON headers as the login calls, so the string is labelled
         * application/json.
         */
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST(LoginConstant.URL_CHARACTER_OUT)
        Observable<JSONObject> roleInfoService(@Body String map);
    }
}
