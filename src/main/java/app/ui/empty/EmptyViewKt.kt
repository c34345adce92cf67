/*
 * Builds empty-state placeholder views: each function inflates its own layout with no parent, sets
 * the text, image and background, and returns the view for the caller to attach. Colour arguments
 * are colour resource ids resolved through getColor2, and image arguments are drawable ids applied
 * as view backgrounds.
 */
package app.ui.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.ext.getColor2
import com.galveren.basic_lib.R

/**
 * Only the background of flRoot changes, to the drawable id given; the rest of the layout stays as
 * inflated.
 */
fun Context.setEmptyView(bgImg: Int): View {
    val view = LayoutInflater.from(this).inflate(R.layout.view_image_empty, null)
    val flRoot = view.findViewById<FrameLayout>(R.id.flRoot)
    flRoot.setBackgroundResource(bgImg)
    return view
}

/**
 * A null imgSrc leaves iv_empty as the layout defines it; any other id replaces its background,
 * not its image source.
 */
fun Context.setEmptyView(errorContent: String, bgColor: Int = R.color.white, imgSrc: Int? = R.drawable.ic_house_empty): View {
    val view = LayoutInflater.from(this).inflate(R.layout.view_house_empty, null)
    view.findViewById<TextView>(R.id.tv_empty).text = errorContent
    imgSrc?.let { view.findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(it) }
    val llError = view.findViewById<LinearLayout>(R.id.llError)
    llError.setBackgroundColor(getColor2(bgColor))
    return view
}

fun Context.setEmptyViewClick(errorContent: String, subtitle: String, bgColor: Int = R.color.white, imgSrc: Int = R.drawable.ic_house_empty, listener: View.OnClickListener? = null): View {
    val view = LayoutInflater.from(this).inflate(R.layout.view_house_empty_click, null)
    view.findViewById<TextView>(R.id.tv_empty).text = errorContent
    view.findViewById<TextView>(R.id.subtitle).text = subtitle
    view.findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(imgSrc)
    val llError = view.findViewById<LinearLayout>(R.id.llError)
    llError.setBackgroundColor(getColor2(bgColor))
    // The handler is set even when listener is null, and then a tap on the subtitle does nothing.
    view.findViewById<TextView>(R.id.subtitle).setOnClickListener { listener?.onClick(it) }
    return view
}

/**
 * Works like setEmptyViewClick, on the double-title layout and without a click handler.
 */
fun Context.setEmptyViewDoubleTitle(errorContent: String, subtitle: String, bgColor: Int = R.color.white, imgSrc: Int = R.drawable.ic_house_empty): View {
    val view = LayoutInflater.from(this).inflate(R.layout.view_house_empty_double_title, null)
    view.findViewById<TextView>(R.id.tv_empty).text = errorContent
    view.findViewById<TextView>(R.id.subtitle).text = subtitle
    view.findViewById<ImageView>(R.id.iv_empty).setBackgroundResource(imgSrc)
    val llError = view.findViewById<LinearLayout>(R.id.llError)
    llError.setBackgroundColor(getColor2(bgColor))
    return view
}
