package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: progress of a media upload or download. */
public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
