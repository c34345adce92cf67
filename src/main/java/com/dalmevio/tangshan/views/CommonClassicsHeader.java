/*
 * The refresh layout drives this header through onStateChanged and onFinish, and both only rewrite
 * the text of one centred TextView, built in the constructor, that fills the header.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of the list screens: one line of text that follows the refresh state
 * (pull, release, refreshing, done).
 */
public class CommonClassicsHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Public, so a screen can restyle the label directly.
     */
    public TextView textView;

    public CommonClassicsHeader(Context context) {
        this(context, null);
    }

    public CommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(textView, params);
        // Set here so the header already has text before the first state change.
        textView.setText("下拉刷新");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                textView.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                textView.setText("释放立即刷新");
                break;
            case Refreshing:
                textView.setText("正在刷新...");
                break;
            // Other states leave the text as it is, so the finished message stays until the next
            // pull.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Picks the done or failed text from the success flag the layout passes in.
        textView.setText(success ? "刷新完成" : "刷新失败");
        // The number of milliseconds the layout keeps the finished header shown before closing it.
        return 300;
    }
}
