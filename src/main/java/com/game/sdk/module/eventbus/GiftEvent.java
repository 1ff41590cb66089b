/*
 * Event type holding one message string set in its constructor.
 */
package com.game.sdk.module.eventbus;

public class GiftEvent {
    private String msg;

    public GiftEvent(String msg) {
        this.msg = msg;
    }
}
