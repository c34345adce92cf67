// Stand-in for the maker's video player library (not served): only the members the app calls.
package com.example.lib_video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's lib_video player base (a JiaoZiVideoPlayer fork, not served):
 * holds the URL and reports start / pause / completion to one listener.
 */
public abstract class JCVideoPlayer extends FrameLayout {

    /** Orientation used while playing full screen. */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    /** Orientation restored when leaving full screen. */
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public static final int SCREEN_LAYOUT_NORMAL = 0;

    public interface OnVideoStateListener {
        void onStart();

        void onPause();

        void onComplete();
    }

    protected String url;
    protected int currentScreen = SCREEN_LAYOUT_NORMAL;
    protected OnVideoStateListener listener;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, int screen, OnVideoStateListener listener) {
        this.url = url;
        this.currentScreen = screen;
        this.listener = listener;
    }
}
