/*
 * Data binding adapters for ImageView, View and TextView attributes: resource images, visibility,
 * URL loading through the Glide-based loadImage extension, and type style.
 */
@file:JvmName("ViewBindings")

package ui.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.ui.ext2.loadImage

@BindingAdapter("binding:imgRes")
fun ImageView.setImageRes(res: Int) {
    this.setImageResource(res)
}

@BindingAdapter("binding:goneUnless")
fun View.setGoneUnless(condition: Boolean) {
    // A true condition sets GONE and false sets VISIBLE; setVisibleUnless below does the opposite.
    visibility = if (condition) View.GONE else View.VISIBLE
}

@BindingAdapter("binding:visibleUnless")
fun View.setVisibleUnless(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

@BindingAdapter("binding:imageUrl")
fun ImageView.loadImage(url: String?) {
    if (url?.isNotBlank() == true) {
        // With two arguments this call resolves to the ImageLoadKt extension, with its placeholder
        // and error of 0; a null or blank URL skips loading and keeps the current image.
        loadImage(context, url)
    }
}

/**
 * 设置字体样式
 */
@BindingAdapter("binding:setTextStyle")
fun TextView.applyTextStyle(res: String) {
    // Matching is exact and case-sensitive, and any string other than bold or normal leaves the
    // typeface unchanged.
    when (res) {
        "bold" -> {
            this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        "normal" -> {
            this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
