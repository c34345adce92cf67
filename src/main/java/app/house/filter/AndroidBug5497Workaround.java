/*
 * assistActivity hooks a global-layout listener on the first child of the content frame. On each
 * layout pass it compares the visible frame's bottom with the last value seen. When that value has
 * changed, it sets the child's height to the visible part or back to MATCH_PARENT and records
 * whether the keyboard is up. Both query methods read that one flag.
 */
package app.house.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Works around Android issue 5497 (adjustResize does nothing for a full-screen / transparent status bar
 * window): the content view is resized to the window's visible display frame whenever the soft keyboard
 * opens or closes, and the screen can ask whether the keyboard is showing.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;
    private boolean keyboardShowing;

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        // Must run after setContentView: the content frame needs a child, and that child's layout
        // params must be FrameLayout.LayoutParams for the cast.
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass always applies. Later passes with an
        // unchanged frame do nothing, so the requestLayout below does not resize again on every
        // layout.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            // Example: a root height of 2000 and a visible bottom of 1200 give a difference of
            // 800, above 500, so the child becomes 1200 high. A bottom of 1900 gives 100 and
            // restores MATCH_PARENT.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the screen hidden: the keyboard is up.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                keyboardShowing = true;
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                keyboardShowing = false;
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge of the visible frame serves as the usable height.
        return r.bottom;
    }

    /** Whether the soft keyboard is up (the content is resized for it). */
    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    /** Whether the workaround is resizing the content for an open soft keyboard. */
    public boolean isWorkingSoftInputMode() {
        return keyboardShowing;
    }
}
