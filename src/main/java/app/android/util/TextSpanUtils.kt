/*
 * Styles SpannableStrings by character offsets. The headline style splits the text at its length
 * minus the label length, the key/value style splits at the prefix length, and highlight colors
 * every match of a key. Every offset is clamped into the text, so an oversized or negative length
 * only moves the split to an end. The other public names forward to these three methods.
 */
package app.android.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Spans for the house pages. The headline cells hold "value\nlabel": the value large and bold,
 * the trailing label (its length given) small and grey. Key/value rows hold "label value": the
 * leading label grey.
 */
object TextSpanUtils {

    private val VALUE_COLOR = Color.parseColor("#333333")
    private val LABEL_COLOR = Color.parseColor("#999999")

    /** Styles the headline cell in place. */
    @JvmStatic
    fun applyTextSpan(context: Context, span: SpannableString, labelLength: Int) =
        applyTextSpan(context, span, labelLength, VALUE_COLOR, LABEL_COLOR, 18, 12)

    /**
     * Same headline style: an 18 bold value in the dark color and a 12 label in grey.
     */
    @JvmStatic
    fun applyLineSpan(context: Context, span: SpannableString, labelLength: Int) = applyTextSpan(context, span, labelLength)

    @JvmStatic
    fun setSpan(context: Context, span: SpannableString, labelLength: Int) = applyTextSpan(context, span, labelLength)

    /** The text but its last tailLength characters in valueColor / valueSize sp, the tail in tailColor / tailSize sp. */
    @JvmStatic
    fun applyTextSpan(
        context: Context, span: SpannableString, tailLength: Int,
        valueColor: Int, tailColor: Int, valueSizeSp: Int, tailSizeSp: Int
    ) {
        // Example: "89.5\nsqm" has length 8; a label length of 3 gives a split of 5, so "89.5\n"
        // is the value and "sqm" the label. A label longer than the text gives a split of 0, which
        // styles everything as label.
        val split = (span.length - tailLength).coerceIn(0, span.length)
        span.setSpan(ForegroundColorSpan(valueColor), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag makes the size density-independent pixels.
        span.setSpan(AbsoluteSizeSpan(valueSizeSp, true), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The tail gets no StyleSpan, so it keeps regular weight.
        span.setSpan(ForegroundColorSpan(tailColor), split, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(tailSizeSp, true), split, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun applyColorSizeSpan(
        context: Context, span: SpannableString, tailLength: Int,
        valueColor: Int, tailColor: Int, valueSizeSp: Int, tailSizeSp: Int
    ) = applyTextSpan(context, span, tailLength, valueColor, tailColor, valueSizeSp, tailSizeSp)

    /** "label value" with the first prefixLength characters grey. */
    @JvmStatic
    fun highlightPrefix(content: String, prefixLength: Int): SpannableString {
        val span = SpannableString(content)
        // Clamped like the headline split: a prefix longer than the content makes all of it grey.
        val end = prefixLength.coerceIn(0, content.length)
        span.setSpan(ForegroundColorSpan(LABEL_COLOR), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(VALUE_COLOR), end, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    @JvmStatic
    fun buildSpan(content: String, prefixLength: Int): SpannableString = highlightPrefix(content, prefixLength)

    /** text with every occurrence of key in color; no key, or none found, leaves it plain. */
    @JvmStatic
    fun highlight(color: Int, text: String?, key: String?): SpannableString {
        // A null text gives an empty span.
        val span = SpannableString(text ?: "")
        if (key.isNullOrEmpty()) return span
        var start = span.indexOf(key)
        while (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts after the current match, so matches never overlap: key "aa"
            // in "aaaa" gets two spans, at 0 and at 2.
            start = span.indexOf(key, start + key.length)
        }
        return span
    }

    @JvmStatic
    fun highlightText(color: Int, text: String?, key: String?) = highlight(color, text, key)

    @JvmStatic
    fun colorSpan(color: Int, text: String?, key: String?) = highlight(color, text, key)
}
