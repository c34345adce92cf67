/*
 * Sets up a plain EditText as a code field in the constructor and turns every text change into
 * listener calls. onCodeChanged compares the new length with previousLength to tell typing from
 * deleting, notifies whichever listener styles are set, and calls onInputEnd once the length
 * reaches CODE_LENGTH. The border and text colours live in fields, so the setters can rebuild the
 * background or recolour the text.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The box an SMS verification code is typed into (view_verify_message): digits only, CODE_LENGTH of
 * them; each change is reported to the listener, and the listener learns when the code is complete
 * and when it is cleared.
 */
public class CodeEditView extends AppCompatEditText {

    /** The codes the backend sends have six digits. */
    public static final int CODE_LENGTH = 6;

    /** Listener for a code box (onTextChanged / onInputCleared / onInputEnd). */
    public interface InputEndCallBack {
        void onInputEnd(String str);

        void onTextChanged(String s);

        void onInputCleared();
    }

    /** Listener for a code box (onTextChange / onDelete / onInputEnd). */
    public interface OnInputEndCallBack {
        void onTextChange(String code);

        void onDelete();

        void onInputEnd(String code);
    }

    private InputEndCallBack inputEndCallBack;
    private OnInputEndCallBack onInputEndCallBack;
    private int borderColor = Color.parseColor("#DDDDDD");
    private int codeColor = Color.parseColor("#333333");
    private int previousLength;

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These calls run after super, so they override the same attributes given in XML.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Half an em between the digits spreads them across the box.
        setLetterSpacing(0.5f);
        setTextColor(codeColor);
        applyBorder();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including text set by code such as clearCode.
                onCodeChanged(s.toString());
            }
        });
    }

    private void onCodeChanged(String code) {
        // Compared only with the previous change: going from "1234" to "123" is a delete, while
        // replacing a selected digit keeps the length and counts as a change.
        boolean deleted = code.length() < previousLength;
        previousLength = code.length();
        if (inputEndCallBack != null) {
            inputEndCallBack.onTextChanged(code);
            // Fired after onTextChanged, so the listener sees the empty text first.
            if (code.isEmpty()) inputEndCallBack.onInputCleared();
        }
        if (onInputEndCallBack != null) {
            // A delete reports onDelete only, without the new text.
            if (deleted) onInputEndCallBack.onDelete();
            else onInputEndCallBack.onTextChange(code);
        }
        // Checked after the per-change calls, so typing the sixth digit gives onTextChange and
        // then onInputEnd; both listeners are told, InputEndCallBack first.
        if (code.length() == CODE_LENGTH) {
            if (inputEndCallBack != null) inputEndCallBack.onInputEnd(code);
            if (onInputEndCallBack != null) onInputEndCallBack.onInputEnd(code);
        }
    }

    /**
     * The overloads differ only by listener type; each kind is stored separately, and both may be
     * active at once.
     */
    public void setOnInputEndCallBack(InputEndCallBack callBack) {
        this.inputEndCallBack = callBack;
    }

    public void setOnInputEndCallBack(OnInputEndCallBack callBack) {
        this.onInputEndCallBack = callBack;
    }

    /** Empties the box (a wrong code is cleared for the next try). */
    public void clearCode() {
        setText("");
    }

    public void setBorderColor(int color) {
        borderColor = color;
        applyBorder();
    }

    /**
     * Returns the stored colour, which matches the text only while colours are changed through
     * setCodeColor.
     */
    public int getCodeColor() {
        return codeColor;
    }

    public void setCodeColor(int color) {
        codeColor = color;
        setTextColor(color);
    }

    private void applyBorder() {
        // Builds a new drawable on every call, with a transparent fill, a 2-pixel stroke and
        // 8-pixel corners, measured in raw pixels rather than dp.
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(2, borderColor);
        border.setCornerRadius(8f);
        setBackground(border);
    }
}
