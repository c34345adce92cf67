/*
 * A started service that writes one boolean to the preferences and stops right away; onBind
 * returns null, so it cannot be bound.
 */
package com.dalmevio.tangshan.controller.mine.contract.account

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.android.util.PrefsUtils

/**
 * Records the account screen's ID-card verification state ("account_idcard_verify" extra) in the
 * preferences the account screen reads on its next start, then stops.
 */
class IDCardVerifyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without the extra nothing is written and the stored value stays as it was; with it, the
        // extra's value is stored under the same key.
        if (intent != null && intent.hasExtra("account_idcard_verify")) {
            PrefsUtils.putBoolean2("account_idcard_verify", intent.getBooleanExtra("account_idcard_verify", false))
        }
        // stopSelf(startId) stops the service only if no later start has arrived since this one.
        stopSelf(startId)
        // If the process is killed, the system does not restart the service on its own.
        return START_NOT_STICKY
    }
}
