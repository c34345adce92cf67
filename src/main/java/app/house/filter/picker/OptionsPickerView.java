/*
 * Shows a confirm dialog with one NumberPicker per level, built fresh on every show() from the
 * lists last passed to setPicker. The first column's value-change listener refills the second
 * column with the sub-list at the new index. The positive button reads both pickers and hands
 * their values to the builder's listener. setValues is the single place that loads a picker and
 * turns each item into text with String.valueOf. Builder settings such as the title, outside
 * cancel and bottom placement are read at show time.
 */
package app.house.filter.picker;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Option picker dialog: the first column lists the first-level options; when second-level options
 * are given, the second column shows the list belonging to the first column's current option.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items = new ArrayList<>();
    /**
     * Null means a single-column picker; index i holds the second-column items for first-column
     * item i.
     */
    private List<List<T>> options2Items;
    private AlertDialog dialog;

    OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        // A null first list becomes empty, which setValues shows as one blank row.
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        // The outer list is copied, so later changes the caller makes to its outer list do not
        // reach the picker; the sub-lists themselves are shared.
        this.options2Items = options2Items == null ? null : new ArrayList<>(options2Items);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each call creates a new dialog and replaces the field, so isShowing and dismiss act on the
     * latest one.
     */
    public void show() {
        LinearLayout columns = new LinearLayout(builder.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        NumberPicker first = new NumberPicker(builder.context);
        setValues(first, options1Items);
        columns.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        NumberPicker second = null;
        // An empty second-level list is treated like none: only one column appears and the second
        // index is reported as 0.
        if (options2Items != null && !options2Items.isEmpty()) {
            second = new NumberPicker(builder.context);
            // Starts with the sub-list of first-column item 0, matching the first picker's initial
            // value.
            setValues(second, options2Items.get(0));
            final NumberPicker secondColumn = second;
            // A first-column index with no matching sub-list shows one blank row instead of
            // failing. For example, with 5 first items but only 3 sub-lists, moving to index 4
            // blanks the second column. The second column is reset to index 0 on every change.
            first.setOnValueChangedListener((picker, oldVal, newVal) ->
                    setValues(secondColumn, newVal < options2Items.size() ? options2Items.get(newVal) : new ArrayList<>()));
            columns.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Final copy so the button lambda can read the second picker; it is null when there is one
        // column.
        final NumberPicker secondColumn = second;
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setView(columns)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (builder.listener != null) {
                        // Values are read when OK is tapped; the third index is always 0 and the
                        // view passed is the columns layout.
                        builder.listener.onOptionsSelect(first.getValue(),
                                secondColumn == null ? 0 : secondColumn.getValue(), 0, columns);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.show();
        // The gravity is applied after show(), once the window exists; dialog mode leaves the
        // default centred placement.
        if (dialog.getWindow() != null && !builder.dialogMode) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static <T> void setValues(NumberPicker picker, List<T> items) {
        // Always at least one slot: an empty list still needs min 0 and max 0, so it becomes a
        // single empty string.
        String[] values = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        if (items.isEmpty()) {
            values[0] = "";
        }
        // Clearing the old labels first keeps NumberPicker from indexing a shorter old array while
        // the new max is set. Going from 3 labels to 5 (max 4) would otherwise read past the old
        // array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Each refill selects the first entry, and turning wrapping off keeps the last item from
        // leading back to the first.
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
