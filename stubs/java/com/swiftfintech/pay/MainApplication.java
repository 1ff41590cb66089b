package com.swiftfintech.pay;

/**
 * Stand-in for the SwiftPass (威富通) pay plugin's MainApplication (billing, not served here):
 * only the trade-type constants the SDK passes to RequestMsg.setTradeType.
 */
public class MainApplication {
    public static final String PAY_WX_WAP = "pay.weixin.wappay";
    public static final String PAY_MINI_PROGRAM = "pay.weixin.miniprogram";
}
