/*
 * Every step after the first click comes back through the view model's uiState, and showStep keeps
 * exactly one of the three panels visible. toCheckCode builds the code dialog and wires its inputs
 * to the view model. success true closes the dialog and sends the logout request, while false goes
 * to the dialog's setErrorShow. A non-null response or errorMessage picks the final panel.
 */
package app.mine.cancelaccount

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.android.util.PrefsUtils
import app.util.CustomVerifyDialogUtil
import app.util.userLogout
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityCancelAccountBinding
import com.dalmevio.tangshan.model.dto.LogoutDTO
import com.dalmevio.tangshan.views.CodeEditView

/**
 * 注销账户: shows the risks of cancelling (clLogout); going on asks for an SMS code sent to the
 * signed-in phone, checks it, then cancels the account. The result shows as clSucceed (the user is
 * logged out locally) or clFailure with the server's message.
 */
class CancelAccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCancelAccountBinding
    private lateinit var viewModel: CancelAccountViewModel
    private val verifyDialog = CustomVerifyDialogUtil(this)
    /**
     * Read again on every access; a missing value becomes the empty string, which is then passed
     * on as it is.
     */
    private val phone: String get() = PrefsUtils.getString2("phone") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account)
        viewModel = ViewModelProvider(this).get(CancelAccountViewModel::class.java)
        findViewById<android.widget.TextView>(R.id.kvTvTitleName).setText(R.string.cancel_account_title_P7b)
        findViewById<View>(R.id.kvLlTitleBack).setOnClickListener { finish() }
        // Start on the risk panel; the success and failure panels stay hidden until a state picks
        // one.
        showStep(binding.clLogout)

        binding.btnCancelRisk.setOnClickListener { viewModel.getLogoutCode(phone) }
        findViewById<View>(R.id.btnCancelSucceed).setOnClickListener { finish() }
        findViewById<View>(R.id.btnCancelFailure).setOnClickListener { finish() }

        // One state may set several fields and each is handled on its own, in this order: a state
        // with both response and errorMessage ends on the failure panel, because that branch runs
        // last.
        viewModel.uiState.observe(this) { state ->
            if (state.toCheckCode) {
                verifyDialog.createVerify(this, phone)
                verifyDialog.cdvCode.setOnInputEndCallBack(object : CodeEditView.InputEndCallBack {
                    override fun onInputEnd(str: String) = viewModel.verificationCode(phone, str)
                    override fun onTextChanged(s: String) {}
                    override fun onInputCleared() {}
                })
                // the close mark closes the dialog; 重新获取 asks for a new code, which opens a new dialog
                verifyDialog.ivClose.setOnClickListener { verifyDialog.closeDialog(this, false) }
                verifyDialog.tvHint.setOnClickListener { verifyDialog.closeDialog(this, false); viewModel.getLogoutCode(phone) }
            }
            state.success?.let {
                if (it) {
                    verifyDialog.closeDialog(this, false)
                    // Only a passed code check reaches the logout request, which is sent with a
                    // default LogoutDTO.
                    viewModel.logout(LogoutDTO())
                } else {
                    verifyDialog.setErrorShow(false)
                }
            }
            state.response?.let {
                // The account is gone on the server: end the session here too.
                userLogout()
                showStep(findViewById(R.id.clSucceed))
            }
            state.errorMessage?.let {
                findViewById<android.widget.TextView>(R.id.tvFailureContent).text = it
                showStep(findViewById(R.id.clFailure))
            }
        }
    }

    /** Shows one of the three steps (risks, succeeded, failed) and hides the others. */
    private fun showStep(step: View) {
        for (id in intArrayOf(R.id.clLogout, R.id.clSucceed, R.id.clFailure)) {
            // Panels are matched by view id, so step must be one of the three; any other view
            // hides all of them.
            findViewById<View>(id).visibility = if (id == step.id) View.VISIBLE else View.GONE
        }
    }
}
