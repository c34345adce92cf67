// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Replacement for TUIKit's MessageInfo (TUIKit is not served): one chat message. */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_TIPS = 0x100;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    private V2TIMMessage timMessage;
    private String fromUser;
    private boolean self = true;
    private int msgType;
    private Object extra;
    private long msgTime = System.currentTimeMillis() / 1000;
    private int agentReply;
    private boolean local;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** The text shown for the message: its text, or the description of a custom message. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getAgentReply() {
        return agentReply;
    }

    public void setAgentReply(int agentReply) {
        this.agentReply = agentReply;
    }

    /** A local message is shown in this conversation only and never sent. */
    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
