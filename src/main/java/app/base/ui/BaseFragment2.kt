/*
 * Base data-binding fragment: onCreateView inflates the layout from getLayoutId, creates a default
 * title bar, then calls init. The binding lives only between onCreateView and onDestroyView.
 * EventBus registration is opt-in through isRegisteredEventBus. refreshData runs when the page
 * becomes visible after its view exists.
 */
package app.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.android.util.EventBusHelper
import app.android.util.Router
import app.ui.titlebar.TitleBar
import com.galveren.basic_lib.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment2<DataBinding : ViewDataBinding> : Fragment(), View.OnTouchListener {

    var _binding: DataBinding? = null
    private var isCreated = false

    lateinit var toolbar: TitleBar

    val binding: DataBinding
        get() = _binding!!

    /**
     * @return 布局文件
     */
    abstract fun getLayoutId(): Int

    /** The activity this fragment is attached to; throws when it is not attached. */
    fun getHostActivity(): androidx.fragment.app.FragmentActivity = requireActivity()

    /**
     * 数据初始化
     */
    abstract fun init()

    /**
     * 发起一个没有数据的界面跳转
     *
     * @param cls Activity
     */
    fun startWithAction(cls: Class<*>?) {
        Router.getInstance().startAction(cls)
    }

    /**
     * 发起一个带有数据的界面跳转
     *
     * @param cls Activity
     * @param intent intent
     */
    fun startWithAction(cls: Class<*>?, intent: Intent?) {
        Router.getInstance().startIntent(cls, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so its fields survive when
        // the activity is recreated.
        retainInstance = true
        /** 注册事件 */
        if (isRegisteredEventBus) {
            EventBusHelper.register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding and toolbar are assigned before init so subclasses can use both there; isCreated
        // turns true only after init returns.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        toolbar = TitleBar.createDefault(activity)
        init()
        isCreated = true
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册事件
        if (isRegisteredEventBus) {
            EventBusHelper.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view hierarchy; reading binding after this throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnTouchListener(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Skips the refresh for a visibility hint that arrives before the view is created or
            // before the fragment is resumed.
            if (isCreated && isResumed) {
                refreshData()
            }
        }
    }

    /**
     * 刷新数据
     */
    protected open fun refreshData() {}

    /**
     * 在主线程中接收粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onReceiveStickyEvent(stickEvent: EventMessage<Any?>?) {
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * register and unregister will not pair up.
     */
    open val isRegisteredEventBus: Boolean
        // 启动时使用注册事件，外部根据情况而定
        get() = false

    /**
     * 在主线程中接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<Any?>?) {
    }

    /**
     * Returning true consumes every touch that reaches the root view, so taps do not fall through
     * to views behind this fragment.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

}
