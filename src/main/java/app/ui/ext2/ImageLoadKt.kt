/*
 * Starts Glide image loads into the receiving ImageView, and Glide.with(context) ties each request
 * to that Context. Each variant builds RequestOptions with placeholder and error drawable resource
 * ids. It may also add a circle crop, a center crop plus rounded corners, or a bitmap
 * Transformation that the caller supplies. The rounded variants turn the radius from dp into
 * pixels with dpToPx, and the view-first loadImage only forwards to the extension.
 */
package app.ui.ext2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(
        context: Context,
        any: Any?,
        placeholder: Int = 0,
        error: Int = 0,
) {
    // The default id of 0 for placeholder and error means Glide shows no drawable for that state.
    Glide.with(context).load(any)
            .apply(RequestOptions.placeholderOf(placeholder).error(error))
            .into(this)
}

fun ImageView.loadImageWithCircle(
        context: Context,
        any: Any?,
        placeholder: Int = 0,
        error: Int = 0,
) {
    Glide.with(context).load(any)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
            .into(this)
}

fun ImageView.loadImageWithRound(
        context: Context,
        any: Any?,
        dp: Float,
        placeholder: Int = 0,
        error: Int = 0,
) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; an 8dp
    // radius at density 3.0 becomes 24px.
    Glide.with(context).load(any)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.dpToPx(dp))).placeholder(placeholder).error(error))
            .into(this)
}

fun ImageView.loadImageWithTransform(
        context: Context,
        any: Any?,
        transform: Transformation<Bitmap>,
        placeholder: Int = 0,
        error: Int = 0,
) {
    Glide.with(context).load(any)
            .apply(RequestOptions().transform(transform).placeholder(placeholder).error(error))
            .into(this)
}

fun ImageView.loadImageWithRoundAndTransition(
        context: Context,
        any: Any?,
        dp: Float,
        millis: Int,
        placeholder: Int,
        error: Int,
) {
    // The cross-fade lasts millis milliseconds; here placeholder and error have no defaults and
    // must be passed.
    Glide.with(context).load(any)
            .transition(DrawableTransitionOptions.withCrossFade(millis))
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.dpToPx(dp))).placeholder(placeholder).error(error))
            .into(this)
}

/** loadImage(view, context, any, ...): the same load, for callers that pass the view first. */
@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, context: Context, any: Any?, placeholder: Int = 0, error: Int = 0) =
    imageView.loadImage(context, any, placeholder, error)
