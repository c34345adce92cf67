package app.ui.empty

import android.content.Context
import android.view.View
import com.galveren.basic_lib.R

/**
 * Empty-state view for house and contact lists: the text and, when given, the image.
 */
fun Context.houseEmptyView(content: String, imageRes: Int? = R.drawable.ic_house_empty): View =
    setEmptyView(content, imgSrc = imageRes)
