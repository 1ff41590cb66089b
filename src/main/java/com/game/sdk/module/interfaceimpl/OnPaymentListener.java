/*
 * Success receives PaymentCallbackInfo and failure receives PaymentErrorMsg; both carry the amount
 * as a double.
 */
package com.game.sdk.module.interfaceimpl;

import com.game.sdk.bean.PaymentCallbackInfo;
import com.game.sdk.bean.PaymentErrorMsg;

/**
 * 支付回调，由游戏传入
 */
public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo callbackInfo);

    void paymentError(PaymentErrorMsg errorMsg);
}
