/*
 * Every load goes through start, which returns null for a null context or a finishing or destroyed
 * activity; the safe calls then skip the options and into. Most public methods forward unchanged
 * to a few load overloads. options sets the placeholder and error drawables and, for a positive
 * radius, a center crop followed by rounded corners. Each method returns the result of into, or
 * null when the load was dropped.
 */
package app.android.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide loads for the house lists and detail pages. model is a URL or a drawable id; a resource id
 * of 0 means none; radius is in dp. A load for a missing or destroyed activity is dropped.
 */
object ImageLoader {

    /**
     * A raw RequestManager, without the context checks that start makes.
     */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    /**
     * No placeholder, error drawable or rounding is set.
     */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView) =
        start(context, model)?.into(imageView)

    /**
     * The placeholder also serves as the error drawable, and no rounding is applied.
     */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView, placeholder: Int) =
        start(context, model)?.apply(options(0, placeholder, placeholder))?.into(imageView)

    /**
     * radius is in dp and converted in options; 0 or less means square corners.
     */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView, radius: Int, placeholder: Int, error: Int) =
        start(context, model)?.apply(options(radius, placeholder, error))?.into(imageView)

    /** size: the decoded picture is scaled to at most size x size pixels. */
    @JvmStatic
    fun load(context: Context?, model: Any?, imageView: ImageView, radius: Int, size: Int, placeholder: Int, error: Int) =
        start(context, model)?.apply(options(radius, placeholder, error).override(size))?.into(imageView)

    /**
     * The caller's transformation replaces the rounding that options would add, with no dp
     * conversion.
     */
    @JvmStatic
    fun load(
        context: Context?, model: Any?, imageView: ImageView,
        transformation: Transformation<Bitmap>, placeholder: Int, error: Int
    ) = start(context, model)
        ?.apply(RequestOptions().transform(transformation).placeholder(placeholder).error(error))
        ?.into(imageView)

    /**
     * loadImage, loadWithPlaceholder and the rounded variants below add no behaviour of their own.
     */
    @JvmStatic
    fun loadImage(context: Context?, model: Any?, imageView: ImageView) = load(context, model, imageView)

    @JvmStatic
    fun loadImage(context: Context?, model: Any?, imageView: ImageView, placeholder: Int) =
        load(context, model, imageView, placeholder)

    /** imageType: corner radius in dp; imageTypeIconRes: shown when the picture cannot be loaded. */
    @JvmStatic
    fun loadImage(
        context: Context?, model: Any?, imageView: ImageView,
        imageType: Int, placeHolderRes: Int, imageTypeIconRes: Int
    ) = load(context, model, imageView, imageType, placeHolderRes, imageTypeIconRes)

    @JvmStatic
    fun loadWithPlaceholder(context: Context?, model: Any?, imageView: ImageView, placeholder: Int) =
        load(context, model, imageView, placeholder)

    @JvmStatic
    fun loadWithPlaceholder(context: Context?, model: Any?, imageView: ImageView, radius: Int, placeholder: Int, error: Int) =
        load(context, model, imageView, radius, placeholder, error)

    /**
     * Separate error drawable and no rounding; loadImageWithError below is identical.
     */
    @JvmStatic
    fun loadWithError(context: Context?, model: Any?, imageView: ImageView, placeholder: Int, error: Int) =
        load(context, model, imageView, 0, placeholder, error)

    @JvmStatic
    fun loadImageWithError(context: Context?, model: Any?, imageView: ImageView, placeholder: Int, error: Int) =
        load(context, model, imageView, 0, placeholder, error)

    /** fallback is shown for a null model as well as for a failed load. */
    @JvmStatic
    fun loadWithFallback(context: Context?, model: Any?, imageView: ImageView, placeholder: Int, fallback: Int) =
        start(context, model)?.apply(options(0, placeholder, fallback).fallback(fallback))?.into(imageView)

    @JvmStatic
    fun loadRounded(context: Context?, model: Any?, imageView: ImageView, radius: Int, placeholder: Int, error: Int) =
        load(context, model, imageView, radius, placeholder, error)

    @JvmStatic
    fun loadRoundImage(context: Context?, model: Any?, imageView: ImageView, radius: Int, placeholder: Int, error: Int) =
        load(context, model, imageView, radius, placeholder, error)

    /**
     * JvmOverloads gives Java a version without error, in which error equals placeholder.
     */
    @JvmStatic
    @JvmOverloads
    fun loadRoundedImage(
        context: Context?, model: Any?, imageView: ImageView, radius: Int, placeholder: Int, error: Int = placeholder
    ) = load(context, model, imageView, radius, placeholder, error)

    /**
     * Like the sized load overload but with radius 0, so only the decode size is bounded.
     */
    @JvmStatic
    fun loadSized(context: Context?, model: Any?, imageView: ImageView, size: Int, placeholder: Int, error: Int) =
        start(context, model)?.apply(options(0, placeholder, error).override(size))?.into(imageView)

    private fun start(context: Context?, model: Any?): RequestBuilder<Drawable>? {
        // A null context returns null, so every public load then returns null too.
        if (context == null) return null
        // Glide.with rejects a destroyed activity, so such loads are dropped before reaching it.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
        return Glide.with(context).load(model)
    }

    private fun options(radiusDp: Int, placeholder: Int, error: Int): RequestOptions {
        val options = RequestOptions().placeholder(placeholder).error(error)
        // A non-positive radius adds no transform, so the ImageView's own scale type still
        // applies.
        if (radiusDp <= 0) return options
        // Uses the system density, so any density override on the context does not affect the
        // radius.
        val density = Resources.getSystem().displayMetrics.density
        // Rounds dp to pixels: 5 dp at density 2.75 is 13.75 + 0.5 = 14.25, giving 14 px.
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap.
        return options.transform(CenterCrop(), RoundedCorners((radiusDp * density + 0.5f).toInt()))
    }
}
