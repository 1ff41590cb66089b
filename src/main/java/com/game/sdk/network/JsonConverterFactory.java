/*
 * Retrofit converter factory that ignores the declared types. Every request body is built by
 * JsonRequestBodyConverter, and every response body is handed back as its raw byte stream.
 */
package com.game.sdk.network;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 请求体交给 JsonRequestBodyConverter（按 isEncode/isZip 加密压缩），
 * 回复体原样作为 InputStream 交给 BaseObserver，由 NetworkImpl 解密解压。
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new converter is made for each request parameter, whatever its type.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This converter answers for every return type, so results arrive as an InputStream over
        // the live response body. Whoever consumes it must read it and close it.
        return new Converter<ResponseBody, InputStream>() {
            @Override
            public InputStream convert(ResponseBody value) throws IOException {
                return value.byteStream();
            }
        };
    }
}
