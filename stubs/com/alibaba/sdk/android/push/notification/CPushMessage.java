/*
 * Mutable holder of four strings; the three-argument constructor leaves appId null until setAppId.
 */
package com.alibaba.sdk.android.push.notification;

/** Stand-in for Aliyun push: one pass-through message (not shown by the SDK). */
public class CPushMessage {
    private String messageId;
    private String appId;
    private String title;
    private String content;

    public CPushMessage() {
    }

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
