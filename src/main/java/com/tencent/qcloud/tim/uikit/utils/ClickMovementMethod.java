/*
 * Touch listener that triggers the clickable span under the finger in a TextView, but only when
 * the text contains a phone number according to FaceManager.getPhone. It maps the touch point into
 * layout coordinates, finds the character offset there, and looks up spans at that offset. Down
 * and up events that hit such a span are consumed, and only the up event fires the click.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

public class ClickMovementMethod implements View.OnTouchListener {
    private static final long CLICK_DELAY = 500;
    private static long lastClickTime = 0;
    private static ClickMovementMethod sInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ClickMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouch(View widget, MotionEvent event) {
        TextView mTextView = (TextView)widget;
        Object text = mTextView.getText();
        // Wraps the text in a Spannable so getSpans works even when the TextView holds a plain
        // CharSequence.
        Spannable stext = Spannable.Factory.getInstance().newSpannable((CharSequence)text);
        int action = event.getAction();
        boolean ret=false;
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int)event.getX();
            int y = (int)event.getY();

            // Subtracting padding and adding scroll puts the point in the layout's own
            // coordinates, which getLineForVertical and getOffsetForHorizontal expect.
            x -= mTextView.getTotalPaddingLeft();
            y -= mTextView.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = mTextView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = stext.getSpans(off, off, ClickableSpan.class);
            // Only handle the touch when a span was hit and the text holds a phone number
            if (links.length != 0 && !FaceManager.getPhone(text.toString()).isEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(mTextView);
                }
                ret = true;
            }
        }
        return ret;
    }

}
