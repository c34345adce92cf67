/*
 * Builds dialogs with the AlertDialog builder and returns them. Most methods call show, so the
 * caller gets a dialog already on screen, while showPrivacyConfirmDialog only creates it and
 * leaves showing to the caller. Button callbacks get the clicked button's View through
 * positiveButton or negativeButton, and the dialog closes itself after any button. Several methods
 * are aliases that end in showConfirmDialog or showLocationRequestDialog.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.ConfirmDialog
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.CheckUpdateVO
import com.dalmevio.tangshan.model.vo.SendHouseVO

/**
 * Holds no state: every call builds a new dialog, so calling twice shows two. In the privacy
 * dialog, agree is the positive button, basic mode the negative one and exit the neutral one.
 */
object DialogUtils {

    /**
     * Asked after the user declines the privacy policy: agree after all, use the basic mode, or
     * leave the app.
     */
    @JvmStatic
    fun showPrivacyConfirmDialog(
        activity: Activity,
        agreeText: String,
        onAgree: () -> Unit,
        onBasicMode: () -> Unit,
        onExit: () -> Unit
    ): Dialog = AlertDialog.Builder(activity)
        .setMessage(R.string.privacy_confirm_message)
        .setPositiveButton(agreeText) { _, _ -> onAgree() }
        .setNegativeButton(R.string.privacy_basic_mode) { _, _ -> onBasicMode() }
        .setNeutralButton(R.string.privacy_exit) { _, _ -> onExit() }
        .create()

    /** A title, a message and one button; onClick gets the button and the dialog closes. */
    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: CharSequence?,
        confirmText: String?,
        onClick: View.OnClickListener? = null
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(confirmText) { dialog, _ -> onClick?.onClick(positiveButton(dialog)) }
        .show()

    /**
     * Alias of showConfirmDialog. With no onClick the button only closes the dialog, and
     * JvmOverloads gives Java callers a form without it.
     */
    @JvmStatic
    @JvmOverloads
    fun showTipDialog(context: Context, title: String?, message: CharSequence?, confirmText: String?, onClick: View.OnClickListener? = null) =
        showConfirmDialog(context, title, message, confirmText, onClick)

    /**
     * Another alias of showConfirmDialog, with the same arguments and behaviour.
     */
    @JvmStatic
    @JvmOverloads
    fun showTip(context: Context, title: String?, message: CharSequence?, confirmText: String?, onClick: View.OnClickListener? = null) =
        showConfirmDialog(context, title, message, confirmText, onClick)

    /**
     * The same as showTip and showTipDialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showHintDialog(context: Context, title: String?, message: CharSequence?, confirmText: String?, onClick: View.OnClickListener? = null) =
        showConfirmDialog(context, title, message, confirmText, onClick)

    /**
     * No listener is passed, so its button only closes the dialog.
     */
    @JvmStatic
    fun showExplain(context: Context, title: String?, message: CharSequence?, confirmText: String?) =
        showConfirmDialog(context, title, message, confirmText)

    /**
     * The lambda is wrapped into a View.OnClickListener and called with the button.
     */
    @JvmStatic
    fun showShareDialog(context: Context, title: String?, message: CharSequence?, confirmText: String?, onClick: (View?) -> Unit) =
        showConfirmDialog(context, title, message, confirmText) { onClick(it) }

    /** Asks to open the app's settings for a permission; goSetting runs on the button. */
    @JvmStatic
    fun showPermissionDialog(
        context: Context,
        iconRes: Int,
        title: String?,
        message: CharSequence?,
        goSettingText: String?,
        goSetting: View.OnClickListener
    ): Dialog = AlertDialog.Builder(context)
        .setIcon(iconRes)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(goSettingText) { dialog, _ -> goSetting.onClick(positiveButton(dialog)) }
        .setNegativeButton(R.string.com_cancel, null)
        .show()

