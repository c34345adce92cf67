/*
 * Binds PersonalViewModel to the page and acts on each PersonalState it publishes. A row click
 * opens a screen or starts a bind or unbind, a message is toasted and the avatar is reloaded. A
 * bind answered with 410034 offers to replace the binding, and isFinish logs out and closes the
 * page. Results return through onActivityResult: REQUEST_AVATAR brings the photo, which is
 * JPEG-compressed and uploaded before modifyAvatar gets the uploaded name, and any other code is
 * the platform number given to ThreeActivity. pendingBind carries the bind's platform and code to
 * that later confirm dialog.
 */
package app.mine

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.android.util.ImageLoader
import app.android.util.PrefsUtils
import app.android.util.createButtonDialog
import app.basic.device.FileUtils
import app.camera.CameraHelper
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.util.OssStorage
import app.util.userLogout
import app.mine.cancelaccount.CancelAccountActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.login.threeLogin.ThreeActivity
import com.dalmevio.tangshan.controller.mine.property.camera.CameraBitmapLoader
import com.dalmevio.tangshan.controller.mine.set_name.SetNameActivity
import com.dalmevio.tangshan.controller.mine.setting_password.ModifyPasswordActivity
import com.dalmevio.tangshan.databinding.ActivityPersonalBinding
import com.galveren.basic_lib.base.BaseVMActivity
import com.ypx.imagepicker.utils.PPermissionUtils
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Personal data: avatar, nickname, phone, password and third-party accounts; the title menu logs out.
 * A 微信 / QQ row without an account signs in with the platform (request code = platform) and binds
 * what it returns; a row showing an account unbinds it. The avatar row takes a photo and uploads it.
 */
class PersonalActivity : BaseVMActivity<PersonalViewModel, ActivityPersonalBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_personal

    override fun viewModelClass(): Class<PersonalViewModel> = PersonalViewModel::class.java

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.mine_personal_title)
        setBackgroundColour(getColor2(R.color.white))
        setMenuContent(getString(R.string.mine_logout))
        // The title menu only starts logout; the page closes when a later state has isFinish set.
        setMenuListener { mViewModel.logout() }
        mBinding.llHead.setOnClickListener { takeAvatar() }
    }

    /** The account a bind is waiting on, kept for the replace confirm. */
    private var pendingBind: Pair<Int, String>? = null

    override fun initData(bundle: Bundle?) {
        mViewModel.loadUserInfo()
    }

    /**
     * Reloads on every return to the page, so changes made in the screens opened from the rows
     * show without a manual refresh.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.loadUserInfo()
    }

    override fun startObserve() {
        // The view model clears click after publishing, so each click value is handled once here.
        mViewModel.state.observe(this) { state ->
            when (state.click) {
                PersonalViewModel.CLICK_NAME -> startActivity(
                    Intent(this, SetNameActivity::class.java)
                        .putExtra(SetNameActivity.NICK_NAME, mViewModel.nickName.get())
                )
                PersonalViewModel.CLICK_PASSWORD -> startActivity(
                    Intent(this, ModifyPasswordActivity::class.java)
                        .putExtra(ModifyPasswordActivity.PHONE, PrefsUtils.getString2("phone"))
                )
                // WeChat is platform 1 and QQ is platform 2; the same numbers serve as request
                // codes and as the ThreeActivity extra.
                PersonalViewModel.CLICK_WECHAT -> bindOrUnbind(1, mViewModel.weChat.get())
                PersonalViewModel.CLICK_QQ -> bindOrUnbind(2, mViewModel.qq.get())
                PersonalViewModel.CLICK_CANCEL_ACCOUNT -> startActivity(Intent(this, CancelAccountActivity::class.java))
            }
            state.successMessage?.let { toast(it) }
            // An avatar set by the upload wins over the one in the loaded user info; when both are
            // empty the default drawable is shown.
            val avatar = state.avatar ?: state.loginUserInfo?.avatar
            ImageLoader.loadImage(this, if (TextUtils.isEmpty(avatar)) R.drawable.ic_default_avatar else avatar, mBinding.ivHead)
            val pending = pendingBind
            // The dialog needs pendingBind for its platform and code, so a 410034 with no bind
            // recorded shows nothing. A pending.first of 2 names QQ, and anything else names
            // WeChat.
            if (state.errorMessage == 410034 && pending != null) {
                val platform = getString(if (pending.first == 2) R.string.share_qq else R.string.share_wx)
                createButtonDialog(this, getString(R.string.com_tips), getString(R.string.mine_replace_binding_hint, platform),
                    getString(R.string.confirm), getString(R.string.com_cancel), object : OnConfirmClickListener {
                        override fun onClick(dialog: Dialog?) {
                            mViewModel.replaceBind(pending.first, pending.second)
                            dialog?.dismiss()
                        }
                    }, null)
            }
            if (state.isFinish) {
                userLogout()
                finish()
            }
        }
    }

    /** Starts the camera, asking for its permission first, as the sign contract's photo step does. */
    private fun takeAvatar() {
        // If the permission is already held the camera starts at once; otherwise
        // onRequestPermissionsResult starts it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CameraHelper.getInstance().startCameraActivity(this, REQUEST_AVATAR)
        } else {
            // REQUEST_AVATAR doubles as the permission request code, which
            // onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_AVATAR)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_AVATAR) return
        // An empty result array, as when the request is interrupted, counts as refused.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            CameraHelper.getInstance().startCameraActivity(this, REQUEST_AVATAR)
        } else {
            PPermissionUtils.showRefusedTip(this, Manifest.permission.CAMERA)
        }
    }

    private fun bindOrUnbind(type: Int, account: String?) {
        // An empty account means the row signs in with the platform; a filled one is unbound at
        // once, without a confirm.
        if (TextUtils.isEmpty(account)) {
            startActivityForResult(Intent(this, ThreeActivity::class.java).putExtra("platform", type), type)
        } else {
            mViewModel.unbind(type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are dropped for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_AVATAR) {
            // The photo path comes from the IntentKeyFilePath extra, and the bitmap is re-encoded
            // as JPEG at quality 100 in memory.
            val bitmap = CameraBitmapLoader.readBitmap(File(data.getStringExtra("IntentKeyFilePath")))
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            // modifyAvatar runs only from the upload callback, with the name the storage returned.
            OssStorage.uploadWebsiteImage(this, FileUtils.generateFileName(), bos.toByteArray()) { ossName ->
                mViewModel.modifyAvatar(ossName)
            }
        } else {
            // Any request code other than REQUEST_AVATAR is taken as a platform number; a result
            // without an account code is ignored.
            val code = data.getStringExtra(ThreeActivity.ACCOUNT_CODE) ?: return
            // Stored before bind, so the observer can offer replaceBind with the same platform and
            // code if the bind comes back with 410034.
            pendingBind = requestCode to code
            mViewModel.bind(requestCode, code)
        }
    }

    companion object {
        /**
         * Must differ from the platform numbers 1 and 2, which also arrive in onActivityResult.
         */
        private const val REQUEST_AVATAR = 3
    }
}
