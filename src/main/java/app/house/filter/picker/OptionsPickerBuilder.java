/*
 * Collects the picker's settings in package-visible fields that OptionsPickerView reads directly
 * each time it shows. A change made to the builder after build() therefore still shows up at the
 * next show(). build() only wraps the builder; the option lists are given to the view afterwards
 * through setPicker.
 */
package app.house.filter.picker;

import android.content.Context;

/**
 * Builds an {@link OptionsPickerView}: a bottom dialog with one or two linked wheel columns and a
 * confirm button that reports the chosen indexes.
 */
public class OptionsPickerBuilder {
    final Context context;
    final OnOptionsSelectListener listener;
    String titleText;
    /**
     * False by default, which places the window at the bottom of the screen.
     */
    boolean dialogMode;
    /**
     * Defaults to true, so a tap outside dismisses the dialog unless this is turned off.
     */
    boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** Shows the picker as a centred dialog instead of at the bottom of the screen. */
    public OptionsPickerBuilder setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
