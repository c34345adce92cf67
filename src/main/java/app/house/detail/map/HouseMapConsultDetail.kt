/*
 * Builds the map section of a house detail screen: it reads a cached consultation tree from prefs,
 * turns qualifying top-level entries into tabs, and fills a row of exclusive checkboxes with the
 * selected tab's second-level options. Clicking an option asks the repository for nearby
 * facilities of its type number, shows them in a list and as bubble markers around the community
 * pin. When bookmarkType is 2, it also shows a fixed hot-consult label and two random quick
 * questions, whose send text goes to doSome. initView runs from the constructor, so binding and
 * activity must be usable when the instance is created. Taps on the map or the facility list open
 * the nearby map screen.
 */
package app.house.detail.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.util.PrefsUtils
import app.android.util.Router
import app.android.util.dp
import app.house.filter.TabIndicatorDrawable
import app.ui.ext.toast
import app.ui.ext2.dpToPxInt
import app.ui.ext2.setGone
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisible

import com.galveren.network.client.base.BaseResult
import com.galveren.tim.model.vo.config.QuickConsultationVO
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity
import com.dalmevio.tangshan.databinding.HouseDetailMapBinding
import com.dalmevio.tangshan.model.dto.MapNearbyDTO
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.consult.HouseChatConsultAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 地图详情
 */
