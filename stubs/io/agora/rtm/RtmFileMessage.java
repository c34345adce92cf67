package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: a media message (never produced by the stand-in). */
public class RtmFileMessage extends RtmMessage {
    public RtmFileMessage(String text) {
        super(text);
    }
}
