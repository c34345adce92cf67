package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: options of a sent message. */
public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
