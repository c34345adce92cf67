/*
 * The check runs in init, after the XML attributes have been applied, so only a layout without a
 * background gets the 8dp white rounded drawable. The 2dp elevation is set either way.
 */
package com.galveren.basic_lib.views.shadowlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A white card: rounded corners and a soft shadow, unless the layout gives its own background. */
open class QJConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        if (background == null) {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
        elevation = 2 * density
    }
}
