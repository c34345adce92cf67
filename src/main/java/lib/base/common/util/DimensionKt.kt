package lib.base.common.util

import android.content.res.Resources
import kotlin.math.ceil

/**
 * A size given in dp as whole pixels, rounded up (the text sizes of ArcCircleView, which draws
 * with pixel sizes).
 */
fun Float.pxToDpCeilFloat(): Int = ceil(this * Resources.getSystem().displayMetrics.density).toInt()
