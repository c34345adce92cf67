/*
 * Base activity that fixes the startup order for its subclasses: it makes the status bar
 * transparent, inflates the layout from getLayoutId, registers with the event bus if asked, then
 * hands off to initData and wires the back button. The title bar helpers look up fixed view ids in
 * the subclass layout on each call, so those layouts must contain them. Each lifecycle callback is
 * passed on to the Router singleton, and the two empty subscriber methods give subclasses event
 * handlers to override.
 */
package com.galveren.basic_lib.base

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.android.util.EventBusHelper
import app.android.util.Router
import app.extra.android.device.DeviceHelper
import com.galveren.basic_lib.R
import com.galveren.basic_lib.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*********************************************************************
 * @Description activity基础类
 * <p>
 **********************************************************************/
abstract class BasicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceHelper.setStatusBarTransparent(this,true)
        // setContentView must come before initData and backFinish, because both look up views in
        // this layout.
        setContentView(getLayoutId())
        //在子类中可以调用它`把自己注册到EventBus`
        if (isRegisteredEventBus()) {
            EventBusHelper.register(this)
        }
        initData(savedInstanceState)
        // This runs after initData, so a listener a subclass sets with setBackListener inside
        // initData is replaced by this one.
        backFinish()
    }

    private fun backFinish() {
        // The ?. lets a layout without kvLlTitleBack skip the listener; the other helpers have no
        // such check and expect their views to exist.
        findViewById<LinearLayout>(R.id.kvLlTitleBack)?.setOnClickListener {
            onBackPressed()
        }
    }

    //获取 界面 标题
    fun getTitleContent():CharSequence?{
        return findViewById<TextView>(R.id.kvTvTitleName).text
    }

    //设置 标题右边 文字内容
    fun setMenuContent(str: String = "") {
        // A blank string hides the menu text: the default "" and "  " both give GONE, while "Save"
        // gives VISIBLE.
        findViewById<TextView>(R.id.kvTvTitleMenu).visibility =
            if (str.isBlank()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.kvTvTitleMenu).text = str
    }

    //设置 标题右边 文字颜色
    fun setMenuContentColor(color: Int) {
        findViewById<TextView>(R.id.kvTvTitleMenu).setTextColor(color)
    }

    //设置 标题右边 文字 是否可点击
    fun setMenuContentClick(isClick: Boolean) {
        findViewById<TextView>(R.id.kvTvTitleMenu).isClickable = isClick
    }

    //设置 标题颜色
    fun setBackgroundColour(colour: Int) {
        findViewById<RelativeLayout>(R.id.RlTitleBar).setBackgroundColor(colour)
    }

    //设置 标题右边 监听事件
    fun setMenuListener(menuListener: View.OnClickListener) {
        findViewById<TextView>(R.id.kvTvTitleMenu).setOnClickListener(menuListener)
    }

    //设置 标题是否显示
    fun setTitleBarVisibility(isTrue: Boolean) {
        findViewById<RelativeLayout>(R.id.RlTitleBar).visibility =
            if (isTrue) View.VISIBLE else View.GONE
    }

    //设置 标题显示
    fun setTitleContent(resId: Int) {
        findViewById<TextView>(R.id.kvTvTitleName).text = getString(resId)
    }

    fun setTitleContent(resId: String) {
        findViewById<TextView>(R.id.kvTvTitleName).text = resId
    }

    //设置 标题文字设置 可见性
    fun setTitleContentVisibility(isTrue: Boolean) {
        findViewById<TextView>(R.id.kvTvTitleName).visibility =
            if (isTrue) View.VISIBLE else View.GONE
    }

    //设置 标题下面的线是否可见
    fun setTitleLineVisibility(isTrue: Boolean) {
        findViewById<View>(R.id.kvTitleLine).visibility =
            if (isTrue) View.VISIBLE else View.GONE
    }


    //设置 标题左边的左边图标
    fun setBackImage(resource: Int) {
        findViewById<ImageView>(R.id.vIvTitleBack).setImageResource(resource)
    }

    //设置后退事件监听
    fun setBackListener(backListener: View.OnClickListener) {
        findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener(backListener)
    }

    /**
     * 路由
     */
    open fun startWithAction(cls: Class<*>?) {
        Router.getInstance().startActivity(cls)
    }

    /**
     * @return layout布局资源
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 数据初始化
     */
    protected abstract fun initData(bundle: Bundle?)

    /**
     * View操作挂钩
     */
    open fun initHook() {}

    /**
     * 如果要接收事件的子类可以重写它返回true，否则为false。
     */
    protected open fun isRegisteredEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        Router.getInstance().onActivityDestroyed(this)
        //注销EventBus
        if (isRegisteredEventBus()) {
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

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // Router gets the bundle before super writes the activity's own state into it.
        Router.getInstance().onActivitySaveInstanceState(this, outState)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        super.onStart()
        Router.getInstance().onActivityStarted(this)
    }

    override fun onStop() {
        // Router hears about the stop before super.onStop, the reverse of onStart, where it is
        // told after super.
        Router.getInstance().onActivityStopped(this)
        super.onStop()
    }

    /**
     * As a sticky subscriber this can be handed the latest sticky event of a matching type right
     * after registration; the default does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onReceiveStickyEvent(event: EventMessage<Any>?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<Any>?) {
    }
}
