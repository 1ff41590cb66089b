/*
 * Mutable holder. bindPhoneState defaults to 0, the unbound state, until setBindPhoneState is
 * called.
 */
package com.game.sdk.module.eventbus;

/**
 * 进入账号安全（绑定手机）页面，带上手机绑定状态：0 未绑定，1 已绑定
 */
public class SafeAccountEvent {
    private int bindPhoneState;

    public int getBindPhoneState() {
        return bindPhoneState;
    }

    public void setBindPhoneState(int bindPhoneState) {
        this.bindPhoneState = bindPhoneState;
    }
}
