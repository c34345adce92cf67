/*
 * Privacy settings screen. It titles and wires the shared title bar, mirrors a stored preference
 * in the recommendation switch and sends every permission row to the app's system details page.
 */
package com.dalmevio.tangshan.controller.basic_functions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import app.android.util.PrefsUtils
import com.galveren.basic_lib.base.BaseActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityPrivacySettingBinding

/**
 * Privacy settings: the personalised-recommendation switch and links to the system permission
 * page for camera, location, microphone, phone and storage.
 */
class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_privacy_setting

    override fun init() {
        // The title bar's views use another module's ids and are looked up null-safely, so a title
        // bar without them is left as is.
        binding.titleBar.findViewById<TextView>(com.galveren.tim.R.id.kvTvTitleName)?.setText(R.string.privacy_setting_title)
        binding.titleBar.findViewById<LinearLayout>(com.galveren.tim.R.id.kvLlTitleBack)?.setOnClickListener { finish() }
        // The preference stores the opposite of the switch (personalized_off), so checked means
        // recommendations are on.
        binding.btnSwitch.isChecked = !PrefsUtils.getBoolean2("personalized_off")
        binding.btnSwitch.setOnCheckedChangeListener { _, checked -> PrefsUtils.putBoolean2("personalized_off", !checked) }
        listOf(binding.tvGoCamera, binding.tvGoLocation, binding.tvGoMicrophone, binding.tvGoPhone, binding.tvGoStorage)
            .forEach { it.setOnClickListener { openAppSettings() } }
    }

    /**
     * The package URI tells the settings app whose details to show.
     */
    private fun openAppSettings() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", packageName, null))
        )
    }
}