class HouseMapConsultDetail(
    val activity: Activity,
    private val aMap: AMap?,
    val bookmarkType: Int,
    val binding: HouseDetailMapBinding,
    private val houseDetailMapVO: HouseDetailMapVO,
    val doSome: (String) -> Unit,
) : CoroutineScope by MainScope() {


    /**
     * Reassigned on every addMarker call in customBubbles, so after a refresh it points at the
     * community pin, which is added last.
     */
    private var marker: Marker? = null

    /**
     * Created on first use, which is the first facility load triggered by an option click.
     */
    private val mRepository: HouseMapDetailRepository by lazy { HouseMapDetailRepository() }

    /**
     * Backs rvLocale, the facility list; its data is replaced wholesale on each successful load.
     */
    private val houseMapDetailRecyclerAdapter by lazy { HouseMapDetailRecyclerAdapter() }

    /**
     * Backs the two-column quick-consult grid; filled only when bookmarkType is 2.
     */
    private val houseChatConsultAdapter by lazy { HouseChatConsultAdapter(R.layout.item_house_chat_consult) }

    /**
     * One MarkerOptions is shared by all markers; position and icon are overwritten before each
     * addMarker, so nothing from an earlier marker survives except settings not reset here.
     */
    private val markerOptions by lazy { MarkerOptions() }

    // 默认周边类型 学校
    private var mType = "学校"

    /**
     * Flattened children of every tab entry accepted in initView; tab selection filters it by
     * fatherId against the tab text's tag, and option clicks match it by checkbox id.
     */
    private val secondLevelList = ArrayList<QuickConsultationVO>()

    /**
     * Tabs, listeners and adapters are wired during construction, before the caller can use the
     * instance.
     */
    init {
        initView()
    }

    /**
     * 加载周边配套服务
     * */
    private fun peripheralSupporting(typeNumber: String?) {
        // Runs in MainScope on the main dispatcher, so the adapter and map updates after the
        // result happen on the UI thread.
        launch {
            withContext(Dispatchers.Main) {
                val result =
                    mRepository.peripheralSupporting(
                        MapNearbyDTO(
                            bookmarkType, houseDetailMapVO.communityId, typeNumber
                        )
                    )
                when (result) {
                    is BaseResult.Success -> {
                        // A success with null data changes nothing, so the previous list and
                        // markers stay on screen.
                        result.data?.let {
                            val list = if (it.size > 4) it.subList(0, 3) else it
                            houseMapDetailRecyclerAdapter.setNewInstance(list)
                            customBubbles(list)
                        }
                    }
                    is BaseResult.Error -> {
                        // An error without an exception or without a message is dropped silently.
                        result.exception?.let {
                            it.message?.let { it1 -> activity.toast(it1) }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新tab文本视图
     * */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // The selected tab gets bold text and a visible indicator view; an unselected one gets
        // normal text and a gone indicator.
        if (isSelect) {
            val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
            tabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab.customView?.findViewById<View>(R.id.tabIndicator)?.setVisible()
        } else {
            val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
            tabText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tab.customView?.findViewById<View>(R.id.tabIndicator)?.setGone()
        }

    }

    /**
     * 设置二级选项的点击事件
     * */
    private fun checkBoxClicked(checkBox: CheckBox) {
        // Listener for one option: it makes the clicked box the only checked one, reloads
        // facilities for its type and, for bookmarkType 2, rebuilds the consult area.
        checkBox.setOnClickListener { view ->
            // 只选中被点击的二级选项
            val childCount = binding.llSecondLevel.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child: View = binding.llSecondLevel.getChildAt(i)
                    if (child is CheckBox) {
                        // Exclusivity is by view id, which is the option's own id, so two options
                        // sharing an id would both stay checked.
                        child.isChecked = (child.id == view.id)
                    }
                }
            }
            // Every secondLevelList entry whose id equals the clicked box's id triggers its own
            // load.
            secondLevelList.forEach {
                if (view.id == it.id) {
                    peripheralSupporting(it.typeNumber)
                    if (bookmarkType == 2) {
                        val typeList = mutableListOf<QuickConsultationVO>()
                        // Cleared first so a label from a previously clicked option does not
                        // linger when this option has none.
                        binding.tvHotConsult.text = ""
                        // Only children whose fatherId equals the clicked id are used; a
                        // fixedLabel child becomes the hot-consult label (the last one wins if
                        // several), the rest become random candidates.
                        it.children?.forEach { item ->
                            if (item.fatherId == view.id) {
                                if (item.fixedLabel == true) {
                                    binding.tvHotConsult.text = item.buttonText
                                    binding.tvHotConsult.setOnClickListener {
                                        item.sendText?.let { it1 -> doSome.invoke(it1) }
                                    }
                                } else {
                                    typeList.add(item)
                                }
                            }

                        }
                        // The hot-consult row stays hidden while its text is empty. Text set by an
                        // earlier option is cleared above, so it does not carry over to later clicks.
                        binding.rlHotConsult.setGoneOrVisible(binding.tvHotConsult.text.isNullOrEmpty())
                        // Shuffled, then at most two are kept: five candidates give two random
                        // ones, one candidate gives just that one.
                        typeList.shuffle()
                        val list = if (typeList.size > 2) typeList.subList(0, 2) else typeList
                        houseChatConsultAdapter.setNewInstance(list)
                    }
                }
            }
        }
        // Registered again each time an option gets its listener; the handler is the same each
        // time and sends the tapped item's sendText through doSome.
        houseChatConsultAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as QuickConsultationVO
            item.sendText?.let { doSome.invoke(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun customBubbles(peripheralSupportingVO: List<PeripheralSupportingVO>) {
        // Clearing first removes the previous option's bubbles and pin; the camera then centres on
        // the community, using fixed fallback coordinates for any missing value, at zoom 15.5.
        aMap?.clear()
        // 中心点
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    houseDetailMapVO.latitude ?: 39.630867,
                    houseDetailMapVO.longitude ?: 118.180193
                ), 15.5f
            )
        )
        // One bubble marker per facility, drawn from an inflated layout.
        peripheralSupportingVO.forEach {
            // 自定义气泡布局
            val bubbleView: View = LayoutInflater.from(this.activity)
                .inflate(R.layout.view_map_bubble_details, null)
            val tvBubbleName = bubbleView.findViewById<TextView>(R.id.tvBubbleName)
            tvBubbleName.run {
                // Names longer than eight characters are cut: a ten-character name shows its first
                // eight plus "...".
                if ((it.name?.length ?: 0) > 8) {
                    val sub = it.name!!.substring(0, 8)
                    this.text = sub + "..."
                } else {
                    this.text = it.name
                }
            }
            // The inflated bubble view is rendered into the marker's icon.
            val fromView = BitmapDescriptorFactory.fromView(bubbleView)
            // position is null when either coordinate is null; it is still passed to the shared
            // options.
            val position = it.latitude?.toDouble()?.let { latitude ->
                it.longitude?.toDouble()?.let { longitude -> LatLng(latitude, longitude) }
            }
            markerOptions.position(position)
                .icon(fromView)
            marker = aMap?.addMarker(markerOptions)
            marker?.showInfoWindow()
        }
        // The community pin is added after all bubbles, with the same fallback coordinates as the
        // camera.
        markerOptions.position(
            LatLng(
                houseDetailMapVO.latitude ?: 39.630867,
                houseDetailMapVO.longitude ?: 118.180193
            )
        )
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        activity.resources, R.drawable.ic_community_location
                    )
                )
            )
        marker = aMap?.addMarker(markerOptions)
        marker?.showInfoWindow()
    }

    /**
     * Opens the nearby map screen with the community id, the held mType, bookmarkType, coordinates
     * and community name as extras.
     */
    fun goMapActivity() {
        Router.get()
            .navigate(
                MapNearbyActivity::class.java,
                Intent()
                    .putExtra("mapCommunityId", houseDetailMapVO.communityId)
                    .putExtra("mapAmbitusType", mType)
                    .putExtra("mapHouseType", bookmarkType)
                    .putExtra("latitude", houseDetailMapVO.latitude)
                    .putExtra("longitude", houseDetailMapVO.longitude)
                    .putExtra("mapCommunityName", houseDetailMapVO.community)
            )
    }


    /**
     * 初始化view
     */
    @SuppressLint("CutPasteId")
    fun initView() {
        // 设置选中指示器
        binding.tlHouse.setSelectedTabIndicator(TabIndicatorDrawable(11f.dp))
        // With no cached tree under this key, no tabs or consult grid are set up; the facility
        // list and click handling below are still wired.
        val quickConsultationVOTree =
            PrefsUtils.getObject("quickConsultationTree") as MutableList<QuickConsultationVO>?
        quickConsultationVOTree?.let {
            // The listener is added before any tab, so the automatic selection of the first added
            // tab already runs onTabSelected.
            binding.tlHouse.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, true)
                    // Removes the previous tab's option boxes before building this tab's set.
                    binding.llSecondLevel.removeAllViews()
                    val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
                    tabText?.let {
                        secondLevelList.forEach { it1 ->
                            val fatherId = it1.fatherId
                            // The tab text's tag holds the entry id set when the tab was built, so
                            // this picks that entry's children.
                            if (fatherId == it.tag) {
                                val checkBox = CheckBox(activity)
                                // The box id is the option id; the click listener and the child
                                // filter both rely on it.
                                checkBox.id = it1.id
                                // 设置CheckBox的状态选择器drawable
                                checkBox.setBackgroundResource(R.drawable.selector_green_alp6_f2f3f5_6)
                                checkBox.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.color_text_color_green_black
                                    )
                                )
                                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                // 设置CheckBox的内边距
                                checkBox.setPadding(
                                    activity.dpToPxInt(12),
                                    activity.dpToPxInt(5),
                                    activity.dpToPxInt(12),
                                    activity.dpToPxInt(5)
                                )
                                // Without the default button the background selector alone shows
                                // the checked state.
                                checkBox.setButtonDrawable(null)
                                checkBox.text = it1.webEntranceText
                                // 设置LayoutParams
                                val layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.setMargins(
                                    0,
                                    activity.dpToPxInt(10),
                                    activity.dpToPxInt(10),
                                    0
                                )
                                checkBox.layoutParams = layoutParams
                                binding.llSecondLevel.addView(checkBox)
                                // Posted so the listener is attached after the box is laid out in
                                // the row.
                                binding.llSecondLevel.post {
                                    checkBoxClicked(checkBox)
                                }
                            }
                        }

                        // The first option is clicked through a post queued after the listener
                        // posts above, so each tab opens with its first option loaded.
                        val child = binding.llSecondLevel.getChildAt(0)
                        if (child is CheckBox) {
                            child.post {
                                child.performClick()
                            }
                        }
                    }
                }

                // Only restyles the tab; its option boxes are replaced on the next selection.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, false)
                }

                // Reselecting keeps the current options and loaded data unchanged.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            quickConsultationVOTree.forEach { vo ->
                // 仅获取1400的入口数据
                if (vo.fatherId == 1400 && vo.id != 2600 && vo.id != 2700) {
                    // Children are appended before addTab, so the first tab's automatic selection
                    // already finds its options.
                    vo.children?.let { secondLevelList.addAll(it) }
                    val tab = binding.tlHouse.newTab()
                    tab.setCustomView(R.layout.item_map)
                    val findViewById = tab.customView?.findViewById<TextView>(R.id.tab_text)
                    findViewById?.text = vo.webEntranceText
                    val findViewById1 = tab.customView?.findViewById<TextView>(R.id.tab_text)
                    findViewById1?.tag = vo.id
                    binding.tlHouse.addTab(tab)
                }

            }
            // Two columns for the at most two quick questions.
            binding.rvMapConsult.layoutManager = GridLayoutManager(activity, 2)
            binding.rvMapConsult.adapter = houseChatConsultAdapter
            binding.rvMapConsult.setVisible()
        }

        binding.rvLocale.layoutManager = LinearLayoutManager(activity)
        binding.rvLocale.adapter = houseMapDetailRecyclerAdapter
        // Any tap on the map opens the nearby map screen.
        aMap?.setOnMapClickListener {
            goMapActivity()
        }
        houseMapDetailRecyclerAdapter.setOnItemClickListener { _, _, _ ->
            goMapActivity()
        }
    }

}
