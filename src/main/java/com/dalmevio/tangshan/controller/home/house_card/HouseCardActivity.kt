/*
 * Builds a house-search card (找房卡) from the user's picks and saves it. The view model loads a
 * dictionary of price, room, area, direction and building-age options, and initUI turns each
 * dictionary list into a grid of selectable chips. The user's choices collect in addHouseCardDTO,
 * which nextVerifyDto and verifyDto check. `index` is the current step and drives the visible
 * sections, the button's action and the back behaviour: buying runs step 1 then step 2, and
 * renting is the single step 3. After a save, dialogHint can hand the card's id to
 * lookingHouseCoroutine, which either closes the screen or opens CardDetailsActivity.
 */
package com.dalmevio.tangshan.controller.home.house_card

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.galveren.basic_lib.base.BaseVMActivity
import com.galveren.basic_lib.model.EventMessage
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.common.MoreRadioAdapter
import com.dalmevio.tangshan.common.RadioAdapter
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity
import app.house.detail.component.CollapsingHeaderController
import com.dalmevio.tangshan.databinding.ActivityHouseCardBinding
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO
import com.dalmevio.tangshan.model.dto.DirectionCode
import com.dalmevio.tangshan.model.dto.FloorLayerCode
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import app.util.AppHelper
import app.house.filter.district.DistrictAdapter
import app.house.filter2.HouseDistrictMultiAdapter
import app.house.filter.picker.OptionsPickerBuilder
import app.house.filter.picker.OptionsPickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

import app.ui.dialog.ConfirmDialog
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.basic.device.util.DeviceUtil
import app.ui.ext2.addTextWatcher
import app.ui.ext2.dpToPxInt
import app.ui.ext2.setGoneOrVisible

import kotlinx.android.synthetic.main.activity_house_card.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.View
import app.android.util.Router
import app.card.keys.HouseCardRepository
import app.card.keys.HouseCardViewModel
import app.android.util.ToastUtils
import app.ui.common.MultiSelectAdapter
import app.ui.common.SingleSelectAdapter
import com.galveren.network.client.base.BaseResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity

/**
 * The activity is its own coroutine scope via MainScope(), so every launch below runs on the main
 * thread and is cancelled by onDestroy.
 */
