// Stand-in for the maker's video player library (not served): only the members the app calls.
package com.example.lib_video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for lib_video's standard player: a VideoView with a cover image and a play mark;
 * a tap on the cover starts playback.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    private final VideoView videoView;
    private final ImageView thumbImageView;
    private final TextView startButton;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new TextView(context);
        startButton.setText("\u25B6");
        startButton.setTextSize(36);
        startButton.setTextColor(Color.WHITE);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> startVideo());
        thumbImageView.setOnClickListener(v -> startVideo());
        videoView.setOnCompletionListener(mp -> completeVideo());
    }

    public void setUp(String url, String thumbUrl, int screen, OnVideoStateListener listener) {
        setUp(url, screen, listener);
        if (thumbUrl != null && !thumbUrl.isEmpty()) {
            Glide.with(getContext()).load(thumbUrl).into(thumbImageView);
        }
    }

    public void startVideo() {
        if (url == null) {
            return;
        }
        thumbImageView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    public void pauseVideo() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        startButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onPause();
        }
    }

    public void completeVideo() {
        videoView.stopPlayback();
        thumbImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onComplete();
        }
    }
}
