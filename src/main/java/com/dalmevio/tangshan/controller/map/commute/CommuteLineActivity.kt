/*
 * Shows commute routes between a start and an end point in four tabs, each backed by its own
 * CommuteRouteFragment in a ViewPager. onCreate reads a CommuteDistanceVO from the launching
 * intent, fills the start and end labels and builds the tabs through initTab, which picks the
 * first selected tab from the VO's routeType. Tapping the search field opens CommuteSearchActivity
 * with request code 2. When that returns OK, the new destination is read from PrefsUtils and
 * pushed to all four fragments together with currentType. tabSelect and onTabUnselected apply and
 * remove the highlight styling on a tab's custom view.
 */
package com.dalmevio.tangshan.controller.map.commute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.amap.api.services.core.LatLonPoint
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.commute_search.CommuteSearchActivity
import app.commute.hint.CommuteRouteFragment
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO
import com.google.android.material.tabs.TabLayout
import app.android.util.PrefsUtils
import app.ui.ext.getColor2
import app.basic.device.StatusBarUtils
import app.ui.common.FragmentListPagerAdapter
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import kotlinx.android.synthetic.main.activity_commute_route.*

class CommuteLineActivity : AppCompatActivity() {
    // Handed to every fragment at construction; its routeType picks the tab selected first.
    private var commuteDistanceVO: CommuteDistanceVO? = null
    private var busRouteFragment: CommuteRouteFragment? = null
    private var driveRouteFragment: CommuteRouteFragment? = null
    private var walkRouteFragment: CommuteRouteFragment? = null
    private var rideRouteFragment: CommuteRouteFragment? = null

