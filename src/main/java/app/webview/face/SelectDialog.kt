/*
 * Shows a full-width bottom sheet with three choices and reports the tapped view to the caller.
 */
package app.webview.face

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dalmevio.tangshan.R

/** Bottom dialog offering camera / album / cancel; every click closes it and goes to [onClick]. */
class SelectDialog(activity: Activity, private val onClick: (View) -> Unit) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_picture)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot close it, so it closes only through one of the
        // three buttons, and the caller always gets a click to tell apart by view id.
        setCancelable(false)
        for (id in intArrayOf(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancel)) {
            findViewById<View>(id).setOnClickListener {
                dismiss()
                onClick(it)
            }
        }
    }
}
