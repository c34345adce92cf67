/*
 * A pull-to-refresh header for the SmartRefreshLayout RefreshHeader contract. It plays a small
 * looping SVGA loading animation, centred in the header, while the user pulls and during the
 * refresh. When the refresh finishes it stops and hides the animation. If the refresh succeeded
 * and the network is connected, it shows a white "load completed" bar over the header. The bar
 * stays for the delay that onFinish returns and is hidden again on the next move or pull. A
 * LayoutTransition animates these visibility switches.
 */
package com.dalmevio.tangshan.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.tangshan.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import app.basic.device.NetworkUtils;
import app.basic.device.DensityUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class HomeCommonClassicsHeader extends FrameLayout implements RefreshHeader {

    public TextView textView;
    public SVGAImageView svgaImageView;
    public int textResId;

    public HomeCommonClassicsHeader(Context context) {
        this(context, null);
    }

    public HomeCommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The text bar is 50dp tall across the full width and starts hidden, so only the animation
        // shows at first.
        textView = new TextView(context);
        LinearLayout.LayoutParams textLayoutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50.0F));
        textView.setVisibility(View.GONE);
        textView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.list_bottom_text_bg));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(textLayoutParams);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        svgaImageView = new SVGAImageView(context);
        svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // When "load.svga" finishes parsing, the callback builds a drawable from it and starts
        // playing. On error the image view stays empty, and later startAnimation calls have
        // nothing to play.
        SVGAParser todoCallback = new SVGAParser (getContext());
        LinearLayout.LayoutParams svgaLayoutParams =  new LinearLayout.LayoutParams( DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F));
        svgaImageView.setLayoutParams(svgaLayoutParams);
        todoCallback.parse("load.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable =new SVGADrawable(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();

            }

            @Override
            public void onError() {

            }

        });
        linearLayout.addView(svgaImageView);
        // The animation container is added first and fills the header; the text view is added
        // after it, so it draws on top.
        addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(textView);
        setLayoutTransition(new LayoutTransition ());
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    public void setText(int resId) {
        this.textResId=resId;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 1000 whenever NetworkUtils.isNetworkConnected(getContext()) is true, even on failure. Otherwise it returns
        // 0.
        int delayed = 0;
        // The animation is stopped and hidden whether or not the refresh succeeded.
        svgaImageView.stopAnimation();
        svgaImageView.setVisibility(GONE);
        if (success && NetworkUtils.isNetworkConnected(getContext())) {
            textView.setVisibility(VISIBLE);
            textView.setText(R.string.load_completed);
        }
        // The returned value is how many milliseconds the refresh layout keeps the header open
        // before closing it.
        if (NetworkUtils.isNetworkConnected(getContext())){
            delayed = 1000;
        }
        return delayed;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Any drag or spinner movement hides the completion bar, so it does not stay over the
        // header during the next pull.
        if (textView.getVisibility() == VISIBLE) {
            textView.setVisibility(GONE);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return HomeCommonClassicsHeader.this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

 @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the start of a new pull is handled here: it restarts the animation that onFinish
        // stopped and swaps the text for it. All other states leave the views unchanged.
        switch (newState){
            case PullDownToRefresh:
                svgaImageView.startAnimation();
                textView.setVisibility(GONE);
                svgaImageView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

}
