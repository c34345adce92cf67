/*
 * Sets the status bar transparent, inflates the data-bound layout, then runs the subclass hooks,
 * and ties event-bus registration to the activity's lifetime. isRegisteredEventBus is asked in
 * both onCreate and onDestroy. It must return the same value each time, or register and unregister
 * fall out of step.
 */
package com.galveren.basic_lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.android.util.EventBusHelper
import app.android.util.Router
import app.ui.titlebar.TitleBar
import com.basic.device.util.DeviceUtil
import com.galveren.basic_lib.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A data-bound screen: onCreate binds getLayoutId(), then calls init() and onInitComplete().
 * binding (also mBinding) and titleBar are fields, so Java subclasses read them directly.
 */
abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: DB

    /** The same binding, under the name some detail screens use. */
    lateinit var mBinding: DB

    @JvmField
    protected val titleBar: TitleBar = TitleBar.createDefault(this)

    abstract fun getLayoutId(): Int

    abstract fun init()

    /** Runs once init() has returned. */
    open fun onInitComplete() {}

    /** Return true to receive EventMessages in onReceiveEvent while the screen exists. */
    open fun isRegisteredEventBus(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(message: EventMessage<*>?) {}

    open fun startWithAction(cls: Class<*>?) {
        Router.getInstance().startActivity(cls)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceUtil.setStatusBarTransparent(this, true)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding = binding
        // Lets LiveData used in the layout's expressions update the views while the activity is
        // active.
        binding.lifecycleOwner = this
        // Registered before init() so the subscription is already live while init() runs.
        if (isRegisteredEventBus()) EventBusHelper.register(this)
        init()
        onInitComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisteredEventBus()) EventBusHelper.unregister(this)
    }
}
