/*
 * Base activity that sets up its screen in a fixed order and gives subclasses helpers for a shared
 * title bar. onCreate sets the content view, with or without data binding, then creates the
 * ViewModel and registers with EventBus if asked. It then wires the back button and calls the
 * subclass hooks initView, startObserve and initData. Every lifecycle callback is also reported to
 * Router. The title helpers look views up by id each time, so the layout must contain those ids
 * before they are called.
 */
package com.galveren.basic_lib.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galveren.basic_lib.R
import app.base.ui.BaseViewModel
import com.galveren.basic_lib.model.EventMessage
import app.android.util.EventBusHelper
import app.android.util.Router
import com.basic.device.util.DeviceUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * mBinding and mViewModel are lateinit and are only assigned when the matching constructor flag is
 * true; reading one while its flag is false throws UninitializedPropertyAccessException.
 */
abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> constructor(
    useDataBinding: Boolean = true,  // 是否使用dataBinding
    useViewModel: Boolean = true     // 是否使用viewModel
) : AppCompatActivity() {
    private val _useBinding = useDataBinding
    private val _useViewModel = useViewModel

    //得到 dataBinding
    lateinit var mBinding: DB
    //得到 viewModel
    lateinit var mViewModel: VM

    /**
     * 注册 LiveData 的监听器
     */
    abstract fun startObserve()

    /**
     * 初始化 View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData(bundle: Bundle?)

    /**
     * 是否需要注册事件总线
     *
     * @return true 注册事件总线，用以接收和发送事件，false则不注册
     */
    protected open fun isRegisteredEventBus(): Boolean {
        // onCreate and onDestroy both call this, so an override must return the same value for the
        // activity's whole life, or register and unregister will not pair up.
        return false
    }

    /**
     * 接收普通事件
     */
    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<Any>?) {
    }

    /**
     * 接收 Sticky 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<Any>?) {
    }

    /**
     * 绑定布局文件
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    //初始化 title 返回按钮
    private fun initBackClick() {
        val llBack = findViewById<LinearLayout>(R.id.kvLlTitleBack)
        // This null check lets layouts without a back button skip the listener; most other helpers
        // below use the view without checking.
        if (llBack != null) {
            llBack.setOnClickListener { v: View -> onTitleBackClick(this, v) }
        }
    }

    private fun onTitleBackClick(activity: BaseVMActivity<VM, DB>?, v: View) {
        activity!!.onBackPressed()
    }

    //获得 VM 字节码
    abstract fun viewModelClass(): Class<VM>

    //创建ViewModel
    protected open fun initViewModel() {
        //通过 ViewModel 数据共享，获得跟数据绑定的 ViewModel
        mViewModel = ViewModelProvider(this).get(viewModelClass())

    }

    fun setMenuContent(str: String = ""){
        // isBlank hides the menu for empty or whitespace-only text, so "  " hides it but still
        // stores the spaces as its text.
        findViewById<TextView>(R.id.kvTvTitleMenu).isVisible = !str.isBlank()
        findViewById<TextView>(R.id.kvTvTitleMenu).text = str
    }

    /**
     * The default Configuration has fontScale 1, so text ignores the system font size; this runs
     * on every getResources call.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        //字体大小不随系统字体大小变化
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * The order matters: the view and ViewModel exist before initView and startObserve use them.
     * initData gets savedInstanceState, which is null on a first launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().onActivityCreated(this, savedInstanceState)
        DeviceUtil.setStatusBarTransparent(this, true)
        //绑定视图
        if (_useBinding) {
            //获得dataBinding
            mBinding = DataBindingUtil.setContentView(this, getLayoutId())
            // Without a lifecycle owner, LiveData used in layout binding expressions would not
            // update the views.
            mBinding.lifecycleOwner = this
        } else {
            setContentView(getLayoutId())
        }

        //通过 ViewModel 数据共享，获得跟数据绑定的 ViewModel
        if (_useViewModel) {
            // Runs before initView and startObserve so both can read mViewModel.
            initViewModel()
        }
        //注册 EventBus
        if (isRegisteredEventBus()) {
            EventBusHelper.register(this)
        }
        //初始化 title 返回按钮
        initBackClick()
        //初始化 view
        initView()
        //注册 LiveData 的监听器
        startObserve()
        //初始化数据
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Router.getInstance().onActivityDestroyed(this)
        if (isRegisteredEventBus()) {
            // Unregistering here pairs with the register call in onCreate, so the destroyed
            // activity no longer receives events.
            EventBusHelper.unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        Router.getInstance().onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        Router.getInstance().onActivityResumed(this)
    }

    /**
     * Android only calls this two-argument overload for activities in persistAcrossReboots mode,
     * so Router is not told of ordinary state saves.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        Router.getInstance().onActivitySaveInstanceState(this, outState)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        super.onStart()
        Router.getInstance().onActivityStarted(this)
    }

    override fun onStop() {
        // Router is told before super.onStop, the reverse of onStart, where it is told after
        // super.onStart.
        Router.getInstance().onActivityStopped(this)
        super.onStop()
    }

    /**
     * Despite the parameter name, this takes literal title text, not a resource id.
     */
    fun setTitleContent(resId: String) {
        findViewById<TextView>(R.id.kvTvTitleName).text = resId
    }

    fun dismissLoading() {
        findViewById<ConstraintLayout>(R.id.clLoading).visibility = View.GONE
    }

    /**
     * Resolves the string resource first, so an invalid id throws Resources.NotFoundException.
     */
    fun setTitleContent(@StringRes resId: Int) {
        findViewById<TextView>(R.id.kvTvTitleName).text = getString(resId)
    }

    fun setTitleBarVisibility(isTrue: Boolean) {
        findViewById<RelativeLayout>(R.id.RlTitleBar).visibility =
            if (isTrue) View.VISIBLE else View.GONE
    }

    /**
     * Starting activities goes through Router rather than startActivity on this activity.
     */
    open fun startWithAction(cls: Class<*>?) {
        Router.getInstance().startActivity(cls)
    }

    fun getTitleContent(): CharSequence? {
        return findViewById<TextView>(R.id.kvTvTitleName).text
    }

    fun setTitleLineVisibility(isTrue: Boolean) {
        findViewById<View>(R.id.kvTitleLine).visibility = if (isTrue) View.VISIBLE else View.GONE
    }

    fun setTitleContentVisibility(isTrue: Boolean) {
        findViewById<TextView>(R.id.kvTvTitleName).visibility = if (isTrue) View.VISIBLE else View.GONE
    }

    fun setTitleContentColor(color: Int) {
        findViewById<TextView>(R.id.kvTvTitleName).setTextColor(color)
    }

    fun setBackImage(resource: Int) {
        findViewById<ImageView>(R.id.vIvTitleBack).setImageResource(resource)
    }

    fun setBackListener(backListener: View.OnClickListener) {
        // This replaces the listener set by initBackClick, so the back button no longer calls
        // onBackPressed.
        findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener(backListener)
    }

    fun setMenuListener(menuListener: View.OnClickListener) {
        findViewById<TextView>(R.id.kvTvTitleMenu).setOnClickListener(menuListener)
    }

    fun setBackgroundColour(@ColorInt colour: Int) {
        findViewById<RelativeLayout>(R.id.RlTitleBar).setBackgroundColor(colour)
    }

    fun setMenuContentColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.kvTvTitleMenu).setTextColor(color)
    }

    fun setMenuContentClick(isClick: Boolean) {
        // setOnClickListener makes a view clickable again, so calling setMenuListener after
        // passing false here re-enables clicks.
        findViewById<TextView>(R.id.kvTvTitleMenu).setClickable(isClick)
    }

    fun setMenuBarVisibility(isTrue: Boolean) {
        // Unlike setMenuContent, this changes only visibility and keeps the current menu text.
        findViewById<TextView>(R.id.kvTvTitleMenu).visibility =
            if (isTrue) View.VISIBLE else View.GONE
    }

}
