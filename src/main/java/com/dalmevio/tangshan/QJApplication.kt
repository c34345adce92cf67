/*
 * Application entry point that initialises shared holders and registers the router for activity
 * lifecycle events.
 */
package com.dalmevio.tangshan

import android.app.Application
import app.android.util.Router
import app.core2.AppHolder
import app.logging.LogUtil
import com.dalmevio.tangshan.controller.MainActivity
import io.flutter.embedding.engine.FlutterEngineGroup

/** Sets up what the rest of the code reads: the application holder, the activity stack, logging. */
class QJApplication : Application() {

    /** Flutter pages start their engines from this group (app.flutter.EngineBindings). */
    val engines: FlutterEngineGroup by lazy { FlutterEngineGroup(this) }

    override fun onCreate() {
        super.onCreate()
        // Runs first, so anything started afterwards can read the application from AppHolder.
        AppHolder.initApplication(this)
        LogUtil.init(this)
        Router.setMainActivity(MainActivity::class.java)
        // The router sees only activities created after this registration.
        registerActivityLifecycleCallbacks(Router.getInstance())
    }
}
