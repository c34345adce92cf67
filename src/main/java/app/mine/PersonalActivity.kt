package app.mine

import android.content.Intent
import android.os.Bundle
import app.android.util.PrefsUtils
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.util.userLogout
import app.mine.cancelaccount.CancelAccountActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.login.threeLogin.ThreeActivity
import com.dalmevio.tangshan.controller.mine.set_name.SetNameActivity
import com.dalmevio.tangshan.controller.mine.setting_password.ModifyPasswordActivity
import com.dalmevio.tangshan.databinding.ActivityPersonalBinding
import com.galveren.basic_lib.base.BaseVMActivity

/**
 * Personal data: nickname, phone, password and third-party accounts; the title menu logs out.
 */
class PersonalActivity : BaseVMActivity<PersonalViewModel, ActivityPersonalBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_personal

    override fun viewModelClass(): Class<PersonalViewModel> = PersonalViewModel::class.java

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.mine_personal_title)
        setBackgroundColour(getColor2(R.color.white))
        setMenuContent(getString(R.string.mine_logout))
        setMenuListener { mViewModel.logout() }
    }

    override fun initData(bundle: Bundle?) {
        mViewModel.loadUserInfo()
    }

    override fun onRestart() {
        super.onRestart()
        mViewModel.loadUserInfo()
    }

    override fun startObserve() {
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
                PersonalViewModel.CLICK_WECHAT -> startActivity(Intent(this, ThreeActivity::class.java).putExtra("platform", 1))
                PersonalViewModel.CLICK_QQ -> startActivity(Intent(this, ThreeActivity::class.java).putExtra("platform", 2))
                PersonalViewModel.CLICK_CANCEL_ACCOUNT -> startActivity(Intent(this, CancelAccountActivity::class.java))
            }
            state.successMessage?.let { toast(it) }
            if (state.isFinish) {
                userLogout()
                finish()
            }
        }
    }
}
