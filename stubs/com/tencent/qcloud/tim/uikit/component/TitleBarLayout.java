// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Replacement for TUIKit's TitleBarLayout (TUIKit is not served): back, title, phone, more. */
public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView rightPhone;
    private final TextView right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        // Back, phone and more are plain text glyphs in single TextViews, so getLeftGroup and
        // getRightGroup return these lone views, where TUIKit's bar returns groups that hold an
        // icon and a text.
        left = text(context, "<");
        title = text(context, "");
        rightPhone = text(context, "☎");
        right = text(context, "…");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightPhone);
        addView(right);
    }

    private static TextView text(Context context, String s) {
        TextView v = new TextView(context);
        v.setText(s);
        v.setTextSize(18);
        v.setPadding(16, 0, 16, 0);
        return v;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getMiddleTitle() {
        return title;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    public View getLeftGroup() {
        return left;
    }

    public View getRightGroup() {
        return right;
    }

    public View getRightPhone() {
        return rightPhone;
    }
}
