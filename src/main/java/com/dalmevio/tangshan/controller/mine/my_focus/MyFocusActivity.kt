/*
 * Shows the user's followed houses as five MyFocusHouseFragment pages in a ViewPager2, tied to a
 * TabLayout through TabLayoutMediator. A broadcast receiver, registered in initView and
 * unregistered in onDestroy, removes unfollowed items from the matching page's adapter. The menu
 * button toggles manage mode on the current page's adapter and shows or hides that page's
 * select-all bar. close turns manage mode off again, and is called on tab selection and on back
 * press. The list field is shared state: its index order must agree with the tab titles and with
 * the type-to-index mapping in the receiver.
 */
package com.dalmevio.tangshan.controller.mine.my_focus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.ext2.LogUtil
import app.ui.ext2.dpToPxInt
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import app.ui.common.FragmentListAdapter
import app.mine.myfocus.MyFocusHouseFragment
import com.dalmevio.tangshan.databinding.ActivityMyFocusBinding
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import app.house.filter.TabIndicatorDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的关注
 * */
class MyFocusActivity : BaseVMActivity<MyFocusViewModel, ActivityMyFocusBinding>() {

    /**
     * The order is fixed on purpose, and the receiver relies on it: index 0 holds argument 2,
     * index 1 holds argument 1, and indexes 2 to 4 hold arguments 3 to 5. The fragments are
     * created once with the activity, so the receiver and the menu handler reach the same
     * instances the pager shows.
     */
    val list: ArrayList<MyFocusHouseFragment> = arrayListOf(
        MyFocusHouseFragment(2),
        MyFocusHouseFragment(1),
        MyFocusHouseFragment(3),
        MyFocusHouseFragment(4),
        MyFocusHouseFragment(5)
    )

