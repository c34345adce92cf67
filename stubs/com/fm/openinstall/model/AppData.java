package com.fm.openinstall.model;

/** Stand-in: install parameters (channel code and custom data). */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() { return channel; }

    public String getData() { return data; }
}
