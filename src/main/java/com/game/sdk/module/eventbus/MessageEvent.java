/*
 * Event type carrying one message string, fixed when the event is created.
 */
package com.game.sdk.module.eventbus;

public class MessageEvent {
    private String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }
}
