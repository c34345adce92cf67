/*
 * Shows three HouseContrastFragment pages in a ViewPager2 linked to a TabLayout, and all of them
 * share one mutable set of codes (mSet) and the same compare button. Tapping the button copies the
 * set into a list and sends it through ContrastRepository.addContrastHouse in a coroutine. On
 * success it opens SingleFlutterActivity with those codes and tells page 0 to refresh. An
 * event-bus message with code 3 removes a code from the shared set and refreshes every page.
 * Coroutines run on the activity's MainScope, which onDestroy cancels.
 */
package com.dalmevio.tangshan.controller.house.contrast

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.android.util.createLoadingDialog
import app.house.contrast.ContrastRepository
import app.house.contrast.HouseContrastFragment
import app.house.filter.TabIndicatorDrawable
import app.ui.common.FragmentListAdapter
import app.ui.ext.toast
import app.ui.ext2.dpToPxInt
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.basic_lib.model.EventMessage
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityHouseContrastBinding
import com.dalmevio.tangshan.flutter.SingleFlutterActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HouseContrastActivity : BaseActivity<ActivityHouseContrastBinding>(),
    CoroutineScope by MainScope() {
    var viewPager: ViewPager2? = null
    private val repo = ContrastRepository()
    /**
     * The fragments hold this same set, so whatever they add or remove is exactly what
     * onContrastClick sends; being a HashSet, each code appears once.
     */
    var mSet = HashSet<String>()
    val list =  arrayListOf<HouseContrastFragment>()
    override fun getLayoutId()= R.layout.activity_house_contrast

    override fun init() {
        findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener {
            onBackClicked(it)
        }

        val tabNameArray = arrayOf("我的对比","我的足迹","我的关注")
        // Each fragment gets its page index (0, 1, 2) plus the shared button and set; list order
        // must match pager positions because list[viewPager.currentItem], list[0], list[1] and
        // list[2] are looked up by position.
        list.add(HouseContrastFragment(0,findViewById(R.id.btnContrast),mSet))
        list.add(HouseContrastFragment(1,findViewById(R.id.btnContrast),mSet))
        list.add(HouseContrastFragment(2,findViewById(R.id.btnContrast),mSet))
        viewPager = findViewById(R.id.houseViewpager)
        val adapter = FragmentListAdapter(this, list )
        viewPager!!.adapter =adapter
        // With only three pages, a limit of 3 keeps every page alive, so event handling can
        // refresh pages that are not on screen.
        viewPager!!.offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tlHouse).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                // Redraws the list of the page at the pager's current position so it shows changes
                // made to the shared set from another page.
                list[viewPager!!.currentItem].houseRecyclerAdapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tab_text)?.run {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        findViewById<TabLayout>(R.id.tlHouse).apply {
            viewPager!!.let {
                // The mediator calls configureTab for each position to build its tab view and
                // keeps tab selection and pager position in sync.
                TabLayoutMediator(this, it) { tab, position ->
                    configureTab(tabNameArray, tab, position)
                }.attach()
                // 设置下划线
                val dpToPxInt =  dpToPxInt(16)
                setSelectedTabIndicator( TabIndicatorDrawable(dpToPxInt))

            }
        }


        findViewById<Button>(R.id.btnContrast).setOnClickListener{ onContrastClick(it)
        }
    }

    private fun onContrastClick(view: View) {
        // Copies the set into an ArrayList, which is what the request and the intent extra both
        // receive, so later changes to mSet do not affect this send.
        val set: ArrayList<String> = arrayListOf<String>()
        for (a in mSet) {
            set.add(a)
        }
        launch {
            val dialog = createLoadingDialog(getString(R.string.com_loading))
            val httpResult = repo.addContrastHouse(set)
            when (httpResult) {
                is BaseResult.Success<*> -> {
                    dialog.dismiss()
                    // Request code is 1.
                    startActivityForResult(
                        Intent( this@HouseContrastActivity, SingleFlutterActivity::class.java)
                            .putExtra("entrypoint", "contrast")
                            .putExtra("contrastCode", set), 1
                    )
                    // Marks the first page for refresh after the contrast list was submitted.
                    list[0].setRefresh(true)
                }
                is BaseResult.Error -> {
                    dialog.dismiss()
                    httpResult.exception?.message?.let { toast(it) }
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun onReceiveEvent(message: EventMessage<*>?) {
        // A null message gives a null code and nothing happens; only code 3 is handled.
        when (message?.code) {
            3->{
                val code = message.data
                // Removing a code the set does not hold leaves it unchanged, but the pages are
                // still refreshed.
                mSet.remove(code)
                list[0].setRefresh(true)
                list[1].houseRecyclerAdapter.notifyDataSetChanged()
                list[2].houseRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }
    override fun isRegisteredEventBus() = true

    override fun onDestroy() {
        // Cancels the MainScope so a pending request cannot show a dialog or start an activity
        // after destruction.
        cancel()
        super.onDestroy()
    }
    private fun configureTab(
        tabNameArray: Array<String>,
        tab: TabLayout.Tab,
        i: Int
    ) {
        val resource = R.layout.view_home_tab_item
        tab.setCustomView(resource)
        // Fixes each tab's width at 64dp before its text is set.
        tab.customView?.layoutParams?.width = dpToPxInt(64)
        val view = tab.customView!!.findViewById<TextView>(R.id.tab_text)

        view?.apply {
            text = tabNameArray[i]
            textSize = 16f
            gravity = Gravity.START
        }
    }
}
