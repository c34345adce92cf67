/*
 * Shows five PugFragment pages in a ViewPager2 (vpPug) under a TabLayout (tlPug), one tab per
 * housing category. initData builds two parallel lists, one of titles and one of fragments, and
 * passes the fragments to FragmentListAdapter. TabLayoutMediator then gives each position a custom
 * tab view showing the matching title. A selection listener bolds the chosen tab and matches its
 * text to call currentStatus on the fragment held in the corresponding field.
 */
package com.dalmevio.tangshan.controller.mine.pug

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galveren.basic_lib.base.BasicActivity
import app.ui.ext.getColor2
import com.dalmevio.tangshan.R
import app.ui.common.FragmentListAdapter
import app.house.filter.TabIndicatorDrawable
import app.house.pug.PugFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.ext2.dpToPxInt
import kotlinx.android.synthetic.main.activity_pug.*

class PugActivity : BasicActivity() {

    // Each page fragment is created once with the activity and kept in a field, so the tab
    // listener calls into the same instance the adapter displays.
    private val secondFragment = PugFragment("second")

    private val firstFragment = PugFragment("housingStock")

    private val rentFragment = PugFragment("rent")

    private val newFragment = PugFragment("new")

    private val communityFragment = PugFragment("community")

    override fun getLayoutId(): Int {
        return R.layout.activity_pug
    }

    override fun initData(bundle: Bundle?) {
        setTitleContent(R.string.mine_pug)
        setBackgroundColour(getColor2(this,R.color.white))
        setTitleLineVisibility(false)
        tlPug.setSelectedTabIndicator(TabIndicatorDrawable(dpToPxInt(this,16)))
        // Titles are in the same order as fragmentArray below, and the mediator uses the tab
        // position as the index into this list, so reordering one list without the other pairs
        // titles with the wrong pages.
        val pages = arrayListOf(getString(R.string.house_two_resource),
                getString(R.string.house_one_resource),
                getString(R.string.renting_house),
                getString(R.string.main_house_tab2),
                getString(R.string.house_tab_community)
        )
        val fragmentArray = arrayListOf<Fragment>(
                secondFragment,
                firstFragment,
                rentFragment,
                newFragment,
                communityFragment
        )
        val adapter = FragmentListAdapter(
                this,
                fragmentArray
        )
        vpPug.adapter = adapter
        // The limit equals the page count (5), so every page stays created off screen and
        // switching tabs does not rebuild fragments.
        vpPug.offscreenPageLimit = pages.size
        tlPug.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedView = tab.customView
                val textView = selectedView?.findViewById<TextView>(R.id.tab_text)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Notify the fragment whose tab title was selected
                when (textView?.text.toString()) {
                    "小区" -> {
                        communityFragment.currentStatus("小区")
                    }
                    "租房" -> {
                        rentFragment.currentStatus("租房")
                    }
                    "一手房" -> {
                        firstFragment.currentStatus("一手房")
                    }
                    "二手房" -> {
                        secondFragment.currentStatus("二手房")
                    }
                    "新楼盘" -> {
                        newFragment.currentStatus("新楼盘")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val unSelectedView = tab.customView
                val textView = unSelectedView?.findViewById<TextView>(R.id.tab_text)
                // Restores the normal weight so only the selected tab stays bold.
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // attach() runs this once per position to populate the tabs, giving each one the shared
        // tab item layout at a fixed width of 64 dp converted to pixels.
        TabLayoutMediator(tlPug, vpPug) { tab, position ->
            tab.setCustomView(R.layout.view_home_tab_item)
            tab.customView?.layoutParams?.apply {
                width = dpToPxInt(this@PugActivity,64)
            }
            // setCustomView just above puts a view in place for the non-null assertion. The text
            // comes from pages at the same position: position 2 gets the renting_house title and
            // shows rentFragment.
            val textView = tab.customView!!.findViewById<TextView>(R.id.tab_text)
            textView?.apply {
                text = pages[position]
                textSize = 16f
                gravity = Gravity.START
            }
        }.attach()
    }

}
