/*
 * Shows the welcome guide layout and finishes on a tap of tvWelcomeStart, which uncovers the
 * screen beneath it.
 */
package com.dalmevio.tangshan.controller

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalmevio.tangshan.R

/** Shown once over MainActivity after the privacy policy is accepted; a tap closes it. */
class WelcomeGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_guide)
        findViewById<android.view.View>(R.id.tvWelcomeStart).setOnClickListener { finish() }
    }
}
