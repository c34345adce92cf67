/*
 * Holds one line of service text and nothing else.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One row of a store's scrolling service list (StoreServeAdapter shows its text).
 */
public class ServerInfo {
    private String content;

    public String getContent() {
        return content;
    }
}
