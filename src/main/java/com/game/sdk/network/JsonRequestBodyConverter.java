/*
 * Turns a request object into a JSON request body. It reads two boolean flags carried inside the
 * JSON (added by NetworkImpl.addEZ) to decide whether to encode the payload, and removes them so
 * they are never sent.
 */
package com.game.sdk.network;

import com.game.sdk.util.Encrypt;
import com.game.sdk.util.Logger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    JsonRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        if (value == null) {
            // A null value gives an empty JSON body.
            return RequestBody.create(MEDIA_TYPE, "");
        }



        String postBody = value.toString();

        Logger.msg("RequestBody:postBody=" + postBody);
        JSONObject json;
        boolean isEncode;
        boolean isZip;
        try {
            json = new JSONObject(postBody);
            isEncode = (Boolean) json.get("isEncode");
            isZip = (Boolean) json.get("isZip");
            json.remove("isEncode");
            json.remove("isZip");
        } catch (JSONException e) {
            e.printStackTrace();
            return RequestBody.create(MEDIA_TYPE, "");
        }
        Logger.msg("RequestBody:ezjson=" + json.toString());
        // Encrypt.computeData runs only when both flags are true. With isEncode true and isZip
        // false, for example, plain JSON text is still sent.
        if (isEncode && isZip) {
            byte[] entityBytes = Encrypt.computeData(json.toString(), isEncode, isZip);
            return RequestBody.create(MEDIA_TYPE, entityBytes);
        } else {
            return RequestBody.create(MEDIA_TYPE, json.toString());
        }
    }
}
