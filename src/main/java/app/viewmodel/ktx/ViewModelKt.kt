/*
 * Fetches a ViewModel from the provider using the reified type's class.
 */
package app.viewmodel.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ViewModelProvider.getViewModel(): VM {
    return this[VM::class.java]
}