class HouseCardActivity : BaseVMActivity<HouseCardViewModel, ActivityHouseCardBinding>(),
    CoroutineScope by MainScope() {
    /**
     * Holds the last loading dialog created; each new load replaces the reference, and results or
     * errors dismiss it.
     */
    internal var mDialog: Dialog? = null
    /**
     * These chip adapters stay null until the dictionary arrives and initUI builds them, which is
     * why the validation code reaches them with ?. calls.
     */
    private var houseType: RadioAdapter<MapSchoolVO>? = null
    private var totalPriceType: MoreRadioAdapter<MapSchoolVO>? = null
    private var rentPriceType: MoreRadioAdapter<MapSchoolVO>? = null
    private var roomType: MoreRadioAdapter<MapSchoolVO>? = null
    private var areaType: MoreRadioAdapter<MapSchoolVO>? = null
    private var directionType: MoreRadioAdapter<MapSchoolVO>? = null
    private var ageType: RadioAdapter<MapSchoolVO>? = null
    /**
     * Created once in initData and re-attached to each new district popup, so its selection
     * survives between popups.
     */
    internal var houseDistrictAdapter: DistrictAdapter? = null
    /**
     * Position of the last confirmed district row; districtDialog highlights it again when the
     * popup reopens while a districtId is set.
     */
    private var mType: Int = 0
    /**
     * Created in onConfirm if still null; the popup attaches it to the region list only when it
     * already exists.
     */
    internal var houseRegionAdapter: HouseDistrictMultiAdapter? = null
    internal var houseDistrictView: HouseDistrictView? = null
    /**
     * Read from the intent and only passed on as extras to CardDetailsActivity after a successful
     * agent request.
     */
    internal var isSaleClient: Boolean = false
    internal var isRentClient: Boolean = false
    /**
     * Read from the "cardDetails" extra. When true, a successful agent request closes this screen
     * instead of opening CardDetailsActivity.
     */
    private var isBack: Boolean = false
    /**
     * Step number: 1 is the first buying step, 2 the second buying step and 3 the single renting
     * step. It selects the button action, the validation branch, the price list and the behaviour
     * of finish().
     */
    private var index = 1
    internal val mRepository by lazy { HouseCardRepository() }
    /**
     * Accumulates every choice. The price, room, area and direction lists are rebuilt from the
     * adapters on each validation, while district, region, floor and building age are written
     * directly by their pickers and listeners.
     */
    internal var addHouseCardDTO = AddHouseCardDTO()
    /**
     * Adapter positions index straight into its lists, so each chip list must be filled in the
     * same order as the matching dictionary list.
     */
    private var mClientHouseDictVO = ClientHouseDictVO()
    override fun getLayoutId(): Int {
        return R.layout.activity_house_card
    }

    override fun viewModelClass(): Class<HouseCardViewModel> {
        return HouseCardViewModel::class.java
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Cancels the MainScope before the activity is torn down, so pending district, region, submit
     * and lookup jobs do not touch destroyed views.
     */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * Only requests the dictionary; the option grids are built later, when startObserve receives
     * the data.
     */
    override fun initData(bundle: Bundle?) {
        mViewModel.getHouseDict()
        // Tapping a district keeps it highlighted and loads that district's regions.
        houseDistrictAdapter = DistrictAdapter(R.layout.item_house_district) { id, _ ->
            getHouseRegion(id)
        }
        // The list has no 不限 row, so no row starts selected, as the popup's dismiss leaves it.
        houseDistrictAdapter!!.setSelectedPosition(-1)
        // Loads the districts of the currently switched city; event code 2 calls it again after a
        // city change.
        getHouseDistrict()
        llDistrict.setOnClickListener {
            districtDialog()
        }
        llFloor.setOnClickListener {
            floorDialog()
        }
        btnOpen.setOnClickListener {
            verifyDto()
        }
        // This listener decides the button's action: on step 1 it validates and moves to step 2,
        // and on steps 2 and 3 it runs the final validation and submits.
        btnOpen.setOnClickListener {
            if (index == 1) {
                nextVerifyDto()
            } else {
                verifyDto()
            }
        }
    }

    /**
     * Back and close both go through here. On step 2 they return to step 1 instead of closing.
     * Code that really wants to leave sets index to 1 first.
     */
    override fun finish() {
        if (index == 2) {
            index = 1
            setTitleType()
        } else {
            super.finish()
        }
    }

    /**
     * Fits the screen under a transparent status bar. The submit button is lifted above a visible
     * navigation bar, and the title bar is padded 24dp down so its content clears the status bar.
     */
    override fun initView() {
        if (ScreenUtil.isNavigationBarShow(this)) {
            val layoutParams = btnOpen.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = ScreenUtil.getNavHeight(this)
            btnOpen.layoutParams = layoutParams
        }
        mBinding.viewModel = mViewModel

        setBackImage(R.drawable.ic_house_left_arrows_white);
        setTitleLineVisibility(false);
        DeviceUtil.setStatusBarTransparent(this);
        DeviceUtil.setLightStatusBar(this, false);
        RlTitleBar.setPadding(0, dpToPxInt(this, 24), 0, 0)
        val location = mBinding.RlTitleBar.findViewById<LinearLayout>(R.id.location)
        val cityView = mBinding.RlTitleBar.findViewById<TextView>(com.galveren.network.R.id.tvCity)
        val iv = mBinding.RlTitleBar.findViewById<ImageView>(R.id.iv)
        cityView.setTextColor(getColor2(this@HouseCardActivity, R.color.white))
        iv.setImageResource(R.drawable.ic_write_pull)
        // The city location view gets this flag and still receives a click listener that opens the
        // city picker with request code 1.
        setGoneOrVisible(location, false)
        location.setOnClickListener {
            startActivityForResult(Intent(this, HomeCityActivity::class.java), 1)
            overridePendingTransition(R.anim.activity_open, R.anim.activity_stay)
        }
        // The threshold is tvName's bottom minus the title bar height. For example, with a bottom
        // of 400px and a 150px bar, the title "生成找房卡" appears once scrollY reaches 250 and is
        // cleared below that.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val intExtra = tvName.bottom
            val tv_title_height = RlTitleBar.height
            val iv_back = RlTitleBar.findViewById<ImageView>(com.galveren.tim.R.id.vIvTitleBack)
            CollapsingHeaderController.tintIconsAndTexts(
                    scrollY,
                    intExtra - tv_title_height,
                    listOf(iv_back, iv),
                    listOf(cityView),
                    this@HouseCardActivity
            ).let {
                // The value returned by tintIconsAndTexts for this scroll position is used as the
                // alpha of a white title-bar background.
                setBackgroundColour(Color.argb(it, 255, 255, 255))
            }
            if (scrollY >= intExtra - tv_title_height) {
                // The emptiness checks change the title only when it actually flips, not on every
                // scroll event; a null title is left alone in both branches.
                if (getTitleContent()?.isEmpty() == true) {
                    setTitleContent("生成找房卡")
                }
            }
            if (scrollY < intExtra - tv_title_height) {
                if (getTitleContent()?.isEmpty() == false) {
                    setTitleContent("")
                }
            }
        }
        // These flags are only carried forward to CardDetailsActivity.
        isSaleClient = intent.getBooleanExtra("isSaleClient", false)
        isRentClient = intent.getBooleanExtra("isRentClient", false)
        // The client type comes from the "houseType" extra and defaults to 0 when the extra is
        // absent, which the branch below treats as buying.
        addHouseCardDTO!!.clientType = intent.getIntExtra("houseType", 0)
        isBack = intent.getBooleanExtra("cardDetails", false)

        // 1001 is buying (two steps, starting at index 1) and 1002 is renting (one step, index 3).
        // Any other value starts the buying steps (1001) with the buy/rent chooser shown.
        if (addHouseCardDTO!!.clientType == 1001) {
            index = 1
            setGoneOrVisible(llHouseType, true)
        } else if (addHouseCardDTO!!.clientType == 1002) {
            index = 3
            setGoneOrVisible(llHouseType, true)
        } else {
            index = 1
            addHouseCardDTO!!.clientType = 1001
            setGoneOrVisible(llHouseType, false)
        }
        // Applies the starting step's headings and section visibility before the dictionary has
        // loaded.
        setTitleType()
    }

    /**
     * Event code 2 reloads the districts for the newly switched city. It also drops the district
     * and region choices and the region list, because they belong to the previous city.
     */
    override fun onReceiveEvent(event: EventMessage<Any>?) {
        when (event?.code) {
            2 -> {
                tvCity.text = AppHelper.getSwitchedCity().cityName
                getHouseDistrict()
                addHouseCardDTO!!.districtId = null
                addHouseCardDTO!!.regionId.clear()
                tvDistrict.text = "选择行政区"
                houseDistrictAdapter?.clearSelection()
                houseDistrictAdapter?.setSelectedPosition(-1)
                if (houseRegionAdapter != null) {
                    houseRegionAdapter!!.clearSelection()
                    houseRegionAdapter!!.setNewInstance(null)
                }
            }
        }
    }

    /**
     * The dictionary state carries isLoading, data and error; loading shows a dialog, and both
     * data and error dismiss it.
     */
    override fun startObserve() {
        mViewModel.getHouseDictState().observe(this) {
            if (it.isLoading) {
                mDialog = createLoadingDialog(this@HouseCardActivity, getString(R.string.com_loading))
            }
            it.data?.let { value ->
                mDialog?.dismiss()
                mClientHouseDictVO = value
                // initUI runs on every data delivery, so a repeated delivery rebuilds all adapters
                // and drops their selections.
                initUI()
            }

            if (it.error != null) {
                mDialog?.dismiss()
            }
        }
    }

    /**
     * Builds each chip grid from the dictionary's uname values. Total and rent price are
     * single-select, room, area and direction are multi-select, and building age reports its
     * choice through BuildAgeSelectListener. The grids use four columns, except rent price, which
     * uses three.
     */
    private fun initUI() {
        rvHouseType.layoutManager = GridLayoutManager(this, 4)
        // Position 0 is 买房, giving step 1 and type 1001; any other position gives step 3 and type
        // 1002. The price list is cleared because sale and rent prices come from different
        // dictionary lists.
        val houseTypeListener = RadioAdapter.OnItemChildClickListener { _, position ->
            houseType!!.singleSelection(position)
            index = if (position == 0) 1 else 3
            addHouseCardDTO!!.clientType = if (position == 0) 1001 else 1002
            addHouseCardDTO!!.price.clear()
            setTitleType()
        }
        houseType = object : RadioAdapter<MapSchoolVO>(houseTypeListener) {}
        rvHouseType.isNestedScrollingEnabled = false
        rvHouseType.adapter = houseType
        val houseData = arrayListOf<MapSchoolVO>()
        houseData.add(MapSchoolVO("买房"))
        houseData.add(MapSchoolVO("租房"))
        houseType?.setNewInstance(houseData)

        // 总价
        rvTotalPrice.layoutManager = GridLayoutManager(this, 4)
        // Tapping a total-price chip keeps only that chip selected; rent price works the same way
        // below.
        val totalPriceListener = MoreRadioAdapter.OnItemChildClickListener { adapter, position ->
            adapter.singleSelection(position)
        }
        totalPriceType = object : MoreRadioAdapter<MapSchoolVO>(totalPriceListener) {}
        rvTotalPrice.isNestedScrollingEnabled = false
        rvTotalPrice.adapter = totalPriceType
        val totalPriceData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.salePrice?.forEach {
            totalPriceData.add(MapSchoolVO(it.uname))
        }
        totalPriceType?.setNewInstance(totalPriceData)

        // 租金
        rvRentPrice.layoutManager = GridLayoutManager(this, 3)
        val rentPriceListener = MoreRadioAdapter.OnItemChildClickListener { adapter, position ->
            adapter.singleSelection(position)
        }
        rentPriceType = object : MoreRadioAdapter<MapSchoolVO>(rentPriceListener) {}
        rvRentPrice.isNestedScrollingEnabled = false
        rvRentPrice.adapter = rentPriceType
        val rentPriceData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.rentPrice?.forEach {
            rentPriceData.add(MapSchoolVO(it.uname))
        }
        rentPriceType?.setNewInstance(rentPriceData)

        // 居室
        rvHouseRoom.layoutManager = GridLayoutManager(this, 4)
        // Room chips allow several selections; area and direction below call multiSelection with
        // an extra true argument that the room list does not pass.
        val roomListener = MoreRadioAdapter.OnItemChildClickListener { adapter, position ->
            adapter.multiSelection(position)
        }
        roomType = object : MoreRadioAdapter<MapSchoolVO>(roomListener) {}
        rvHouseRoom.isNestedScrollingEnabled = false
        rvHouseRoom.adapter = roomType
        val roomData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.room?.forEach {
            roomData.add(MapSchoolVO(it.uname))
        }
        roomType?.setNewInstance(roomData)

        // 面积
        rvHouseArea.layoutManager = GridLayoutManager(this, 4)
        val areaListener = MoreRadioAdapter.OnItemChildClickListener { adapter, position ->
            adapter.multiSelection(position, true)
        }
        areaType = object : MoreRadioAdapter<MapSchoolVO>(areaListener) {}
        rvHouseArea.isNestedScrollingEnabled = false
        rvHouseArea.adapter = areaType
        val areaData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.area?.forEach {
            areaData.add(MapSchoolVO(it.uname))
        }
        areaType?.setNewInstance(areaData)

        // 朝向
        rvDirection.layoutManager = GridLayoutManager(this, 4)
        val directionListener = MoreRadioAdapter.OnItemChildClickListener { adapter, position ->
            adapter.multiSelection(position, true)
        }
        directionType = object : MoreRadioAdapter<MapSchoolVO>(directionListener) {}
        rvDirection.isNestedScrollingEnabled = false
        rvDirection.adapter = directionType
        val directionData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.direction?.forEach {
            directionData.add(MapSchoolVO(it.uname))
        }
        directionType?.setNewInstance(directionData)

        // 楼龄
        rvAge.layoutManager = GridLayoutManager(this, 4)
        val ageListener = RadioAdapter.OnItemChildClickListener { _, position ->
            ageType!!.singleSelection(position)
        }
        // The adapter's callback is a BuildAgeSelectListener, which writes the tapped age straight
        // into addHouseCardDTO.buildAge.
        ageType = ThirdSchoolAdapter(BuildAgeSelectListener(this))
        ageType?.setDefaultSelect(false)
        rvAge.isNestedScrollingEnabled = false
        rvAge.adapter = ageType
        val ageData = arrayListOf<MapSchoolVO>()
        mClientHouseDictVO.buildingAge?.forEach {
            ageData.add(MapSchoolVO(it.uname))
        }
        ageType?.setNewInstance(ageData)

        // On every text change tvNumber shows the current character count, formatted through the
        // cause_number500 string resource.
        etInput.addTextWatcher {
            val text =
                    getString(R.string.cause_number500, etInput.text.toString().length)
            tvNumber.text = text
        }

    }

    /**
     * Sets the headings, the button label and which section groups show for the step. Steps 1 and
     * 3 flip llTotalPrices against llRentPrice and llAre against llOther in opposite ways, so each
     * step carries exactly one price list.
     */
    private fun setTitleType() {
        when (index) {
            1 -> {
                tvName.text = "轻松2步"
                tvName2.text = "专属经纪人帮您找房"
                tvAddress.text = "定制推荐/积极响应/专属推荐"
                btnOpen.text = "下一步（1/2）"
                setGoneOrVisible(llSaleOne, false)
                setGoneOrVisible(llSaleTwo, true)
                setGoneOrVisible(llTotalPrices, false)
                setGoneOrVisible(llRentPrice, true)
                setGoneOrVisible(llAre, false)
                setGoneOrVisible(llOther, true)
                // Steps 1 and 2 jump back to the top so the newly shown sections start in view;
                // step 3 keeps the current scroll position.
                scrollView.scrollTo(0, 0)
            }
            // Step 2 leaves llTotalPrices, llRentPrice and llAre as step 1 set them, because it is
            // only reached from step 1.
            2 -> {
                tvName.text = "告诉我您的偏好"
                tvName2.text = "来为您推荐最合适的房子"
                btnOpen.text = "保存找房条件（2/2）"
                tvAddress.text = ""
                setGoneOrVisible(llSaleOne, true)
                setGoneOrVisible(llSaleTwo, false)
                setGoneOrVisible(llOther, false)
                scrollView.scrollTo(0, 0)
            }
            3 -> {
                tvName.text = "创建找房卡"
                tvName2.text = "用心服务帮你找到理想的家"
                tvAddress.text = ""
                btnOpen.text = "保存找房条件"
                setGoneOrVisible(llSaleOne, false)
                setGoneOrVisible(llSaleTwo, true)
                setGoneOrVisible(llTotalPrices, true)
                setGoneOrVisible(llRentPrice, false)
                setGoneOrVisible(llOther, false)
                setGoneOrVisible(llAre, true)
            }
        }
    }

    /**
     * Builds a two-column floor range picker. The first column lists 1层 to 30层. For a start floor
     * n, the second column lists n层 to 30层 followed by 不限; for example, picking 5层 gives 26 floors
     * plus 不限, 27 entries in all.
     */
    @SuppressLint("SetTextI18n")
    private fun floorDialog() {
        val bankNameList = ArrayList<String>()
        val options2Items = ArrayList<ArrayList<String>>()
        for (items in 1..30) {
            var items_max = ArrayList<String>()
            bankNameList.add("${items}层")
            // The loop runs one past 30, and the extra value 31 becomes the 不限 entry.
            for (item_min in items..31) {
                if (item_min == 31) {
                    items_max.add("不限")
                } else {
                    items_max.add("${item_min}层")
                }
            }
            options2Items.add(items_max)
        }
        var floor: OptionsPickerView<String>? = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val top_title: String = bankNameList[options1]
            val nex_title: String = options2Items[options1][options2]
            // 不限 stores only the lower floor. Otherwise both labels lose their trailing 层 and are
            // parsed, so 5层 to 12层 becomes FloorLayerCode(5, 12).
            if (nex_title == "不限") {
                addHouseCardDTO!!.floorLayerCode = FloorLayerCode(top_title.substring(0, top_title.length - 1).toInt())
            } else {
                addHouseCardDTO!!.floorLayerCode = FloorLayerCode(
                        top_title.substring(0, top_title.length - 1).toInt(),
                        nex_title.substring(0, nex_title.length - 1).toInt()
                )
            }
            // The label joins the two picked texts, for example "5层 至 不限".
            tvFloor.text = "${top_title} 至 ${nex_title}"
        }
                .setTitleText(getString(R.string.house_card_floor))
                .setOutSideCancelable(true)
                .build<String>()
        floor?.setPicker(bankNameList, options2Items)
        floor?.show()
    }

    /**
     * Shows the district and region filter as a bottom popup with dragging disabled. The filter's
     * callbacks write the chosen district id and region codes into addHouseCardDTO and the label
     * into tvDistrict.
     */
    @SuppressLint("SetTextI18n")
    private fun districtDialog() {
        // Restores the highlight of the confirmed district, undoing the -1 set when the previous
        // popup was dismissed.
        if (addHouseCardDTO!!.districtId != null) {
            houseDistrictAdapter!!.setSelectedPosition(mType)
        }
        houseDistrictView = HouseDistrictView(this, object : HouseDistrictView.FilterListener {
            // Closing without confirming drops the highlight and region marks, while
            // addHouseCardDTO keeps its confirmed values.
            override fun onDismiss() {
                houseDistrictAdapter!!.setSelectedPosition(-1)
                houseRegionAdapter?.setSelectedFromNames(arrayListOf(), arrayListOf())
            }

            override fun onConfirm() {
                // An empty selected id means no district row is chosen, so districtId is cleared;
                // otherwise the id is parsed to Int and its row position is saved in mType.
                if (houseDistrictAdapter?.getSelectedId()!!.isNotEmpty()) {
                    mType = houseDistrictAdapter!!.getSelectedPosition()
                    addHouseCardDTO!!.districtId = houseDistrictAdapter?.getSelectedId()?.toInt()
                } else {
                    addHouseCardDTO!!.districtId = null
                }
                // Region codes are rebuilt from scratch on each confirm, so regions left unmarked
                // disappear from the card.
                addHouseCardDTO!!.regionId.clear()
                // The adapter is created here when no region list was loaded yet, so the reads
                // below always have an adapter.
                if (houseRegionAdapter == null) {
                    houseRegionAdapter = HouseDistrictMultiAdapter(R.layout.item_house_region)
                }
                if (houseRegionAdapter?.getSelectedNameCodes() != null) {
                    addHouseCardDTO!!.regionId.addAll(houseRegionAdapter!!.getSelectedNameCodes()!!)
                }

                // A lone 不限 region shows the district's name, or the placeholder when no district
                // is chosen. Several regions are joined with commas, for example two names A and B
                // become "A,B". No regions falls back to the district name or the placeholder.
                if (houseRegionAdapter?.getSelectedNames()!!.size == 1 && houseRegionAdapter?.getSelectedNames()!![0] == "不限") {
                    if (houseDistrictAdapter?.getSelectedName()!!.isNotEmpty()) {
                        tvDistrict.text = houseDistrictAdapter?.getSelectedName()
                    } else {
                        tvDistrict.text = "选择行政区"
                    }
                } else {
                    if (houseRegionAdapter?.getSelectedNames()!!.isNotEmpty()) {
                        val region = StringBuilder()
                        for (i in 0 until houseRegionAdapter!!.getSelectedNames().size) {
                            if (i == houseRegionAdapter!!.getSelectedNames().size - 1) {
                                region.append(houseRegionAdapter!!.getSelectedNames()[i])
                            } else {
                                region.append(houseRegionAdapter!!.getSelectedNames()[i] + ",")
                            }
                        }
                        tvDistrict.text = region
                    } else {
                        if (houseDistrictAdapter?.getSelectedName()!!.isNotEmpty()) {
                            tvDistrict.text = houseDistrictAdapter?.getSelectedName()
                        } else {
                            tvDistrict.text = "选择行政区"
                        }
                    }
                }
            }

            // Clearing resets the district, the regions, the label and both adapters, the same
            // reset that a city switch performs.
            override fun onClear() {
                addHouseCardDTO!!.districtId = null
                addHouseCardDTO!!.regionId.clear()
                tvDistrict.text = "选择行政区"
                houseDistrictAdapter?.clearSelection()
                houseDistrictAdapter?.setSelectedPosition(-1)
                if (houseRegionAdapter != null) {
                    houseRegionAdapter!!.clearSelection()
                    houseRegionAdapter!!.setNewInstance(null)
                }
            }
        })
        // onCreated runs once the popup's views exist, so the adapters can only be attached to its
        // lists there.
        XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
            override fun onCreated() {
                houseDistrictView!!.getRVHouseDistrict().layoutManager =
                    LinearLayoutManager(this@HouseCardActivity)
                houseDistrictView!!.getRVHouseDistrict().adapter = houseDistrictAdapter
                // The region list is reloaded for the confirmed district only if a region adapter
                // already exists; otherwise the region list stays empty until a district is
                // tapped.
                if (addHouseCardDTO!!.districtId != null) {
                    if (houseRegionAdapter != null) {
                        houseDistrictView!!.getRVHouseRegion().layoutManager =
                            LinearLayoutManager(this@HouseCardActivity)
                        houseDistrictView!!.getRVHouseRegion().adapter = houseRegionAdapter
                        // The true flag separates this reopening reload from the tap-driven load,
                        // which uses the default false.
                        getHouseRegion(addHouseCardDTO!!.districtId!!, true)
                    }

                }
            }

            // The view reference is dropped on dismiss, and each districtDialog call builds a
            // fresh one.
            override fun onDismiss() {
                houseDistrictView = null
            }

        })
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .enableDrag(false)
            .asCustom(houseDistrictView)
            .show()
    }


    /**
     * Runs LoadDistrictsJob inside the activity's scope, so it is cancelled with onDestroy.
     */
    private fun getHouseDistrict() {
        launch {
            withContext(Dispatchers.Main) {
                LoadDistrictsJob(this@HouseCardActivity).run()
            }
        }
    }

    /**
     * The flag is passed unchanged to LoadRegionsJob: false when a district row is tapped, true
     * when the popup reopens on a confirmed district.
     */
    private fun getHouseRegion(id: Int, boolean: Boolean = false) {
        launch {
            withContext(Dispatchers.Main) {
                LoadRegionsJob(this@HouseCardActivity, id, boolean).run()
            }
        }
    }

    /**
     * 下一步创建找房卡
     * */

    private fun nextVerifyDto() {
        // Validates the step-1 choices before moving to step 2, stopping at the first missing one
        // with a toast. Price is rebuilt from the selected chip positions; for example, selecting
        // the third rent chip adds rentPrice[2]. A district or at least one region is required.
        // For buying, room and area must also be chosen.
        if (addHouseCardDTO!!.clientType == null) {
            toast(this@HouseCardActivity, "请选择找房类型")
            return
        }
        addHouseCardDTO!!.price.clear()
        if (index == 3) {
            rentPriceType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.price.add(mClientHouseDictVO.rentPrice!![position])
            }
        } else {
            totalPriceType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.price.add(mClientHouseDictVO.salePrice!![position])
            }
        }
        if (addHouseCardDTO!!.price.size == 0) {
            toast(this@HouseCardActivity, "请选择价格")
            return
        }
        if (addHouseCardDTO!!.districtId == null && addHouseCardDTO!!.regionId.size == 0) {
            toast(this@HouseCardActivity, "请选择区域")
            return
        }
        if (index != 3) {
            addHouseCardDTO!!.room.clear()
            roomType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.room.add(
                        com.dalmevio.tangshan.model.dto.Room(
                                mClientHouseDictVO.room!![position].boundCode,
                                mClientHouseDictVO.room!![position].uname
                        )
                )
            }
            if (addHouseCardDTO!!.room.size == 0) {
                toast(this@HouseCardActivity, "请选择居室")
                return
            }
            addHouseCardDTO!!.area.clear()
            areaType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.area.add(mClientHouseDictVO.area!![position])
            }
            if (addHouseCardDTO!!.area.size == 0) {
                toast(this@HouseCardActivity, "请选择面积")
                return
            }
        }
        // Only a fully valid step 1 advances to step 2.
        index = 2
        setTitleType()
    }


    /**
     * 提交信息
     * */

    private fun verifyDto() {
        // Final check before saving. It rebuilds price, and for buying also room and area, from
        // the adapters instead of reusing step 1's results. For buying it also requires direction,
        // floor and building age.
        if (addHouseCardDTO!!.clientType == null) {
            toast(this@HouseCardActivity, "请选择找房类型")
            return
        }
        addHouseCardDTO!!.price.clear()
        if (index == 3) {
            rentPriceType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.price.add(mClientHouseDictVO.rentPrice!![position])
            }
        } else {
            totalPriceType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.price.add(mClientHouseDictVO.salePrice!![position])
            }
        }
        if (addHouseCardDTO!!.price.size == 0) {
            toast(this@HouseCardActivity, "请选择价格")
            return
        }
        if (index != 3) {
            addHouseCardDTO!!.room.clear()
            roomType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.room.add(
                        com.dalmevio.tangshan.model.dto.Room(
                                mClientHouseDictVO.room!![position].boundCode,
                                mClientHouseDictVO.room!![position].uname
                        )
                )
            }
            if (addHouseCardDTO!!.room.size == 0) {
                toast(this@HouseCardActivity, "请选择居室")
                return
            }
            addHouseCardDTO!!.area.clear()
            areaType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.area.add(mClientHouseDictVO.area!![position])
            }
            if (addHouseCardDTO!!.area.size == 0) {
                toast(this@HouseCardActivity, "请选择面积")
                return
            }
            addHouseCardDTO!!.directionCode.clear()
            directionType?.getSelectedPositions()?.map { position ->
                addHouseCardDTO!!.directionCode.add(
                        DirectionCode(
                                mClientHouseDictVO.direction!![position].boundCode,
                                mClientHouseDictVO.direction!![position].uname
                        )
                )
            }
            if (addHouseCardDTO!!.directionCode.size == 0) {
                toast(this@HouseCardActivity, "请选择朝向")
                return
            }
            if (addHouseCardDTO!!.floorLayerCode == null) {
                toast(this@HouseCardActivity, "请选择楼层")
                return
            }
            if (addHouseCardDTO!!.buildAge.size == 0) {
                toast(this@HouseCardActivity, "请选择楼龄")
                return
            }
        }
        // The remark may be empty or at least five characters long; for example "abc" (3) is
        // rejected and "" passes.
        if (etInput.text.toString().length in 1..4) {
            toast(this@HouseCardActivity, "其他需求最少输入5个字符哦")
            return
        }
        addHouseCardDTO!!.remark = etInput.text.toString()
        addHouseCard()
    }


    /**
     * 添加找房卡
     * */

    private fun addHouseCard() {
        // The saving dialog is created before the submit job runs, and handleAddResult receives
        // the new card's id.
        launch {
            mDialog = createLoadingDialog(this@HouseCardActivity, getString(R.string.save_load))
            withContext(Dispatchers.Main) {
                SubmitHouseCardJob(this@HouseCardActivity).run()
            }
        }
    }

    /**
     * Shows the verifying dialog, then runs the agent request in the activity's scope.
     */
    private fun lookingHouse(id: String) {
        mDialog = createLoadingDialog(this@HouseCardActivity, getString(R.string.contract_query_verify))
        launch {
            withContext(Dispatchers.Main) {
                lookingHouseCoroutine(id)
            }
        }
    }

    /**
     * Resets every choice and chip selection except the client type; the buy/rent tab listener
     * calls it so that no picks carry over between the two types.
     */
    private fun clearUiData() {
        addHouseCardDTO!!.price.clear()
        totalPriceType?.clearSelection()
        rentPriceType?.clearSelection()
        addHouseCardDTO!!.districtId = null
        addHouseCardDTO!!.regionId.clear()
        roomType?.clearSelection()
        addHouseCardDTO!!.area.clear()
        areaType?.clearSelection()
        addHouseCardDTO!!.directionCode.clear()
        directionType?.clearSelection()
        addHouseCardDTO!!.floorLayerCode = null
        tvFloor.text = "请选择"
        addHouseCardDTO!!.buildAge.clear()
        ageType?.clearSelection()
        addHouseCardDTO!!.remark = null
        etInput.setText("")
    }

    /** The card is saved: the returned id goes to the hint that offers an agent's search. */
    internal fun handleAddResult(id: String) {
        dialogHint(id)
    }

    internal var dialogHintState = 0

    internal fun showMessage(message: String) = ToastUtils.showMessage(message)

    /**
     * The wording names a buying expert on the buying steps and a renting expert on step 3.
     * Confirming sends the card id to lookingHouse. Declining sets index to 1 so that the
     * overridden finish closes the screen instead of returning to step 1.
     */
    private fun dialogHint(id: String?) {
        createButtonDialog(
                this@HouseCardActivity, "找房提示", if (index != 3) "您是否需要一对一专属经纪人为您服务，购房专家将电话联系您，为您推荐更多优质房源" else
            "您是否需要一对一专属经纪人为您服务，租房专家将电话联系您，为您推荐更多优质房源", "帮我找房", "暂不需要",
                object : ConfirmDialog.OnConfirmClickListener {
                    override fun onClick(dialog: Dialog?) {
                        id?.let { lookingHouse(it) }
                        dialog?.dismiss()
                    }
                }, object : ConfirmDialog.OnCancelClickListener {
            override fun onClick(dialog: Dialog?) {
                index = 1
                finish()
                dialog?.dismiss()
            }
        })
    }

    /**
     * The card id is parsed to Int before the request. On success, the screen closes if it was
     * opened with cardDetails, otherwise CardDetailsActivity opens with the two client flags.
     * Errors only dismiss the dialog, and any other result does nothing.
     */
    private suspend fun lookingHouseCoroutine(houseId: String) {
        when (val result = mRepository.lookingHouse(houseId.toInt())) {
            is BaseResult.Success -> {
                mDialog?.dismiss()
                if (isBack){
                    index = 1
                    finish()
                } else {
                    Router.instance().startActivity(CardDetailsActivity::class.java, Intent().putExtra("isSaleClient", isSaleClient).putExtra("isRentClient", isRentClient))
                }
            }

            is BaseResult.Error -> {
                mDialog?.dismiss()
            }

            else -> {}
        }
    }

    /**
     * Each invoke builds a new HouseCardRepository, separate from the lazily created mRepository.
     */
    object HouseCardRepositoryFactory : () -> HouseCardRepository {
        override fun invoke(): HouseCardRepository {
            return HouseCardRepository()
        }
    }

    // Maps the tapped tab to the deal type and client type codes, then refreshes
    class ClientTypeSelectListener(private val activity: HouseCardActivity) : SingleSelectAdapter.SingleSelectListener {
        /**
         * The step is chosen from the tapped item's label text, not its position. A label other
         * than 买房 or 租房 leaves the step and type unchanged but still clears all picks and
         * refreshes the sections.
         */
        override fun onItemSelected(view: View, position: Int) {
            val schoolName = view.findViewById<TextView>(R.id.tvSchool).text
            when (schoolName) {
                "买房" -> {
                    activity.index = 1
                    activity.addHouseCardDTO.clientType = 1001
                }

                "租房" -> {
                    activity.index = 3
                    activity.addHouseCardDTO.clientType = 1002
                }
            }
            activity.clearUiData()
            activity.setTitleType()
        }
    }

    /**
     * Writes the item's name into tvSchool before the base convert runs.
     */
    class BidSchoolAdapter(listener: SingleSelectAdapter.SingleSelectListener) :
        SingleSelectAdapter<MapSchoolVO>(R.layout.item_bid, listener) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    /**
     * Keeps exactly one building age: the tapped position's dictionary entry replaces any earlier
     * one. The !! throws if the dictionary has no buildingAge list.
     */
    class BuildAgeSelectListener(private val activity: HouseCardActivity) : RadioAdapter.CallBack {
        override fun onSelectedListener(view: View, position: Int) {
            activity.addHouseCardDTO.buildAge.clear()
            activity.addHouseCardDTO.buildAge.add(activity.mClientHouseDictVO.buildingAge?.get(position)!!)
        }
    }

    /**
     * Both callbacks are empty, so selection changes in a list using this listener report nothing.
     */
    class BidNoOpCallBack : MultiSelectAdapter.MultiSelectListener {
        override fun onItemSelected(view: View, position: Int) {
        }

        override fun onItemDeselected(view: View, position: Int) {
        }
    }

    class RentNoOpCallBack : MultiSelectAdapter.MultiSelectListener {
        override fun onItemSelected(view: View, position: Int) {
        }

        override fun onItemDeselected(view: View, position: Int) {
        }
    }

    /**
     * Same binding as BidSchoolAdapter, but on the multi-choice MoreRadioAdapter with a
     * HouseCardSelectCallback.
     */
    internal class HouseBidSchoolAdapter(callBack: HouseCardSelectCallback) :
        MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    class MoreBidSchoolAdapter(callBack: BidNoOpCallBack) :
        MultiSelectAdapter<MapSchoolVO>(R.layout.item_bid, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }

    /**
     * Uses the item_rent layout, with selections reported to the no-op RentNoOpCallBack.
     */
    class RentSchoolAdapter(callBack: RentNoOpCallBack) :
        MultiSelectAdapter<MapSchoolVO>(R.layout.item_rent, callBack) {
        override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
            holder.setText(R.id.tvSchool, item.name)
            super.convert(holder, item)
        }
    }
}
