/*
 * Keeps one error flag next to the text colour the widget started with. showError sets the flag
 * and paints the text red. A watcher attached in the constructor restores the saved colour on the
 * next text change, whatever causes it. Callers can poll isError to see whether the red marking is
 * still shown.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input box of the identity check: showError marks the typed code as wrong (red text) until
 * the text is edited again.
 */
public class EditTextView extends AppCompatEditText {
    private boolean error;
    private int normalColor;

    public EditTextView(Context context) {
        this(context, null);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read after super so it holds the colour from the theme and XML attributes;
        // afterTextChanged restores this value.
        normalColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag check keeps ordinary typing from resetting the colour on every
                // keystroke.
                if (error) {
                    error = false;
                    setTextColor(normalColor);
                }
            }
        });
    }

    public void showError() {
        error = true;
        setTextColor(Color.RED);
    }

    public boolean isError() {
        return error;
    }
}
