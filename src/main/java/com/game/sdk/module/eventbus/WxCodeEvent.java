/*
 * Immutable wrapper around one authorization code string, read back with getCode.
 */
package com.game.sdk.module.eventbus;

/**
 * 微信授权返回的code
 */
public class WxCodeEvent {
    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
