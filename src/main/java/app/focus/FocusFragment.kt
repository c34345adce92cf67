/*
 * Shows four pages of followed items under one tab bar with one edit button. init builds a
 * FocusHouseFragment for each tab title and ties the tabs to the pager; updateTabView holds the
 * edit state and passes it to the page on screen. Choosing a tab ends edit mode, turns off the
 * left page's boxes if editing, and reloads the chosen page.
 */
package app.focus

import androidx.fragment.app.Fragment
import app.ui.common.FragmentListPagerAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.FragmentFocusBinding
import com.galveren.basic_lib.base.BaseFragment
import com.google.android.material.tabs.TabLayout

/**
 * The Follows tab: one [FocusHouseFragment] page per kind of followed item (second-hand, rental,
 * new house, community). tvEdit switches the current page in and out of selection mode.
 */
class FocusFragment : BaseFragment<FragmentFocusBinding>() {

    private val tabTitles = arrayListOf("买房", "租房", "新楼盘", "小区")
    private val pages = ArrayList<FocusHouseFragment>()
    private var isEdit = false

    override val layoutId: Int = R.layout.fragment_focus

    override fun init() {
        binding.focusHint = this
        // Emptied first, so a second init does not leave two sets of pages.
        pages.clear()
        tabTitles.forEach { pages.add(FocusHouseFragment(it, this)) }
        // All four pages stay retained, so the fragments in pages are the ones the pager shows
        // when a tab is chosen.
        binding.vpHouse.offscreenPageLimit = tabTitles.size
        binding.vpHouse.adapter = FragmentListPagerAdapter(
            childFragmentManager,
            pages.toMutableList<Fragment>(),
            tabTitles.toMutableList()
        )
        binding.houseTab.setupWithViewPager(binding.vpHouse)
        binding.houseTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Leaving a page ends its selection mode.
                updateTabView(false)
                // A null tab falls back to the first page; getOrNull skips a position outside the
                // list.
                pages.getOrNull(tab?.position ?: 0)?.currentStatus(currentTab())
                // The chosen page reloads its list and counts, as refreshData does for the page shown.
                pages.getOrNull(tab?.position ?: 0)?.refreshFocusData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (isEdit) {
                    // Runs only in edit mode, turning the left page's boxes off.
                    pages.getOrNull(tab?.position ?: 0)?.changeCheckBoxStatus(tabTitles[tab?.position ?: 0], false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.tvEdit.setOnClickListener { updateTabView(!isEdit) }
        updateTabView(false)
    }

    override fun refreshData() {
        pages.getOrNull(binding.vpHouse.currentItem)?.refreshFocusData()
    }

    /**
     * currentItem indexes tabTitles directly, since there is one page per title in the same order.
     */
    private fun currentTab(): String = tabTitles[binding.vpHouse.currentItem]

    /** Shows the edit button in the given state and puts the current page in or out of selection mode. */
    fun updateTabView(edit: Boolean) {
        isEdit = edit
        binding.tvEdit.setText(if (edit) R.string.finish else R.string.focus_edit)
        val page = pages.getOrNull(binding.vpHouse.currentItem) ?: return
        // The page may not have its view yet, as during init, so its boxes change only once it is
        // attached.
        if (page.isAdded && page.view != null) {
            page.changeCheckBoxStatus(currentTab(), edit)
        }
    }
}