    /** Explains why the location is wanted before the system asks; allow / deny get the button. */
    @JvmStatic
    fun showLocationRequestDialog(context: Context, allow: View.OnClickListener, deny: View.OnClickListener): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.permission_title)
            .setMessage(R.string.util_location_request)
            .setPositiveButton(R.string.util_allow) { dialog, _ -> allow.onClick(positiveButton(dialog)) }
            .setNegativeButton(R.string.util_deny) { dialog, _ -> deny.onClick(negativeButton(dialog)) }
            .setCancelable(false)
            .show()

    /**
     * Forwards Kotlin lambdas to the listener form. That dialog can't be cancelled by back or by
     * an outside touch, so it closes only through allow, deny or a call in code.
     */
    @JvmStatic
    fun showLocationPermissionDialog(context: Context, allow: (View?) -> Unit, deny: (View?) -> Unit) =
        showLocationRequestDialog(context, { allow(it) }, { deny(it) })

    /** The location request under the name the store list uses: mListenerL allows, mListenerR denies. */
    @JvmStatic
    fun checkAppUpdater(context: Context, mListenerL: (View?) -> Unit, mListenerR: (View?) -> Unit) =
        showLocationRequestDialog(context, { mListenerL(it) }, { mListenerR(it) })

    /** Shows the house about to be sent in a chat; onSend runs on the send button. */
    @JvmStatic
    fun showSendHouseDialog(context: Context, house: SendHouseVO, onSend: (View) -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setIcon(house.drawable)
            .setTitle(house.title)
            .setMessage(listOfNotNull(house.content, listOfNotNull(house.price, house.priceUnit).joinToString(" "))
                .joinToString("\n"))
            .setPositiveButton(R.string.util_send_house) { dialog, _ -> onSend(positiveButton(dialog)) }
            .setNegativeButton(R.string.com_cancel, null)
            .show()

    /** A short toast with the message. */
    fun showToast(context: Context?, message: String?) {
        // Not JvmStatic, so Java reaches it through DialogUtils.INSTANCE. A null context shows
        // nothing.
        if (context != null) android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * The call is qualified because an unqualified createButtonDialog here would resolve to this
     * member and call itself.
     */
    @JvmStatic
    fun createButtonDialog(
        context: Context?,
        title: String?,
        message: CharSequence?,
        positiveBtnName: String?,
        negativeBtnName: String?,
        positiveBtnListener: ConfirmDialog.OnConfirmClickListener?,
        negativeBtnListener: ConfirmDialog.OnCancelClickListener?
    ): Dialog = app.android.util.createButtonDialog(context, title, message, positiveBtnName, negativeBtnName, positiveBtnListener, negativeBtnListener)

    /**
     * The cast holds because every dialog in this object comes from the androidx AlertDialog
     * builder. getButton finds the button once the dialog is shown, which is so inside the click
     * callbacks that call this.
     */
    private fun positiveButton(dialog: DialogInterface): View = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)

    /**
     * Used only by the location request, for its deny button.
     */
    private fun negativeButton(dialog: DialogInterface): View = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)

    /** The update check's dialogs, and the location request some screens reach through it. */
    object AppUpdateChecker {

        // Shares its name with the outer showPermissionDialog but shows a different dialog: the
        // location request, not the settings prompt.
        @JvmStatic
        fun showPermissionDialog(context: Context, allow: (View?) -> Unit, deny: (View?) -> Unit) =
            DialogUtils.showLocationPermissionDialog(context, allow, deny)

        /** Offers the newer version; onUpdate runs on the update button (null: the dialog only closes). */
        @JvmStatic
        fun showUpdateDialog(context: Context, update: CheckUpdateVO, onUpdate: View.OnClickListener?): Dialog =
            AlertDialog.Builder(context)
                .setTitle(R.string.util_update_title)
                .setPositiveButton(R.string.util_update_now) { dialog, _ -> onUpdate?.onClick(DialogUtils.positiveButton(dialog)) }
                .setNegativeButton(R.string.com_cancel, null)
                .show()

        /** The sign-in result: the coloured streak and points text, with one button that closes it. */
        @JvmStatic
        fun showSignResult(context: Context, result: CharSequence): Dialog =
            AlertDialog.Builder(context)
                .setMessage(result)
                .setPositiveButton("知道了", null)
                .show()
    }
}
