/*
 * Carries the newly bound phone number exactly as passed in, read back through getBindPhone.
 */
package com.game.sdk.module.eventbus;

/**
 * 绑定手机成功
 */
public class BindSuccessEvent {
    private String bindPhone;

    public BindSuccessEvent(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getBindPhone() {
        return bindPhone;
    }
}
