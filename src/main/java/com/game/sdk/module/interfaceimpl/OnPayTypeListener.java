/*
 * Single-method callback receiving the chosen ChannelMessage; its type names the method.
 */
package com.game.sdk.module.interfaceimpl;

import com.game.sdk.bean.ChannelMessage;

/**
 * 充值页面选中支付方式
 */
public interface OnPayTypeListener {
    void OnPayType(ChannelMessage channelMsg);
}
