/*
 * Builds a plain centred TextView that a list can show when it has no items.
 */
package app.common.base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The empty view of a list: the text, centred. */
fun Context.emptyView(text: String): View =
    TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The padding is in pixels, 60 above and 60 below.
        setPadding(0, 60, 0, 60)
    }
