/*
 * Event type carrying a single message string fixed at construction.
 */
package com.game.sdk.module.eventbus;

public class FunctionEvent {
    private String msg;

    public FunctionEvent(String msg) {
        this.msg = msg;
    }
}
