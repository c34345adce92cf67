package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: a text message. */
public class RtmMessage {
    private String text;

    public RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
