package com.fm.openinstall.model;

/**
 * Stand-in for the OpenInstall SDK's AppData (install attribution, not served here): the install's
 * channel and its custom data (JSON text, empty when there is none).
 */
public class AppData {
    private String channel;
    private String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
