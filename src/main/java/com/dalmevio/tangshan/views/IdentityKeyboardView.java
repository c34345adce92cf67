/*
 * Builds twelve TextView keys in a three-column grid and forwards taps to one KeyboardCallback.
 * Every key but the last sends its own label through onKeyInput. The last key sends onKeyDelete on
 * a tap and clearInput on a long press. With no callback set, the keys do nothing.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * In-app keyboard of the identity check (the code is the tail of an ID-card number): keys 1-9, X,
 * 0 and delete; a long press on delete clears the input.
 */
public class IdentityKeyboardView extends GridLayout {

    public interface KeyboardCallback {
        void onKeyInput(String key);

        void onKeyDelete();

        void clearInput();
    }

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "删除"};
    private KeyboardCallback callback;

    public IdentityKeyboardView(Context context) {
        this(context, null);
    }

    public IdentityKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns turn the twelve labels into four rows, filled left to right in array
        // order.
        setColumnCount(3);
        for (String key : KEYS) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            keyView.setPadding(0, 24, 0, 24);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Zero width with a column weight of 1 shares the row width evenly among the three
            // keys.
            params.width = 0;
            keyView.setLayoutParams(params);
            if ("删除".equals(key)) {
                keyView.setOnClickListener(v -> {
                    if (callback != null) callback.onKeyDelete();
                });
                keyView.setOnLongClickListener(v -> {
                    if (callback != null) callback.clearInput();
                    // Returning true consumes the long press, so no click-driven delete follows
                    // it.
                    return true;
                });
            } else {
                keyView.setOnClickListener(v -> {
                    if (callback != null) callback.onKeyInput(key);
                });
            }
            addView(keyView);
        }
    }

    public void setOnCallBack(KeyboardCallback callback) {
        this.callback = callback;
    }
}