    // Position of the highlighted tab (0 to 3), set only in tabSelect and passed as the last
    // argument of every refreshData call.
    private var currentType = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, true)
        setContentView(R.layout.activity_commute_route)
        // The back arrow reports RESULT_OK before leaving, so the caller gets OK even when no new
        // destination was chosen.
        vIvTitleBack.setOnClickListener {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
        commuteDistanceVO = intent.getSerializableExtra("commuteDistanceVO") as CommuteDistanceVO
        if (commuteDistanceVO != null) {
            tvStart.text = commuteDistanceVO?.startPoint
            tvEnd.text = commuteDistanceVO?.endPoint
        }

        initTab()
        editText.setOnClickListener {
            // Request code 2 is matched in onActivityResult, where the picked place is read from
            // PrefsUtils rather than from the result intent.
            startActivityForResult(Intent(
                this,
                CommuteSearchActivity::class.java
            ), 2)
        }

    }

    private fun initTab() {
        busRouteFragment = CommuteRouteFragment(commuteDistanceVO, CommuteRouteFragment.BUS_TYPE)
        driveRouteFragment = CommuteRouteFragment(commuteDistanceVO, CommuteRouteFragment.DRIVE_TYPE)
        walkRouteFragment = CommuteRouteFragment(commuteDistanceVO, CommuteRouteFragment.WALK_TYPE)
        rideRouteFragment = CommuteRouteFragment(commuteDistanceVO, CommuteRouteFragment.RIDE_TYPE)
        // This order fixes each fragment's page position, which the tab titles, the icons in
        // tabSelect and currentType all rely on.
        val fragmentList =
            arrayListOf<Fragment>(busRouteFragment!!, driveRouteFragment!!, walkRouteFragment!!,rideRouteFragment!!)
        val adapter = FragmentListPagerAdapter(supportFragmentManager, fragmentList)

        vpMap.adapter = adapter;
        // A limit of 4 covers all three other pages, so the ViewPager keeps every fragment created
        // while the user swipes.
        vpMap.offscreenPageLimit = 4
        val tabs = arrayOf(
            getString(R.string.map_bus),
            getString(R.string.map_drive),
            getString(R.string.map_walk),
            getString(R.string.map_ride)
        )
        // It is post-incremented in the loop, so inside the loop index - 1 is the position of the
        // tab being set up.
        var index = 0


        // setupWithViewPager creates one tab per adapter page, which is why getTabAt below finds a
        // tab for each of the four titles.
        mapTab.setupWithViewPager(vpMap)
        mapTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tabSelect(tab)
                }
            }

            // Undoes the styling from tabSelect: it clears the background, greys the text and
            // hides the icon.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.findViewById<LinearLayout>(R.id.llTab)?.background = null
                    tab.customView?.findViewById<TextView>(R.id.tv)
                        ?.setTextColor(getColor2(this@CommuteLineActivity, R.color.color_99))
                    tab.customView?.findViewById<ImageView>(R.id.imIcon)?.setGone()

                }
            }

        })
        // Tab titles are assigned by position: walk then ride for positions 2 and 3, as the
        // fragments there were created with types 2 (WALK_TYPE) and 3 (RIDE_TYPE).
        for (text in tabs) {
            val tab = mapTab.getTabAt(index++)
            if (tab != null) {

                //setCustomView加载XML布局
                tab.setCustomView(R.layout.view_commute_tab_item)
                tab.customView?.findViewById<TextView>(R.id.tv)?.text = text
                if (commuteDistanceVO?.routeType != null) {
                    // routeType counts from 1. For example, routeType 3 matches when index - 1 ==
                    // 2 and selects the third tab.
                    if (index - 1 == commuteDistanceVO?.routeType!! -1) {
                        // tabSelect is called directly because at position 0 the tab is already
                        // selected, so select() fires only onTabReselected, which does nothing.
                        tabSelect(tab)
                        tab.select()
                    }
                } else {
                    if (index - 1 == 0) {
                        tabSelect(tab)
                        tab.select()
                    }
                }

            }
        }
    }


    // Marks a tab as current and gives its custom view the selected look: a tinted background,
    // white text and a visible icon chosen by position. Any position past 3 falls back to the bus
    // icon.
    fun tabSelect(tab: TabLayout.Tab) {
        currentType = tab.position
        tab.customView?.findViewById<LinearLayout>(R.id.llTab)?.background =
            getDrawable(R.drawable.bg_bluegreen_14)
        tab.customView?.findViewById<TextView>(R.id.tv)
            ?.setTextColor(getColor2(this@CommuteLineActivity, R.color.white))
        val photoItem = tab.customView?.findViewById<ImageView>(R.id.imIcon)
        photoItem?.setVisible()
        if (photoItem != null) {
            photoItem.setImageDrawable(
                when (tab.position) {
                    0 -> getDrawable(R.drawable.ic_map_bus_white)
                    1 -> getDrawable(R.drawable.ic_map_drive)
                    2 -> getDrawable(R.drawable.ic_map_walk)
                    3 -> getDrawable(R.drawable.ic_map_ride)
                    else -> getDrawable(R.drawable.ic_map_bus_white)
                }
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> {
                    // With nothing stored under this key, the result is ignored and no result is
                    // set for the caller.
                    if (PrefsUtils.getObject("commuteRentAddress") == null)
                        return
                    val bundle = PrefsUtils.getObject("commuteRentAddress") as CommuteSearchVO

                    tvEnd.text = bundle.name

                    // Every fragment is refreshed, not just the visible one. Each gets its own
                    // type and the same destination, and a missing latitude or longitude becomes
                    // 0.0.
                    busRouteFragment?.refreshData(
                        CommuteRouteFragment.BUS_TYPE,
                        LatLonPoint(
                            bundle.latitude ?: 0.0,
                            bundle.longitude ?: 0.0
                        ), currentType
                    )

                    driveRouteFragment?.refreshData(
                        CommuteRouteFragment.DRIVE_TYPE,
                        LatLonPoint(
                            bundle.latitude ?: 0.0,
                            bundle.longitude ?: 0.0
                        ), currentType
                    )
                    walkRouteFragment?.refreshData(
                        CommuteRouteFragment.WALK_TYPE,
                        LatLonPoint(
                            bundle.latitude ?: 0.0,
                            bundle.longitude ?: 0.0
                        ), currentType
                    )
                    rideRouteFragment?.refreshData(
                        CommuteRouteFragment.RIDE_TYPE,
                        LatLonPoint(
                            bundle.latitude ?: 0.0,
                            bundle.longitude ?: 0.0
                        ), currentType
                    )
                    // Reports OK to the caller once the new destination has been passed to the
                    // fragments.
                    setResult(Activity.RESULT_OK)
                }

            }
        }

    }
}
