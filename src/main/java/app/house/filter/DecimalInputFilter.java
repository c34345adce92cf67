/*
 * filter builds the text the edit would produce and returns null to accept it or "" to drop the
 * inserted text. Changes made through the setters apply from the next edit.
 */
package app.house.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a numeric field to a number of decimal digits and a maximum value: an edit that would
 * break either is refused.
 */
public class DecimalInputFilter implements InputFilter {
    private int decimalDigits = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // With 2 decimal digits, "12.345" is refused for its three digits after the dot and
        // "1.2.3" for its second dot, while "12." passes.
        if (dot >= 0 && (result.length() - dot - 1 > decimalDigits || result.indexOf('.', dot + 1) >= 0)) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > maxValue) {
                return "";
            }
        } catch (NumberFormatException e) {
            // Text that does not parse, such as "-" alone, is refused.
            return "";
        }
        return null;
    }
}
