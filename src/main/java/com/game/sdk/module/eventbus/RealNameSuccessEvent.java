/*
 * Event type whose only content is a message string given at construction.
 */
package com.game.sdk.module.eventbus;

public class RealNameSuccessEvent {
    private String msg;

    public RealNameSuccessEvent(String msg) {
        this.msg = msg;
    }
}
