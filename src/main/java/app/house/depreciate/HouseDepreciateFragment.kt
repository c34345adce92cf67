/*
 * Shows a sheet where the user confirms a price reminder for a house, with the user's masked phone
 * number and a checkbox. Confirm opens a loading dialog. If the box is ticked, it first asks the
 * repository whether anti-harassment is on, and may offer to turn it off before calling
 * addPriceRemind. Every network call runs in coroutines on this fragment's MainScope, which
 * onDestroy cancels. A successful reminder fires the callback and leaves the screen.
 */
package app.house.depreciate

import android.app.Dialog
import android.view.View
import com.galveren.basic_lib.base.BaseFragment
import app.android.util.PrefsUtils
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.android.util.isFastClick
import app.ui.ext.toast
import com.galveren.basic_lib.views.dialog.IOSDialog
import com.galveren.network.client.base.BaseResult
import app.ui.ext2.getSpValue
import com.dalmevio.tangshan.R
import app.agent.query.HouseDetailsRepository
import com.dalmevio.tangshan.databinding.ViewDepreciateSheetBinding
import com.dalmevio.tangshan.model.dto.AddPriceRemindDTO
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 降价Fragment
 */
class HouseDepreciateFragment : BaseFragment<ViewDepreciateSheetBinding>(), CoroutineScope by MainScope() {

    private val repositoryLazy: HouseDetailsRepository by lazy { HouseDetailsRepository() }
    /**
     * Forwards to the lazy delegate, so the repository is built on first use.
     */
    private val mRepository: HouseDetailsRepository get() = repositoryLazy
    /**
     * Set through setTodoCallback, called only after addPriceRemind succeeds, and cleared in
     * onDestroy.
     */
    private var callback: TodoCallback? = null
    /**
     * Replaced on each confirm; every path either dismisses it directly or reaches addPriceRemind,
     * which dismisses it.
     */
    private var loadingDialog: Dialog? = null

    override val layoutId: Int get() = R.layout.view_depreciate_sheet

    override fun init() {
        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvPhone.text = PrefsUtils.getString2("desensitization_Phone")
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        // Ignores rapid repeat taps, so one tap creates one loading dialog and one request chain.
        if (!isFastClick()) {
            loadingDialog = activity?.createLoadingDialog(getString(R.string.com_loading))
            if (binding.cbSelect.isChecked) {
                launch {
                    withContext(Dispatchers.Main) {
                        when (val result = mRepository.isAntiHarass()) {
                            is BaseResult.Success -> {
                                // True means anti-harassment is on, so the user is asked before
                                // the reminder is added.
                                if (result.data!!) {
                                    // Dismissed before the choice dialog, because closeDisturbing
                                    // does not reopen it.
                                    loadingDialog?.dismiss()
                                    activity.createButtonDialog(
                                        getString(R.string.share_hint), getString(R.string.house_depreciate_hint), getString(R.string.wait_close_no_harassment), getString(R.string.wait_next_time),
                                        onConfirmClickListener = object : IOSDialog.onConfirmClickListener {
                                            override fun onClick(dialog: Dialog?) {
                                                // The reminder is added only if turning off
                                                // anti-harassment succeeds; on failure nothing more
                                                // happens.
                                                closeDisturbing()
                                                dialog?.dismiss()
                                            }
                                        }, onCancelClickListener =
                                        object : IOSDialog.onCancelClickListener {
                                            override fun onClick(dialog: Dialog?) {
                                                activity?.toast(getString(R.string.house_depreciate_disturbing_hint))
                                                dialog?.dismiss()
                                                // Declining still adds the reminder, after a toast.
                                                addPriceRemind()
                                            }
                                        })
                                } else {
                                    addPriceRemind()
                                }
                            }
                            else -> {
                                // A failed check adds no reminder and only removes the loading
                                // dialog.
                                loadingDialog?.dismiss()
                            }
                        }
                    }
                }
            } else {
                // An unticked box skips the check, and the reminder is sent with the flag false.
                addPriceRemind()
            }
        }
    }

    /**
     * 取消骚扰
     */
    private fun closeDisturbing() {
        launch {
            withContext(Dispatchers.Main) {
                // The phone number comes from shared preferences, and the final argument is true.
                when (mRepository.community(HarassDTO(null, null, activity?.getSpValue("phone", "") as String?, null, true))) {
                    is BaseResult.Success -> {
                        activity?.toast(getString(R.string.house_close_disturbing), icon = R.drawable.ic_toast_succeed)
                        addPriceRemind()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 添加价格提醒
     */
    private fun addPriceRemind() {
        launch {
            withContext(Dispatchers.Main) {
                // The checkbox is read again here, so its state at send time is what the server
                // gets.
                val result = mRepository.addPriceRemind(AddPriceRemindDTO(arguments?.getString("houseCode"), arguments?.getString("houseId"), binding.cbSelect.isChecked))
                // Dismissed whatever the result, so a failed request leaves the sheet open with no
                // spinner.
                loadingDialog?.dismiss()
                if (result is BaseResult.Success) {
                    callback?.todo()
                    activity?.onBackPressed()
                }
            }
        }
    }

    fun setTodoCallback(callback: TodoCallback?) {
        this.callback = callback
    }

    override fun onDestroy() {
        // Stops pending requests so their handlers don't touch the binding or activity after
        // destruction.
        cancel()
        loadingDialog?.dismiss()
        super.onDestroy()
        callback = null
    }
}
