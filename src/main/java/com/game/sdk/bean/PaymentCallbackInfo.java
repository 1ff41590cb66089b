/*
 * Payload for OnPaymentListener.paymentSuccess, with the amount as a double.
 */
package com.game.sdk.bean;

/**
 * 支付成功信息
 */
public class PaymentCallbackInfo {
    public String msg;
    public double money;
}
