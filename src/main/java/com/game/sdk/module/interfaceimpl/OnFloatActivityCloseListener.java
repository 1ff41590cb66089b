/*
 * Single-method callback that receives a free-form message string.
 */
package com.game.sdk.module.interfaceimpl;

/**
 * 悬浮窗页面关闭
 */
public interface OnFloatActivityCloseListener {
    void onFloatActivityClose(String msg);
}
