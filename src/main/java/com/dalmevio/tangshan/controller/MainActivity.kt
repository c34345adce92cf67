/*
 * Tab host screen with four bottom tabs; titles and icons come from tabs and pages from
 * tabFragments, matched by index. initView builds one TextView per tab, shows the tab given by the
 * MAIN_TAB_INDEX extra (0 by default) and registers the tab-switch receiver. The same extra on a
 * new intent, or in that broadcast, switches tab again. showTab is the single place that swaps the
 * page and restyles every tab, so taps, intents and broadcasts stay in step. Advertisements are
 * requested from MainViewModel in initData.
 */
package com.dalmevio.tangshan.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.data.MAIN_TAB_INDEX
import app.data.myMainTabRefreshAction
import app.focus.FocusFragment
import app.home.data.HomeFragment
import app.mine.MineFragment
import app.tab.core.FragmentSwitcher
import app.tab.core.OnTabSelectListener
import app.tab.core.SimpleTabEntity
import app.tab.core.TabEntity
import app.ui.ext.getColor2
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.message.MessageFragment
import com.galveren.basic_lib.base.BaseVMActivity

/** The tab host: Home, Message, Follows, Mine. */
class MainActivity : BaseVMActivity<MainViewModel, ViewDataBinding>(false), OnTabSelectListener {

    /**
     * Typed access to the base class's view model for code outside this class.
     */
    val mainViewModel: MainViewModel get() = mViewModel
    /**
     * Created in initView, so showTab must not run before initView.
     */
    lateinit var switcher: FragmentSwitcher
    /**
     * Filled in tab order, so tabViews[i] and tabs[i] always describe the same tab.
     */
    private val tabViews = ArrayList<TextView>()

    /** A push sent while this screen is on top asks it to switch tab (MyMessageIntentService). */
    private val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) = showTab(intent.getIntExtra(MAIN_TAB_INDEX, 0))
    }

    /**
     * Lazy, because getString needs the activity's resources, which are not available while fields
     * are being initialised.
     */
    private val tabs: List<TabEntity> by lazy {
        listOf(
            SimpleTabEntity(getString(R.string.main_tab_home), R.drawable.ic_main_tab_home_selected, R.drawable.ic_main_tab_home),
            SimpleTabEntity(getString(R.string.main_tab_message), R.drawable.ic_main_tab_message_selected, R.drawable.ic_main_tab_message),
            SimpleTabEntity(getString(R.string.main_tab_focus), R.drawable.ic_main_tab_focus_selected, R.drawable.ic_main_tab_focus),
            SimpleTabEntity(getString(R.string.main_tab_mine), R.drawable.ic_main_tab_mine_selected, R.drawable.ic_main_tab_mine)
        )
    }

    /** One page per tab, in the order of tabs. */
    private fun tabFragments(): ArrayList<Fragment> = arrayListOf(HomeFragment(), MessageFragment(), FocusFragment(), MineFragment())

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun initView() {
        switcher = FragmentSwitcher(supportFragmentManager, R.id.flMainContainer, tabFragments())
        val bar = findViewById<LinearLayout>(R.id.llMainTabs)
        tabs.forEachIndexed { index, tab ->
            val view = TextView(this)
            view.text = tab.tabTitle
            view.gravity = Gravity.CENTER
            view.setOnClickListener {
                // A tap on the tab already shown goes to onTabReselect, and any other tap to
                // onTabSelect, mirroring OnTabSelectListener.
                if (switcher.currentIndex == index) onTabReselect(index) else onTabSelect(index)
            }
            bar.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews.add(view)
        }
        // Falls back to tab 0 when the launching intent carries no index.
        showTab(intent.getIntExtra(MAIN_TAB_INDEX, 0))
        // Registered here and unregistered in onDestroy. The two calls must stay paired, because
        // unregisterReceiver throws for a receiver that was never registered.
        registerReceiver(tabReceiver, IntentFilter(myMainTabRefreshAction))
    }

    override fun onDestroy() {
        unregisterReceiver(tabReceiver)
        super.onDestroy()
    }

    override fun startObserve() {
    }

    override fun initData(bundle: Bundle?) {
        mainViewModel.loadAdvertisements()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Checked with hasExtra, so a plain relaunch keeps the current tab instead of falling back
        // to 0.
        if (intent.hasExtra(MAIN_TAB_INDEX)) showTab(intent.getIntExtra(MAIN_TAB_INDEX, 0))
    }

    override fun onTabSelect(position: Int) = showTab(position)

    override fun onTabReselect(position: Int) {
    }

    private fun showTab(index: Int) {
        // The fragment is switched first. Then each tab's icon and colour are set from whether its
        // index equals the shown one; for example, index 2 highlights only the third tab.
        switcher.switchTo(index)
        tabViews.forEachIndexed { i, view ->
            val tab = tabs[i]
            view.setCompoundDrawablesWithIntrinsicBounds(0, if (i == index) tab.selectedIcon else tab.unselectedIcon, 0, 0)
            view.setTextColor(getColor2(if (i == index) R.color.main_tab_selected else R.color.main_tab_unselected))
        }
    }
}
