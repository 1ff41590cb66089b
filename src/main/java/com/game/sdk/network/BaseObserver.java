/*
 * Receives the result of an RxJava network call, closes any loading dialog and passes the outcome
 * to a NetCallBack. A successful emission is treated as a raw InputStream and handed to
 * NetworkImpl, which decodes it off the main thread and reports success or failure itself. Errors
 * are mapped here to a user-facing message and reported through onInitFail. The two flags tell
 * NetworkImpl whether to decrypt and whether to unzip the response.
 */
package com.game.sdk.network;

import android.content.Context;
import android.widget.Toast;

import com.game.sdk.bean.ResultCode;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class BaseObserver<T> implements Observer<T> {
    private Context mContext;
    private boolean mIsResponseDecode;
    private boolean mIsResponseUnzip;
    private NetCallBack mCallBack;

    private Disposable mDisposable;

    public BaseObserver(Context context, boolean isResponseDecode, boolean isResponseUnzip, NetCallBack callBack) {
        mContext = context;
        mIsResponseDecode = isResponseDecode;
        mIsResponseUnzip = isResponseUnzip;
        mCallBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T responseBody) {
        closeLoadingDialog();
        try {
            // T must be an InputStream. If the cast or the task start throws, the error shows only
            // as a toast and the callback is not called.
            NetworkImpl.netResponseCommHandler((InputStream) responseBody, mIsResponseDecode, mIsResponseUnzip, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            onHandleError("服务器异常，请稍后再试");
        }
    }

    @Override
    public void onError(Throwable e) {
        closeLoadingDialog();
        String message;
        // For example, code 504 gives the weak-network message, while 500, 502 and 404 give the
        // server-error message. Any other code, such as 403, keeps HttpException's own message.
        // Timeouts, refused connections and unresolved hosts all share one network-interrupted
        // message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // The error body is read only to log it; an IOException here is printed and the
                // mapping still continues.
                Logger.msg(httpException.response().errorBody().string() + "");
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            int httpCode = httpException.code();
            message = httpException.getMessage();
            if (httpCode == 504) {
                message = "网络不给力";
            } else if (httpCode == 502 || httpCode == 404 || httpCode == 500) {
                message = "服务器异常，请稍后再试";
            }
        } else if (e instanceof SocketTimeoutException) {
            message = "网络中断，请检查您的网络状态";

        } else if (e instanceof ConnectException) {
            message = "网络中断，请检查您的网络状态";
        } else if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            message = "网络中断，请检查您的网络状态";
        } else {
            message = e.getMessage();
        }
        Logger.msg(message);
        ResultCode result = new ResultCode();
        result.msg = message;
        // Only msg is set on this result, and it reaches the same onInitFail that NetworkImpl uses
        // for failed replies.
        mCallBack.onInitFail(result);
    }

    @Override
    public void onComplete() {
        Logger.msg("onComplete");
    }

    void onHandleError(String err) {
        closeLoadingDialog();
        Toast.makeText(mContext, err, Toast.LENGTH_LONG).show();
    }

    private void closeLoadingDialog() {
        if (DialogUtil.isShowing()) {
            try {
                DialogUtil.dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
