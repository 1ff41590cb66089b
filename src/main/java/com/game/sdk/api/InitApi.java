/*
 * Static wrappers for start-up requests: an init POST, an agent-game POST, and a GET of a full URL
 * built from a caller's IP.
 */
package com.game.sdk.api;

import com.game.sdk.network.RetroFactory;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class InitApi {
    public static Observable<JSONObject> initService(@Body String map) {
        return RetroFactory.create(InitService.class).initService(map);
    }

    private interface InitService {
        @POST(InitConstant.URL_INIT)
        Observable<JSONObject> initService(@Body String map);
    }

    public static Observable<JSONObject> initCityIdService(String ip) {
        return RetroFactory.create(InitCityIdService.class).initCityIdService(InitConstant.URL_CITY_ID + ip);
    }

    private interface InitCityIdService {
        @GET
        Observable<JSONObject> initCityIdService(@Url String ip);
    }

    public static Observable<JSONObject> GetAgentGameService(@Body String map) {
        return RetroFactory.create(GetAgentGameService.class).GetAgentGameService(map);
    }

    private interface GetAgentGameService {
        @POST(InitConstant.URL_GETAGENTGAME)
        Observable<JSONObject> GetAgentGameService(@Body String map);
    }
}
