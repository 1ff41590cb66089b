/*
 * Runs an RxJava Observable's work on the io scheduler and delivers its results on the Android
 * main thread; the caller subscribes to the returned Observable.
 */
package com.game.sdk.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseObservable {
    /**
     * 请求在 io 线程执行，结果回到主线程，由调用者 subscribe 自己的观察者
     */
    public static <T> Observable<T> addSubscription(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
