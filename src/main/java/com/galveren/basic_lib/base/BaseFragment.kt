/*
 * Ties binding, lazy loading and event-bus registration to the fragment's lifecycle. The binding
 * lives only as long as the view, and loaded is reset with it, so a recreated view gets onLazyLoad
 * again on its next resume. Event-bus registration spans onCreate to onDestroy and outlives
 * individual views. isRegisteredEventBus must give the same answer at both ends.
 */
package com.galveren.basic_lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.android.util.EventBusHelper
import app.android.util.Router
import com.galveren.basic_lib.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A data-bound page: init() runs once the view is bound, onLazyLoad() on the first resume,
 * refreshData() on every later resume and whenever the page is shown again.
 */
abstract class BaseFragment<DB : ViewDataBinding> : Fragment() {

    private var _binding: DB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: DB get() = _binding!!

    var mActivity: FragmentActivity? = null
        private set

    private var loaded = false

    abstract val layoutId: Int

    abstract fun init()

    open fun onLazyLoad() {}

    open fun refreshData() {}

    open fun isRegisteredEventBus(): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<Any>?) {}

    open fun startWithAction(cls: Class<*>?) {
        Router.getInstance().startActivity(cls)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity
        if (isRegisteredEventBus()) EventBusHelper.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // init() runs inside onCreateView, before the root is returned, so the view is not yet
        // attached when it runs.
        init()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        } else if (!isHidden) {
            refreshData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The binding check stops a show event that arrives without a view from triggering a
        // refresh.
        if (!hidden && _binding != null) refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        loaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisteredEventBus()) EventBusHelper.unregister(this)
    }
}
