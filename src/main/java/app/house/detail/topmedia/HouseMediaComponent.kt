/*
 * Builds the top media area of a house detail screen: a ViewPager with up to four pages (VR,
 * video, live images, house type images), a TabLayout bound to it, and a position counter text.
 * initList numbers both image lists into one combined list stored on the HouseMediaInfo, then
 * initTab creates only the pages that have data, styles the tabs and wires the listeners.
 * currentTabText holds the selected tab's label and decides which image page may update the
 * counter. The public methods forward to the created fragments and do nothing for pages that were
 * not created.
 */
package app.house.detail.topmedia

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.basic.device.CollectionUtils
import app.basic.device.StringUtils
import app.ui.common.FragmentListPagerAdapter
import app.ui.ext.getColor2
import app.ui.ext2.dpToPx
import app.ui.ext2.setGone
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisible
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.bo.PhotoItem
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo
import com.google.android.material.tabs.TabLayout

class HouseMediaComponent(
    private val activity: FragmentActivity,
    private val viewPager: ViewPager,
    private val houseIndicator: TextView,
    private val tabLayout: TabLayout,
    private val imPlaceholder: ImageView
) {
    /**
     * Each fragment field stays null until initTab creates its page, so the safe calls elsewhere
     * skip missing pages.
     */
    private var vrFragment: VRFragment? = null
    private var videoFragment: VideoFragment? = null
    private var imageFragment: ImageFragment? = null
    private var houseTypeFragment: ImageFragment? = null
    /**
     * Label of the selected tab, compared against the string resources to know which page is
     * showing.
     */
    private var currentTabText: CharSequence = ""

    /**
     * Must run before any other method, since it builds the pages; the ids it assigns let both
     * image pages share one numbering, e.g. 3 live and 2 house type images get ids 0,1,2 and 3,4.
     */
    fun initList(houseMediaInfo: HouseMediaInfo) {
        val imgList = ArrayList<PhotoItem>()
        houseMediaInfo.houseImgList?.let { houseImgList ->
            houseImgList.forEachIndexed { index, houseImage ->
                houseImage.id = index
                imgList.add(PhotoItem(index, houseImgList[index].url))
            }
        }
        // House type images are numbered after the live images
        val startId = imgList.size
        houseMediaInfo.houseTypeList?.let { houseTypeList ->
            houseTypeList.forEachIndexed { index, houseImage ->
                houseImage.id = startId + index
                imgList.add(
                    PhotoItem(
                        startId + index,
                        houseTypeList[index].url
                    )
                )
            }
        }
        // The combined list of live then house type photos replaces origList before the pages are
        // created from this same info object.
        houseMediaInfo.origList = imgList
        initTab(houseMediaInfo)
    }

    /**
     * Tabs and fragments are appended in the same order (VR, video, live images, house type), so
     * index i of tabs, fragmentList, the ViewPager and the TabLayout all refer to the same page.
     */
    private fun initTab(houseMediaInfo: HouseMediaInfo) {
        val tabs = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        if (!StringUtils.isEmpty(houseMediaInfo.vrUrl)) {
            tabs.add(activity.getString(R.string.house_tab_vr))
            vrFragment = VRFragment(houseMediaInfo)
            fragmentList.add(vrFragment!!)
        }
        // A video page is added only for a non-empty URL that does not contain the case-sensitive
        // text "MOV".
        if (!StringUtils.isEmpty(houseMediaInfo.videoUrl) && !houseMediaInfo.videoUrl!!.contains("MOV")) {
            tabs.add(activity.getString(R.string.house_tab_video))
            videoFragment = VideoFragment(houseMediaInfo, object : VideoFragment.VideoClickListener {
                override fun onStart() {
                    // While the video tab is selected, playback slides the tab bar down by its own
                    // height plus 10dp, out of the way; otherwise it is moved back to its resting
                    // place.
                    if (tabLayout.selectedTabPosition == tabs.indexOf(activity.getString(R.string.house_tab_video))) {
                        tabLayout.animate().translationY((tabLayout.height + activity.dpToPx( 10F)).toFloat())
                    } else {
                        tabLayout.animate().translationY(0F)
                    }
                }

                override fun onPause() {
                    tabLayout.animate().translationY(0F)
                }

                override fun onComplete() {
                    tabLayout.animate().translationY(0F)
                }
            })
            fragmentList.add(videoFragment!!)
        }

        if (CollectionUtils.isNotEmpty(houseMediaInfo.houseImgList)) {
            tabs.add(activity.getString(R.string.house_tab_image))
            imageFragment = ImageFragment(
                houseMediaInfo,
                "image_live",
                object : ImageFragment.PageChangeListener {
                    override fun onPageSelected(position: Int) {
                        println("image>>:$position,size:${houseMediaInfo.houseImgList?.size},typeSize:${houseMediaInfo.houseTypeList?.size}")
                        // Only the selected tab may write the counter, because both image pages
                        // report page changes; position is 0-based, so position 1 with 3 live and
                        // 2 house type images shows "2/5".
                        if (currentTabText == activity.getString(R.string.house_tab_image)) {
                            houseIndicator.text =
                                "${position + 1}/${(houseMediaInfo.houseImgList?.size ?: 0) + (houseMediaInfo.houseTypeList?.size ?: 0)}"
                        }
                    }
                })
            fragmentList.add(imageFragment!!)
        }

        if (CollectionUtils.isNotEmpty(houseMediaInfo.houseTypeList)) {
            tabs.add(activity.getString(R.string.house_detail_type))
            houseTypeFragment = ImageFragment(houseMediaInfo, "image_house_type", object :
                ImageFragment.PageChangeListener {
                override fun onPageSelected(position: Int) {
                    println("image>>type:$position,size:${houseMediaInfo.houseImgList?.size},typeSize:${houseMediaInfo.houseTypeList?.size}")
                    // House type positions are offset by the live image count, so position 0 with
                    // 3 live and 2 house type images shows "4/5".
                    if (currentTabText == activity.getString(R.string.house_detail_type)) {
                        houseIndicator.text =
                            "${(houseMediaInfo.houseImgList?.size ?: 0) + position + 1}/${(houseMediaInfo.houseImgList?.size ?: 0) + (houseMediaInfo.houseTypeList?.size
                                ?: 0)}"
                    }
                }
            })
            fragmentList.add(houseTypeFragment!!)
        }
        // With this behavior only the page being shown reaches the resumed state.
        val adapter = FragmentListPagerAdapter(activity.supportFragmentManager, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewPager.adapter = adapter
        // This creates one tab per adapter page, which is why getTabAt below can be indexed with
        // the tabs list.
        tabLayout.setupWithViewPager(viewPager)
        // Local state captured by the page listener: the last selected page and whether a page
        // change is in progress.
        var mpCurrentPosition = 0
        var mIsViewPagerScrolling = true
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val viewAtPosition: View? =
                    (viewPager.adapter as FragmentListPagerAdapter).getFragment(position).view
                // The flag is set when the page being scrolled differs from the last selected one
                // and cleared when it is the same; nothing changes if the page's view is null or
                // not yet laid out in the pager.
                if (mpCurrentPosition != position && viewAtPosition?.layoutParams is ViewPager.LayoutParams) {
                    mIsViewPagerScrolling = true
                } else if (mpCurrentPosition == position && viewAtPosition?.layoutParams is ViewPager.LayoutParams) {
                    mIsViewPagerScrolling = false
                }
            }

            override fun onPageSelected(position: Int) {
                mpCurrentPosition = position
                // When the change came from a scroll, the newly selected fragment is marked
                // visible through userVisibleHint.
                if (mIsViewPagerScrolling && position == 0) {
                    (viewPager.adapter as FragmentListPagerAdapter).getFragment(mpCurrentPosition).userVisibleHint =
                        true
                } else if (mIsViewPagerScrolling) {
                    (viewPager.adapter as FragmentListPagerAdapter).getFragment(mpCurrentPosition).userVisibleHint =
                        true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Placeholder visibility follows whether any tab was created.
        imPlaceholder.setGoneOrVisible(tabs.size > 0)
        // With zero or one page the tab bar is hidden.
        if (tabs.size <= 1) {
            tabLayout.setGone()
        }
        // The first tab is styled as selected here by hand, and the counter and currentTabText are
        // set for it, because the selection listener is only registered afterwards and does not
        // fire for the initial tab.
        tabs.forEachIndexed { index, text ->
            val tab =
                tabLayout.getTabAt(index)?.setCustomView(R.layout.view_home_tab_item)
            val tv_text = tab?.customView?.findViewById<TextView>(R.id.tab_text)
            tv_text?.run {
                setText(text)
                textSize = 12f
                gravity = Gravity.CENTER
                setTextColor(getColor2(activity, com.galveren.network.R.color.white))
                width = activity.dpToPx(42f)
                height = activity.dpToPx(28f)
            }
            if (index == 0 && tv_text != null) {
                tv_text.setTextColor(getColor2(activity, com.galveren.tim.R.color.color_1D2129))
                tv_text.background = activity.getDrawable( com.galveren.tim.R.drawable.bg_white_20)
                houseIndicatorShow(tv_text.text, houseMediaInfo)
                currentTabText = tv_text.text
            }
        }
        // Selecting a tab restyles its label, updates the counter, sets currentTabText, then acts
        // on the page by its label: image pages go back to their first image and pause video, the
        // video tab starts playback, and any other tab pauses it.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val viewItem = tab?.customView
                if (viewItem != null) {
                    val titleTv = viewItem.findViewById<TextView>(R.id.tab_text)
                    if (titleTv != null) {
                        titleTv.setTextColor(getColor2(activity, com.galveren.tim.R.color.color_1D2129))
                        titleTv.background = activity.getDrawable( com.galveren.tim.R.drawable.bg_white_20)
                        houseIndicatorShow(titleTv.text, houseMediaInfo)
                        currentTabText = titleTv.text
                        when (titleTv.text) {
                            activity.getString(R.string.house_tab_image) -> {
                                imageFragment?.setCurrentIndex(0)
                                videoFragment?.pauseVideo()
                            }
                            activity.getString(R.string.house_detail_type) -> {
                                houseTypeFragment?.setCurrentIndex(0)
                                videoFragment?.pauseVideo()
                            }
                            activity.getString(R.string.house_tab_video) -> {
                                videoFragment?.startVideo()
                            }
                            else -> {
                                videoFragment?.pauseVideo()
                            }
                        }
                    }
                }
            }

            // An unselected tab returns to white text with no background, the opposite of the
            // selected style above.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val viewItem = tab?.customView
                if (viewItem != null) {
                    val titleTv = viewItem.findViewById<TextView>(R.id.tab_text)
                    if (titleTv != null) {
                        titleTv.setTextColor(getColor2(activity, com.galveren.network.R.color.white))
                        titleTv.background = null
                    }
                }
            }
        })
    }

    /**
     * Forwarded only to the VR page; without one the call has no effect.
     */
    fun setAgentId(id: Int) {
        vrFragment?.setAgentId(id)
    }

    /**
     * VR and video tabs hide the counter; the image tabs show it using the combined numbering,
     * e.g. house type index 1 with 3 live and 2 house type images gives "5/5". Any other label
     * leaves the counter unchanged.
     */
    private fun houseIndicatorShow(title: CharSequence, houseMediaInfo: HouseMediaInfo) {
        when (title) {
            activity.getString(R.string.house_tab_vr), activity.getString(R.string.house_tab_video) -> {
                houseIndicator.setGone()
            }
            activity.getString(R.string.house_tab_image) -> {
                houseIndicator.setVisible()
                houseIndicator.text = StringBuilder().append(
                    (imageFragment?.getCurrentIndex() ?: 0) + 1
                ).append('/').append(
                    (houseMediaInfo.houseImgList?.size ?: 0) + (houseMediaInfo.houseTypeList?.size
                        ?: 0)
                ).toString()
            }
            activity.getString(R.string.house_detail_type) -> {
                houseIndicator.setVisible()
                houseIndicator.text = StringBuilder().append(
                    (houseMediaInfo.houseImgList?.size ?: 0) + (houseTypeFragment?.getCurrentIndex()
                        ?: 0) + 1
                ).append('/').append(
                    (houseMediaInfo.houseImgList?.size ?: 0) + (houseMediaInfo.houseTypeList?.size
                        ?: 0)
                ).toString()
            }
        }
    }

    /**
     * Forwarded to the video page; does nothing when no video page was created.
     */
    fun completeVideo() {
        videoFragment?.completeVideo()
    }

    /**
     * Lets the host screen pause playback, for example when it stops being visible; ignored
     * without a video page.
     */
    fun pauseVideo() {
        videoFragment?.pauseVideo()
    }
}