    override fun startObserve() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_focus
    }

    /**
     * The Boolean from toggleManaged picks the menu label: true shows "finish" and false shows
     * "manage". The !! means the current page's view must already exist and contain clSelectAll
     * when the menu is tapped.
     */
    private fun onManageClick(activity: MyFocusActivity, viewPager: ViewPager2, view: View) {
        activity.setMenuContent(
            activity.getString(
                if (activity.list[viewPager.currentItem].houseRecyclerAdapter.toggleManaged()) R.string.finish else R.string.manage
            )
        )

        // The bar's visibility is flipped on its own, not read from the adapter. It stays in step
        // with manage mode only because every path changes both together.
        activity.list[viewPager.currentItem].view?.findViewById<ConstraintLayout>(R.id.clSelectAll)!!.visibility =
            if (activity.list[viewPager.currentItem].view?.findViewById<ConstraintLayout>(R.id.clSelectAll)!!.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    override fun initViewModel() {
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun viewModelClass(): Class<MyFocusViewModel> {
        return MyFocusViewModel::class.java
    }

    /**
     * Only "action.myFocus.refreshData" is handled, and items are only removed when isFocus is
     * false; a missing extra also counts as false. A missing or unknown "type" falls to -1 and
     * matches no branch.
     */
    private val mRefreshBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Log.d(LogUtil.tag(this), "onReceive: ")
            val isFocus = intent.getBooleanExtra("isFocus", false)

            when (intent.action) {
                "action.myFocus.refreshData" -> {
                    // Each type maps to a page index, e.g. type 3 with houseCode "A1" scans
                    // list[2] and deletes every RentHouseVO whose houseCode is "A1". Because
                    // filter builds a new list first, deleteItem never runs while the adapter's
                    // own data is being iterated.
                    when (intent.getIntExtra("type", -1)) {
                        1 -> {
                            val id = intent.getStringExtra("houseCode")
                            if (!isFocus) {
                                // Every item is cast to FirstHouseVO, so this page's adapter must
                                // hold only that type.
                                list[1].houseRecyclerAdapter.data.filter {
                                    (it as FirstHouseVO).houseCode == id
                                }.map {
                                    list[1].houseRecyclerAdapter.deleteItem(it as FirstHouseVO)
                                }
                            }
                        }
                        2 -> {
                            val code = intent.getStringExtra("houseCode")
                            if (!isFocus) {
                                list[0].houseRecyclerAdapter.data.filter {
                                    (it as SecondHouseVO).houseCode == code
                                }.map {
                                    list[0].houseRecyclerAdapter.deleteItem(it as SecondHouseVO)
                                }
                            }
                        }
                        3 -> {
                            val id = intent.getStringExtra("houseCode")
                            if (!isFocus) {
                                list[2].houseRecyclerAdapter.data.filter {
                                    (it as RentHouseVO).houseCode == id
                                }.map {
                                    list[2].houseRecyclerAdapter.deleteItem(it as RentHouseVO)
                                }
                            }
                        }
                        4 -> {
                            // New houses are matched by the "houseId" extra against id, not by
                            // houseCode.
                            val id = intent.getStringExtra("houseId")
                            if (!isFocus) {
                                list[3].houseRecyclerAdapter.data.filter {
                                    (it as NewHouseVO).id == id
                                }.map {
                                    list[3].houseRecyclerAdapter.deleteItem(it as NewHouseVO)
                                }
                            }
                        }
                        5 -> {
                            // Communities are matched by an Int extra that defaults to -1 when it
                            // is absent.
                            val id = intent.getIntExtra("communityId", -1)
                            if (!isFocus) {
                                list[4].houseRecyclerAdapter.data.filter {
                                    (it as CommunityHouseVO).communityId == id
                                }.map {
                                    list[4].houseRecyclerAdapter.deleteItem(it as CommunityHouseVO)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        val filter = IntentFilter()
        filter.addAction("action.myFocus.refreshData")
        // Registered here and unregistered in onDestroy, so broadcasts are only handled while the
        // activity exists.
        registerReceiver(mRefreshBroadcastReceiver, filter)

        setTitleContent(getString(R.string.my_focus))
        setMenuContent(getString(R.string.manage))
        setTitleLineVisibility(false)
        // The title order must match list: position 0 is the second-hand page (argument 2),
        // position 1 is argument 1, and so on.
        val tabNameShead = arrayOf(
            getString(R.string.house_two_resource),
            getString(R.string.house_one_resource),
            getString(R.string.renting_house),
            getString(R.string.main_house_tab2),
            getString(R.string.house_tab_community)
        )
        val activity = this

        val myFocusHouseAdapter = FragmentListAdapter(this, list)
        val viewPager = findViewById<ViewPager2>(R.id.houseViewpager)
        viewPager.adapter = myFocusHouseAdapter
        // With five pages, a limit of 5 keeps every page on either side of any current page, so
        // all of them stay attached once they are created.
        viewPager.offscreenPageLimit = 5

        findViewById<TabLayout>(R.id.tlHouse).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val text: TextView? = tab.customView?.findViewById(R.id.tab_text)
                text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                // Leaves manage mode on whichever page the pager reports as current, so a managed
                // state is not carried across tabs.
                if (list[viewPager.currentItem].houseRecyclerAdapter.isManaged) {
                    close()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val text: TextView? = tab.customView?.findViewById(R.id.tab_text)
                text?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The mediator calls setupTab once per position to build each tab's custom view.
        TabLayoutMediator(
            findViewById(R.id.tlHouse),
            viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            this.setupTab(activity, tabNameShead, tab, position)
        }.attach()
        findViewById<TabLayout>(R.id.tlHouse).setSelectedTabIndicator(
            TabIndicatorDrawable(
                dpToPxInt(this, 16)
            )
        )

        // it is the clicked view; onManageClick does not use it.
        setMenuListener {
            this.onManageClick(activity, viewPager, it)
        }
    }

    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager2>(R.id.houseViewpager)
        /**如果是管理模式下，退出管理模式*/
        if (list[viewPager.currentItem].houseRecyclerAdapter.isManaged) {
            close()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mRefreshBroadcastReceiver)
    }

    /**
     * pos indexes tabNameShead, so it must stay within the five titles. Each tab gets a custom
     * layout 64dp wide with left-aligned 16sp text.
     */
    private fun setupTab(
        mCtx: MyFocusActivity,
        tabNameShead: Array<String>,
        tab: TabLayout.Tab,
        pos: Int
    ) {
        tab.setCustomView(R.layout.view_home_tab_item)
        tab.customView?.layoutParams?.width = dpToPxInt(mCtx, 64)
        tab.customView!!.findViewById<TextView>(R.id.tab_text)?.let {
            it.text = tabNameShead[pos]
            it.textSize = 16f
            it.gravity = Gravity.START
        }
    }

    fun close() {
        val viewPager = findViewById<ViewPager2>(R.id.houseViewpager)
        // This toggles the mode rather than setting it off, so callers must call close only when
        // isManaged is true, as both callers check. It then hides the bar and resets the label to
        // "manage".
        list[viewPager.currentItem].houseRecyclerAdapter.toggleManaged()
        list[viewPager.currentItem].view?.findViewById<ConstraintLayout>(R.id.clSelectAll)!!.visibility =
            View.GONE
        setMenuContent(getString(R.string.manage))
    }

}
