/*
 * Lets the user edit their nickname, which arrives as the NICK_NAME intent extra and is placed in
 * the view model's field that the data-bound layout edits. Tapping the title-bar menu asks the
 * view model to save, and the observed UI state recolours the menu as saving becomes allowed or
 * not. On success the name is stored locally, pushed to the Tencent IM profile, and the screen
 * closes.
 */
package com.dalmevio.tangshan.controller.mine.set_name

import android.os.Bundle
import com.galveren.basic_lib.base.BaseVMActivity
import app.repo.setname.SetNameViewModel
import app.android.util.PrefsUtils
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivitySetNameBinding
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

class SetNameActivity : BaseVMActivity<SetNameViewModel,ActivitySetNameBinding>() {

    companion object {
        /**
         * Intent extra key through which the caller passes the current nickname.
         */
        const val NICK_NAME = "nick_name"
    }

    override fun getLayoutId(): Int = R.layout.activity_set_name

    override fun viewModelClass(): Class<SetNameViewModel> = SetNameViewModel::class.java

    override fun initData(bundle: Bundle?) {
        // getStringExtra returns null when the extra is absent, and that null is what gets set.
        mViewModel.niceName.set(intent.getStringExtra(NICK_NAME))
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // A null saveEnabled leaves the menu colour unchanged; true shows color_33 and false
            // shows color_99.
            it.saveEnabled?.apply {
                setMenuContentColor(getColor2(this@SetNameActivity, if (this) R.color.color_33 else R.color.color_99))
            }
            if(it.saveSuccess == true){
                toast(getString(R.string.mine_nickname_modification_successful), icon = R.drawable.ic_toast_succeed)
                // The name is written to preferences and read straight back, so both the IM
                // profile and the TUIKit config receive the stored value.
                PrefsUtils.putString2("name", mViewModel.niceName.get())
                val userInfo = PrefsUtils.getString2("name")
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                v2TIMUserFullInfo.setNickname(userInfo)
                // The IM update is asynchronous, and the TUIKit config nickname changes only in
                // onSuccess.
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        TUIKitConfigs.getConfigs().generalConfig.userNickname = userInfo
                    }
                    override fun onError(code: Int, desc: String?) {

                    }
                })
                // Runs right after the request starts, without waiting for its callback.
                finish()
            }
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.mine_name)
        setTitleLineVisibility(false)
        val string = getString(R.string.mine_house_save)
        setMenuContent(string)
        setBackgroundColour(getColor2(this, R.color.white))
        // The menu starts in the color_99 shade until the view model reports saveEnabled.
        setMenuContentColor(getColor2(this, R.color.color_99))
        setMenuListener {
            // The outcome comes back through uiState and is handled in startObserve.
            mViewModel.saveNickName()
        }
    }

}
