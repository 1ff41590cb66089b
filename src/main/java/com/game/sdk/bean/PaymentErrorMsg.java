/*
 * Payload for OnPaymentListener.paymentError, carrying the amount involved.
 */
package com.game.sdk.bean;

/**
 * 支付失败信息，code -1 为下单失败，2 为关闭支付页面
 */
public class PaymentErrorMsg {
    public int code;
    public String msg;
    public double money;
}
