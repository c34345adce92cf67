/*
 * Wraps Glide requests so views and adapters can load a picture from any model Glide accepts with
 * one call. Each function starts a request bound to the given context, applies placeholder and
 * error resources and an optional transform (circle crop, or center crop then rounded corners),
 * and delivers the result into the receiving ImageView or, as a Bitmap, into a caller-supplied
 * CustomTarget. The dp radius of the rounded variants is turned into pixels by the private helper
 * at the end.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import app.ui.ext2.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget

/**
 * 加载图片，可设置占位图和错误图
 */
fun ImageView.loadImage(
    context: Context,
    obj: Any?,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    // Glide.with(context) ties the request to that context's lifecycle, so it pauses or clears
    // along with the owning screen.
    Glide.with(context).load(obj).apply(
        RequestOptions()
            .placeholder(placeholderResId)
            .error(errorResId)
    ).into(this)
}

/**
 * 以bitmap形式加载图片，结果交给customTarget
 */
fun loadImageCallBack(
    context: Context,
    obj: Any?,
    customTarget: CustomTarget<Bitmap>
) {
    // No placeholder or error image is set here, so the decoded Bitmap and any failure reach the
    // caller only through customTarget's callbacks.
    Glide.with(context).asBitmap().load(obj).into(customTarget)
}

/**
 * 以圆形bitmap加载图片，结果交给customTarget
 */
fun loadImageCircleCallBack(
    context: Context,
    obj: Any?,
    placeholderResId: Int = 0,
    errorResId: Int = 0,
    customTarget: CustomTarget<Bitmap>
) {
    // With no ImageView, the placeholder and error drawables are handed to the target's
    // load-started and load-failed callbacks instead of being shown.
    Glide.with(context).asBitmap().load(obj).apply(
        RequestOptions.circleCropTransform()
            .placeholder(placeholderResId)
            .error(errorResId)
    ).into(customTarget)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadImageWithCircle(
    context: Context,
    obj: Any?,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    Glide.with(context).load(obj).apply(
        RequestOptions.circleCropTransform()
            .placeholder(placeholderResId)
            .error(errorResId)
    ).into(this)
}

/**
 * 加载居中裁剪的圆角图片，radius单位为dp
 */
fun ImageView.loadImageWithRound(
    context: Context,
    obj: Any?,
    radius: Float,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    // CenterCrop runs first so the corners are rounded on the cropped image that fills the view;
    // RoundedCorners takes pixels, hence the conversion of radius.
    Glide.with(context).load(obj).apply(
        RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(context, radius))).placeholder(
            placeholderResId
        )
            .error(errorResId)
    ).into(this)
}

/**
 * 加载带渐变动画的圆角图片，radius单位为dp
 * @param duration 渐变动画时长，单位ms
 */
fun ImageView.loadImageWithRoundAndTran(
    context: Context,
    obj: Any?,
    radius: Float,
    duration: Int = 0,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) {
    // The cross-fade runs from the placeholder to the loaded picture over duration ms; with the
    // default of 0 the swap is immediate.
    Glide.with(context).load(obj).transition(DrawableTransitionOptions.withCrossFade(duration)).apply(
        RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(context, radius))).placeholder(
            placeholderResId
        )
            .error(errorResId)
    ).into(this)
}

/** Rounded picture, radius in dp; the view comes first for the list adapters that call it so. */
fun loadRoundImage(
    imageView: ImageView,
    context: Context,
    obj: Any?,
    radius: Float,
    placeholderResId: Int = 0,
    errorResId: Int = 0
) = imageView.loadImageWithRound(context, obj, radius, placeholderResId, errorResId)

/** The placeholder also stands for a missing or failed picture. */
fun ImageView.loadImageWithPlaceholder(context: Context, obj: Any?, placeholderResId: Int) =
    loadImage(context, obj, placeholderResId, placeholderResId)

private fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)
