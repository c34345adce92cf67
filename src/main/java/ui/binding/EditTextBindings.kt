/*
 * Data binding adapters that forward EditText events to lambdas. afterTextChanged adds a
 * TextWatcher whose other two callbacks do nothing, and focusChanged installs a focus listener
 * that passes hasFocus through.
 */
@file:JvmName("EditTextBindings")

package ui.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 *
 * 描述： EditText相关的绑定属性
 *
 */
@BindingAdapter("binding:afterTextChanged")
fun EditText.bindAfterTextChanged(action: (str: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the text "null" through Kotlin's nullable toString.
            action.invoke(s.toString())
        }
    })
}

@BindingAdapter("binding:focusChanged")
fun EditText.bindFocusChanged(focus: (flag: Boolean) -> Unit) {
    // This replaces any focus listener already set on the view.
    this.setOnFocusChangeListener { _, hasFocus ->
        focus.invoke(hasFocus)
    }
}
