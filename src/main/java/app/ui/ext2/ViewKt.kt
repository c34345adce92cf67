/*
 * Small View extensions that each write one visibility value, most of them through gone, plus a
 * text watcher shortcut and a log tag. The receiverless forms serve callers that have no view
 * receiver.
 */
@file:JvmName("ViewKt")

package app.ui.ext2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/*
 * Visibility helpers. In the "XOrY(flag)" forms a true flag picks the first state:
 * setGoneOrVisible(true) hides the view, setVisibleOrGone(true) shows it.
 */

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.visible() = setVisible()

fun View.setGone() {
    visibility = View.GONE
}

/**
 * Defaults to true, so gone() hides the view and gone(false) shows it.
 */
fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

val View.isGone: Boolean get() = visibility == View.GONE

/**
 * INVISIBLE counts as neither gone nor visible.
 */
val View.isVisible: Boolean get() = visibility == View.VISIBLE

fun View.setGoneOrVisible(gone: Boolean) = gone(gone)

/** The same as view.setGoneOrVisible(gone), callable where no view is the receiver. */
@JvmName("setGoneOrVisibleOf")
fun setGoneOrVisible(view: View, gone: Boolean) = view.gone(gone)

/**
 * Inverts the flag: setVisibleOrGone(true) shows the view, false gives GONE.
 */
fun View.setVisibleOrGone(visible: Boolean) = gone(!visible)

/** true shows the view, false hides it (GONE): its callers pass the visible state. */
fun View.setVisibleOrGoneReversed(visible: Boolean) = gone(!visible)

/** The same as setVisibleOrGoneReversed: true shows the view (the filings entry, the confirm button). */
fun View.visibleOrGoneReversed(visible: Boolean) = gone(!visible)

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.setInvisibleOrVisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.invisibleOrVisible(invisible: Boolean) = setInvisibleOrVisible(invisible)

/**
 * A top-level function taking the view compiles to the same static signature as the extension, so
 * it needs another JVM name.
 */
@JvmName("setInvisibleOrVisibleOf")
fun setInvisibleOrVisible(view: View, invisible: Boolean) = view.setInvisibleOrVisible(invisible)

/** Calls afterChanged after every edit of the text. */
fun TextView.addTextWatcher(afterChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Only the after-change callback is forwarded; the other two are empty.
        override fun afterTextChanged(s: Editable?) = afterChanged(s)
    })
}

/** A log tag: the simple name of the caller's class. */
fun Any.logTag(): String = javaClass.simpleName.ifEmpty { javaClass.name }
