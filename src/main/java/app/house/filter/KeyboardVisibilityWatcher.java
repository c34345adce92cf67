/*
 * Detects the soft keyboard appearing or disappearing by watching the height of the activity
 * window's visible display frame on each global layout pass. The constructor registers the layout
 * callback on the decor view. watch() builds a watcher and attaches the listener. The baseline
 * height is kept in visibleHeight and is replaced only when a change is large enough to report.
 */
package app.house.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityWatcher {
    public interface KeyboardListener {
        void onKeyboardHidden(int keyboardHeight);
        void onKeyboardShown(int keyboardHeight);
    }

    private KeyboardListener listener;
    private View decorView;
    public int visibleHeight;

    public KeyboardVisibilityWatcher(Activity context) {
        decorView = context.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println("" + height);
                // The first layout pass only records a baseline height, and no event fires.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                } else if (visibleHeight == height) {
                    return;
                } else if (visibleHeight - height > 200) {  // 弹出
                    if (listener != null) {
                        listener.onKeyboardShown(visibleHeight - height);
                    }
                    visibleHeight = height;
                    return;
                } else if (height - visibleHeight > 200) {  // 消失
                    if (listener != null) {
                        listener.onKeyboardHidden(height - visibleHeight);
                    }
                    visibleHeight = height;
                    return;
                }
            }
        });
    }

    public static void watch(Activity context, KeyboardListener listener) {
        new KeyboardVisibilityWatcher(context).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
