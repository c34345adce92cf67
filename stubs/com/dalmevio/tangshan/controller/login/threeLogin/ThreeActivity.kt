package com.dalmevio.tangshan.controller.login.threeLogin

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

/**
 * Stand-in for the third-party (WeChat = 1, QQ = 2) sign-in service: no SDK is available, so it
 * reports that and closes.
 */
class ThreeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val platform = intent.getIntExtra("platform", 0)
        Toast.makeText(this, "third-party login $platform unavailable", Toast.LENGTH_SHORT).show()
        finish()
    }
}
