/*
 * Builds and holds the single Retrofit instance used for API calls, with an OkHttp client that
 * logs each request, adds fixed headers and carries a session cookie. The cookie flow uses static
 * state. ReceivedCookiesInterceptor captures the session value from a Set-Cookie reply into
 * PHPSESSID, and AddCookiesInterceptor sends it on later requests as SESSID followed by that
 * value. Callers get service interfaces through create, which builds the singleton on first use.
 */
package com.game.sdk.network;

import android.text.TextUtils;

import com.game.sdk.util.Logger;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetroFactory {
    private Retrofit retrofit;
    private static volatile RetroFactory instance;
    /**
     * Shared by all threads and requests. It stays null or empty until a reply sets a cookie, and
     * once it is set the interceptors here never replace it.
     */
    public static volatile String PHPSESSID = null;
    public static String SESSID = "HUOSHUID=";

    private RetroFactory() {
        init();
    }

    /**
     * Double-checked locking: the volatile field makes other threads see a fully built factory,
     * and the lock keeps two threads from both building one.
     */
    public static RetroFactory getInstance() {
        if (instance == null) {
            synchronized (RetroFactory.class) {
                if (instance == null) {
                    instance = new RetroFactory();
                }
            }
        }
        return instance;
    }


    private void init() {
        SESSID = "HUOSHUID=";
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // 先log日志
        // 再添加头
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String url = String.valueOf(request.url());
                // The body is copied into a buffer for logging, so the request still sent is
                // unchanged.
                String body = bodyToString(request.body());
                Logger.msg("request url:" + url + "\n" + body + "cookie:");
                Request.Builder builder = request.newBuilder();
                builder.addHeader("content-type", "text/html")
                        .addHeader("Charset", "UTF-8");

                return chain.proceed(builder.build());
            }
        });

        httpClient.connectTimeout(30, TimeUnit.SECONDS).addInterceptor(new ReceivedCookiesInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .readTimeout(30, TimeUnit.SECONDS).build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://www.pay-sdk.example")
                .client(httpClient.build())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    public class AddCookiesInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request.Builder builder = chain.request().newBuilder();
            // No Cookie header is sent until a session value has been captured.
            if (PHPSESSID != null) {
                builder.addHeader("Cookie", SESSID + PHPSESSID);
            }
            return chain.proceed(builder.build());
        }
    }

    public static class ReceivedCookiesInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                List<String> header = originalResponse.headers("Set-Cookie");
                // fromArray emits the whole header list as one item, and with no scheduler the
                // consumer runs at once, before the response is returned.
                Flowable.fromArray(header).subscribe(new Consumer<List<String>>() {

                    @Override
                    public void accept(List<String> cookies) throws Exception {
                        if (cookies.size() > 0) {
                            // Only the first captured value is kept. For example, "HUOSHUID=abc;
                            // path=/" becomes "abc", which is sent later as "HUOSHUID=abc".
                            if (TextUtils.isEmpty(PHPSESSID)) {
                                String cookie = cookies.get(0);
                                int end = cookie.indexOf(";");
                                // a cookie without attributes has no ';'
                                PHPSESSID = (end >= 0 ? cookie.substring(0, end) : cookie).replace(SESSID, "");
                            }
                        }
                    }
                });

            }
            return originalResponse;
        }
    }


    public static <T> T create(Class<T> clz) {
        return getInstance().retrofit.create(clz);
    }


    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 for the log. A null body
     * gives an empty string, and a write failure gives a fixed placeholder.
     */
    private String bodyToString(final RequestBody body) {
        String s;
        try {
            final Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                s = buffer.readUtf8();
            } else {
                s = "";
            }
        } catch (final IOException e) {
            s = "did not work";
        }
        return s;
    }

}
