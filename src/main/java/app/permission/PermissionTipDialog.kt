/*
 * Shows the explanation with OK and Cancel buttons. Once the dialog is shown, OK gets its own
 * listener, which dismisses the dialog and then runs onConfirm; Cancel only closes it.
 */
package app.permission

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Explains why a permission is asked before the system request; [onConfirm] runs (with the
 * confirm button) when the user agrees.
 */
object PermissionTipDialog {

    @JvmStatic
    fun show(activity: Activity, permission: String, tip: String, onConfirm: (View) -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(tip)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // The button exists only after show, so its listener is set in the show callback.
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                dialog.dismiss()
                onConfirm(it)
            }
        }
        dialog.show()
    }
}
