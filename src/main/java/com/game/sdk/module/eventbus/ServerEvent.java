/*
 * Event type holding a single message string set in its constructor.
 */
package com.game.sdk.module.eventbus;

public class ServerEvent {
    private String msg;

    public ServerEvent(String msg) {
        this.msg = msg;
    }
}
