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

import e.b.j0;
import app.basic.device.k_2;
import g.s.a.e_2;
import g.s.a.g_2;
import g.s.a.i_2;
import g.u.a.a.a.a.d_2;
import g.u.a.a.a.a.f_2;
import g.u.a.a.a.b.b;
import g.u.a.a.a.b.c;

public class HomeCommonClassicsHeader extends FrameLayout implements d_2 {

    public TextView textView;
    public SVGAImageView svgaImageView;
    public int textResId;

    public HomeCommonClassicsHeader(Context context) {
        this(context, null);
    }

    public HomeCommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        textView = new TextView(context);
        // The text row is 50 units tall and starts GONE. It appears only once a refresh finishes
        // successfully.
        LinearLayout.LayoutParams textLayoutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, g.e.a.b.d_2.a(50.0F));
        textView.setVisibility(View.GONE);
        textView.setBackgroundColor(e.k.d.d_2.f(context, R.color.white));
        textView.setTextColor(e.k.d.d_2.f(context,R.color.list_bottom_text_bg));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(textLayoutParams);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        svgaImageView = new SVGAImageView(context);
        svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        g_2 todoCallback = new g_2 (getContext());
        LinearLayout.LayoutParams svgaLayoutParams =  new LinearLayout.LayoutParams( g.e.a.b.d_2.a(20.0F), g.e.a.b.d_2.a(20.0F));
        svgaImageView.setLayoutParams(svgaLayoutParams);
        // The animation loads asynchronously. The drawable is set and started only after the item
        // arrives, and on error the view stays empty.
        todoCallback.x("load.svga", new g_2.d_2() {
            @Override
            public void a(@n.e.a.d_2 i_2 videoItem) {
                e_2 drawable =new e_2(videoItem);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.y();

            }

            @Override
            public void onError() {

            }

        });
        linearLayout.addView(svgaImageView);
        addView(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The text is added after the animation container, so it draws over it when visible.
        addView(textView);
        // Animates the GONE/VISIBLE switches between the animation and the text.
        setLayoutTransition(new LayoutTransition ());
    }

    @Override
    public void a(@j0 f_2 refreshLayout, int height, int maxDragHeight) {

    }

    public void setText(int resId) {
        this.textResId=resId;
    }

    @Override
    public int o(@j0 f_2 layout, boolean success) {
        // Returns 1000 whenever k_2.a(getContext()) is true, even on failure. Otherwise it returns
        // 0.
        int delayed = 0;
        svgaImageView.E();
        // The animation is hidden on finish whatever the result; the completion text is shown only
        // on success.
        svgaImageView.setVisibility(GONE);
        if (success && k_2.a(getContext())) {
            textView.setVisibility(VISIBLE);
            textView.setText(R.string.load_completed);
        }
        if (k_2.a(getContext())){
            delayed = 1000;
        }
        return delayed;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void p(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Any further movement hides a completion text left over from the last refresh.
        if (textView.getVisibility() == VISIBLE) {
            textView.setVisibility(GONE);
        }
    }

    @j0
    @Override
    public View getView() {
        return HomeCommonClassicsHeader.this;//真实的视图就是自己，不能返回null
    }

    @j0
    @Override
    public c getSpinnerStyle() {
        return c.d;
    }

 @Override
    public boolean g() {
        return false;
    }

    @Override
    public void r(@j0 f_2 refreshLayout, @j0 b oldState, @j0 b newState) {
        switch (newState){
            // Entering pull-down restarts the animation and swaps the completion text back out.
            case PullDownToRefresh:
                svgaImageView.y();
                textView.setVisibility(GONE);
                svgaImageView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void d(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void q(@j0 g.u.a.a.a.a.e_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void s(@j0 f_2 refreshLayout, int height, int maxDragHeight) {
    }

}
