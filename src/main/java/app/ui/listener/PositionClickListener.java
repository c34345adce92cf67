/*
 * Hands clicks to a shared callback together with the row position fixed when this listener was
 * built, so one callback can serve many views.
 */
package app.ui.listener;

import android.view.View;

/**
 * 点击时把位置和视图转交给回调
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    /**
     * Fixed at construction; reuse of the view for another row needs a new listener, or the old
     * position is reported.
     */
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
