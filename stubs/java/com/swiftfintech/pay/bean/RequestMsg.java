/*
 * Holds pay-order fields through setters that store each value unchecked; nothing in this stub
 * reads them back.
 */
package com.swiftfintech.pay.bean;

/**
 * Stand-in for the SwiftPass (威富通) pay plugin's RequestMsg (billing, not served here): the
 * order the SDK hands to PayPlugin.unifiedH5Pay.
 */
public class RequestMsg {
    private double money;
    private String tokenId;
    private String appId;
    private String miniProgramId;
    private int miniProgramType;
    private String tradeType;
    private String outTradeNo;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
