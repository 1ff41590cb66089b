/*
 * Public mutable fields describing one payment method. YTAppService.getPayChannel compares entries
 * only by type, using equals.
 */
package com.game.sdk.bean;

/**
 * 支付渠道：type 为支付方式（alipay、spay、minipay、ptbpay、gamepay ...），channelDes 为显示的名称
 */
public class ChannelMessage {
    public int id;
    public String channelName;
    public String channelDes;
    public String type;

    public ChannelMessage(int id, String channelName, String channelDes, String type) {
        this.id = id;
        this.channelName = channelName;
        this.channelDes = channelDes;
        this.type = type;
    }
}
