/*
 * Immutable pair of title text and page address. Both are fixed at construction and read through
 * the two getters.
 */
package com.game.sdk.module.eventbus;

/**
 * 打开消息详情网页：标题和网址
 */
public class MessageWebEvent {
    private String msg;
    private String mMsgUrl;

    public MessageWebEvent(String msg, String mMsgUrl) {
        this.msg = msg;
        this.mMsgUrl = mMsgUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getmMsgUrl() {
        return mMsgUrl;
    }
}
