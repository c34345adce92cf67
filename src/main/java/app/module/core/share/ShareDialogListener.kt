/*
 * Builds and shows the share dialog in the constructor, so creating any subclass instance opens
 * it. The callbacks run later, on a click, never during construction. Index 0 calls onWeixin, any
 * other index calls onWeixinCircle, and the negative button closes the dialog without a callback.
 */
package app.module.core.share

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dalmevio.tangshan.R

/**
 * Share sheet: created, it shows the WeChat friend / moments choices and calls the matching
 * callback.
 */
abstract class ShareDialogListener(activity: Activity) {

    init {
        AlertDialog.Builder(activity)
            .setTitle(R.string.p1_share_title)
            .setItems(
                arrayOf(
                    activity.getString(R.string.p1_share_weixin),
                    activity.getString(R.string.p1_share_weixin_circle)
                )
            ) { _, which ->
                if (which == 0) onWeixin() else onWeixinCircle()
            }
            .setNegativeButton(R.string.p1_cancel, null)
            .show()
    }

    /** 微信 */
    abstract fun onWeixin()

    /** 微信朋友圈 */
    abstract fun onWeixinCircle()
}
