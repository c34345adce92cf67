/*
 * String keys for three video states: init, live and hold.
 */
package app.core;

/**
 * Video state keys
 */
public final class VideoStateKeys {
    public static final String VIDEO_STATE_INIT = "VS_I";
    public static final String VIDEO_STATE_LIVE = "VS_L";
    public static final String VIDEO_STATE_HOLD = "VS_H";
}
