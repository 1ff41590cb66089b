/*
 * Payload for OnLoginListener.loginError; code and msg are public and mutable.
 */
package com.game.sdk.bean;

/**
 * 登录失败信息，code 2 为取消登录
 */
public class LoginErrorMsg {
    public int code;
    public String msg;

    public LoginErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
