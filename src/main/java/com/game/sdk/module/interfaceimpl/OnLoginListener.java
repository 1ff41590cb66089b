/*
 * loginSuccess receives a LogincallBack and loginError a LoginErrorMsg.
 */
package com.game.sdk.module.interfaceimpl;

import com.game.sdk.bean.LoginErrorMsg;
import com.game.sdk.bean.LogincallBack;

/**
 * 登录回调，由游戏传入
 */
public interface OnLoginListener {
    void loginSuccess(LogincallBack logincallBack);

    void loginError(LoginErrorMsg errorMsg);
}
