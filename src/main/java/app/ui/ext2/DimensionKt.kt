/*
 * Converts lengths between dp, sp and pixels, taking density or scaledDensity from a Context
 * receiver or from the Context returned by AppHolder.getAppContext(). Each Int result multiplies
 * or divides by that scale, adds 0.5 and truncates with toInt, which rounds non-negative values to
 * the nearest whole number. The Int overloads and the App-named functions only convert their
 * argument or delegate to the Float or Global versions, and the two JvmName wrappers call the
 * Context extensions.
 */
package app.ui.ext2

import android.content.Context
import app.core2.AppHolder

/**
 * dp转为像素,需要传入指定的Context进行转化
 */
fun Context.dpToPxDouble(dp: Double): Double {
    val scale = resources.displayMetrics.density
    return dp * scale + 0.5f
}

/**
 * dp转为像素,需要传入指定的Context进行转化
 */
fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28 pixels.
    return (dp * scale + 0.5f).toInt()
}

/**
 * dp转为像素,需要传入指定的Context进行转化
 */
fun Context.dpToPxInt(dp: Int) = dpToPx(dp.toFloat())

/**
 * dp转为像素,按T返回Float或Int类型,其他类型抛出异常
 */
inline fun <reified T> Context.dpAs(dp: Float): T {
    val scale = this.resources.displayMetrics.density
    // Rounding to Int happens before the type check, so a Float result is always a whole number.
    val px = (dp * scale + 0.5f).toInt()
    // T is reified, so its class is checked at run time; any type other than Float or Int throws
    // IllegalStateException from error.
    return when (T::class) {
        Float::class -> px.toFloat() as T
        Int::class -> px as T
        else -> error("Type not supported")
    }
}

/**
 * dp转为像素,使用ContextProvider提供的全局Context
 */
fun dpToPxApp(dp: Float): Int {
    return dpToPxGlobal(dp)
}

/**
 * dp转为像素,使用ContextProvider提供的全局Context
 */
fun dpToPxAppInt(dp: Int) = dpToPxApp(dp.toFloat())

/**
 * dp转为像素,使用ContextProvider提供的全局Context
 */
fun dpToPxGlobal(dp: Float): Int {
    val scale = AppHolder.getAppContext().resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * dp转为像素,使用ContextProvider提供的全局Context
 */
fun dpToPxGlobalInt(dp: Int) = dpToPxGlobal(dp.toFloat())

/**
 * px转为sp,使用ContextProvider提供的全局Context
 */
fun pxToSpGlobal(px: Float): Int {
    // scaledDensity includes the user's font scale; for example 45px at scaledDensity 3.0 gives 15
    // + 0.5, which truncates to 15sp.
    val scale = AppHolder.getAppContext().resources.displayMetrics.scaledDensity;//缩放密度
    return (px / scale + 0.5f).toInt()
}

/**
 * px转为sp,使用ContextProvider提供的全局Context
 */
fun pxToSpGlobalInt(px: Int) = pxToSpGlobal(px.toFloat())

/**
 * px转为sp,使用ContextProvider提供的全局Context
 */
fun pxToSpApp(px: Float): Int {
    //缩放密度
    val scale = AppHolder.getAppContext().resources.displayMetrics.scaledDensity
    return (px / scale + 0.5f).toInt()
}

/**
 * px转为sp,使用ContextProvider提供的全局Context
 */
fun pxToSpAppInt(px: Int) = pxToSpApp(px.toFloat())

/**
 * sp转为像素,使用ContextProvider提供的全局Context
 */
fun spToPxApp(sp: Float) = spToPxGlobal(sp)

/**
 * sp转为像素,使用ContextProvider提供的全局Context
 */
fun spToPxAppInt(sp: Int) = spToPxApp(sp.toFloat())


/**
 * sp转为像素,使用ContextProvider提供的全局Context
 */
fun spToPxGlobal(sp: Float): Int {
    val scale: Float = AppHolder.getAppContext().resources.displayMetrics.scaledDensity
    // Example: 14sp at scaledDensity 3.3 gives 46.2 + 0.5 = 46.7, which truncates to 46 pixels.
    return (sp * scale + 0.5f).toInt()
}

/**
 * sp转为像素,使用ContextProvider提供的全局Context
 */
fun spToPxGlobalInt(sp: Int) = spToPxGlobal(sp.toFloat())

/**
 * 像素转为dp,需要传入指定的Context进行转化
 */
fun Context.pxToDpDouble(px: Double): Double {
    val scale = resources.displayMetrics.density
    return px / scale + 0.5f
}

/**
 * 像素转为dp,需要传入指定的Context进行转化
 */
fun Context.pxToDp(px: Float): Int {
    val scale = resources.displayMetrics.density
    // Example: 100px at density 3.0 gives 33.3 + 0.5, which truncates to 33dp.
    return (px / scale + 0.5f).toInt()
}

/**
 * 像素转为dp,需要传入指定的Context进行转化
 */
fun Context.pxToDpInt(px: Int) = pxToDp(px.toFloat())

/**
 * dp转为像素,需要传入指定的Context进行转化
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

/**
 * dp转为像素: dpToPxInt(context, dp), for callers without a context receiver
 */
@JvmName("dpToPxIntOf")
fun dpToPxInt(context: Context, dp: Int) = context.dpToPxInt(dp)
