/*
 * Shows a two-page swipeable pager, with one HouseListFragment created with "买房" and one with
 * "租房", next to a TabLayout whose tabs use a custom layout holding a text view and an indicator
 * view. The pager gets its adapter first. The TabLayout is bound to the pager next, and only then
 * are the tabs given custom views, because binding builds the tab set. One selection listener
 * keeps the tabs styled: the chosen tab gets green text and the bluegreen indicator drawable, and
 * the others get color_33 text and a white indicator.
 */
package com.dalmevio.tangshan.controller.house.select_house

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.basic.device.DeviceUtils
import app.ui.ext.getColor2
import com.dalmevio.tangshan.R
import app.ui.common.FragmentListPagerAdapter
import app.house.category.HouseListFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_select_house.*

class SelectHouseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_house)
        DeviceUtils.setLightStatusBar(this, true)

        // 返回
        kvLlTitleBack.setOnClickListener { onBackPressed() }

        // viewpager
        val fm = supportFragmentManager

        // fragment
        val buyHouseFragment = HouseListFragment(this, "买房")
        val rentHouseFragment = HouseListFragment(this, "租房")

        // adapter
        val adapter = FragmentListPagerAdapter(
            fm,
            mutableListOf<androidx.fragment.app.Fragment>(
                buyHouseFragment,
                rentHouseFragment
            )
        )

        // viewpager绑定并初始化
        vpHouse.offscreenPageLimit = 2
        // Must be set before tabHouse.setupWithViewPager, which builds its tabs from this
        // adapter's pages.
        vpHouse.adapter = adapter

        // tablayout绑定viewpager并初始化
        tabHouse.setupWithViewPager(vpHouse)

        // title list
        val titleList = arrayListOf("买房", "租房", "新楼盘")

        // tabLayout监听
        tabHouse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Re-tapping the current tab repeats the selected styling, so its highlight stays in
            // place.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView
                    ?.findViewById<View>(R.id.tab_item_indicator)?.background =
                    getDrawable(R.drawable.bg_bluegreen_2)

                tab?.customView
                    ?.findViewById<TextView>(R.id.tab_item_text)
                    ?.setTextColor(getColor2(R.color.colorGreen))

            }

            // Restores the plain look: a white indicator background and color_33 text.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView
                    ?.findViewById<View>(R.id.tab_item_indicator)
                    ?.setBackgroundColor(getColor2(R.color.white))

                tab?.customView
                    ?.findViewById<TextView>(R.id.tab_item_text)
                    ?.setTextColor(getColor2(R.color.color_33))

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView
                    ?.findViewById<View>(R.id.tab_item_indicator)?.background =
                    getDrawable(R.drawable.bg_bluegreen_2)

                tab?.customView
                    ?.findViewById<TextView>(R.id.tab_item_text)
                    ?.setTextColor(getColor2(R.color.colorGreen))
            }
        })

        // tabLayout自定义view
        titleList.forEachIndexed { index, title ->
            val tab = tabHouse.getTabAt(index)
            // getTabAt returns null for an index that has no tab, and the safe call then skips
            // that title.
            tab?.apply {
                setCustomView(R.layout.item_tab_select_house)
                customView?.findViewById<TextView>(R.id.tab_item_text)?.text = title

                // The first tab is selected and also styled directly, so it shows the highlight
                // even when select() fires no onTabSelected for a tab that is already current.
                if (index == 0) {
                    this.select()
                    tab.customView
                        ?.findViewById<TextView>(R.id.tab_item_text)
                        ?.setTextColor(getColor2(R.color.colorGreen))

                    tab.customView
                        ?.findViewById<View>(R.id.tab_item_indicator)?.background =
                        getDrawable(R.drawable.bg_bluegreen_2)
                }
            }
        }
    }
}
