/*
 * All three arguments are plain strings; the receiver picks the screen from view and viewType.
 */
package com.game.sdk.module.interfaceimpl;

/**
 * 注册界面通知登录界面切换：view 发出通知的界面，viewType 界面类型，msg 手机号
 */
public interface OnUpdateUiListener {
    void onUpdateUi(String view, String viewType, String msg);
}
