package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: a media message (never produced by the stand-in). */
public class RtmImageMessage extends RtmMessage {
    public RtmImageMessage(String text) {
        super(text);
    }
}
