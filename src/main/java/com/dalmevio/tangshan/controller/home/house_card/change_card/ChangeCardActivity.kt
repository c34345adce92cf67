/*
 * Lets the user edit an existing house-hunting card. Startup loads the saved card through
 * HouseCardRepository and fills in the floor, district and remark fields. It then asks
 * ChangeCardViewModel for the option dictionary; when uiState delivers it, initUI builds the
 * price, room, area, direction and age grids and preselects entries whose names match the saved
 * card. The district, region and floor pickers write into addHouseCardDTO when the user confirms,
 * while grid choices are copied into it only by verifyDto when the save button is pressed.
 * Coroutines run on the activity's MainScope, which onDestroy cancels.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext2.addTextWatcher
import app.ui.ext2.setGoneOrVisible
import com.galveren.basic_lib.base.BaseVMActivity
import com.galveren.basic_lib.model.EventMessage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.common.MoreRadioAdapter
import com.dalmevio.tangshan.common.RadioAdapter
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity
import app.card.keys.HouseCardRepository
import com.dalmevio.tangshan.controller.home.house_card.HouseDistrictView
import com.dalmevio.tangshan.databinding.ActivityChangeCardBinding
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO
import com.dalmevio.tangshan.model.dto.FloorLayerCode
import com.dalmevio.tangshan.model.vo.CardDetailsVO
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import app.util.AppHelper
import app.house.filter.district.DistrictAdapter
import app.house.filter2.HouseDistrictMultiAdapter
import app.house.filter.picker.OptionsPickerBuilder
import app.core.main.ui.card.change.model.ChangeCardViewModel
import com.dalmevio.tangshan.model.dto.DetailsDataDTO
import com.galveren.network.client.base.BaseResult
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.android.synthetic.main.activity_change_card.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Delegates CoroutineScope to MainScope(), so each launch here runs on the main thread and shares
 * one scope that onDestroy cancels.
 */
class ChangeCardActivity : BaseVMActivity<ChangeCardViewModel, ActivityChangeCardBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Holds the loading dialog created most recently; card loading, saving and dictionary loading
     * each reassign it, and getCardData and startObserve dismiss it through this field.
     */
    private var mDialog: Dialog? = null

    /**
     * Read-only view of mDialog at internal visibility, so other code in the module can reach the
     * current dialog without replacing it.
     */
    internal val dialog: Dialog? get() = mDialog

    /**
     * Passed into DetailsDataDTO when the card details are loaded; nothing in this class sets it,
     * so it stays false here.
     */
    internal var isClient = false

    /**
     * 找房卡Id
     */
    private var mId = 0

    /**
     * Saved card as loaded by getCardData; null until that call returns, and left null when the
     * repository result is not BaseResult.Success, in which case the grids show with nothing
     * preselected.
     */
    internal var mCardDetailsVO: CardDetailsVO? = null

    /**
     * List position of the district confirmed last in the district popup; districtDialog restores
     * houseDistrictAdapter's selection from it when the popup reopens with a district set.
     */
    internal var index = 0

    /**
     * Both client flags are read from intent extras in initView and default to false; this class
     * does not branch on them.
     */
    internal var isSaleClient = false

    internal var isRentClient = false

    /**
     * The grid adapters are created in initUI; until the dictionary arrives they are null, so
     * verifyDto's safe calls add nothing and it stops at the price check.
     */
    private var totalPriceType: MoreRadioAdapter<MapSchoolVO>? = null//总价数据

    private var rentPriceType: MoreRadioAdapter<MapSchoolVO>? = null//租金数据

    private var roomType: MoreRadioAdapter<MapSchoolVO>? = null//居室数据

    private var areaType: MoreRadioAdapter<MapSchoolVO>? = null//面积数据

    private var directionType: MoreRadioAdapter<MapSchoolVO>? = null//朝向数据

    /**
     * Building age is single-choice (RadioAdapter), unlike the multi-choice grids above.
     */
    private var ageType: RadioAdapter<MapSchoolVO>? = null//房龄数据

    /**
     * District list adapter, created in initData and attached to each new HouseDistrictView in the
     * popup's onCreated.
     */
    internal var houseDistrictAdapter: DistrictAdapter? = null

    /**
     * Region adapter, also created in initData; its selectedNameCodes feed
     * addHouseCardDTO.regionId.
     */
    internal var houseRegionAdapter: HouseDistrictMultiAdapter? = null

    /**
     * Non-null only while the district popup exists; the popup's onDismiss callback sets it back
     * to null.
     */
    internal var houseDistrictView: HouseDistrictView? = null

    /**
     * 卖房还是租房  1001 :卖  1002：租
     */
    internal var houseType: Int = 1001

    /**
     * Created on first use, which is the first getCardData call.
     */
    internal val mRepository by lazy {
        HouseCardRepository()
    }

    /**
     * 初始化添加找房卡的Dto类
     */
    internal var addHouseCardDTO = AddHouseCardDTO()

    /**
     * 找房卡字典
     */
    private var mClientHouseDictVO = ClientHouseDictVO()

    /**
     * Read-only access to the dictionary; startObserve replaces the backing field whole on each
     * successful load.
     */
    internal val clientHouseDictVO: ClientHouseDictVO get() = mClientHouseDictVO

    /**
     * 获取找房卡详情
     */
    private fun getCardData() {
        // The loading dialog is created before the repository call, so it is showing while that
        // call is pending.
        launch {
            mDialog = createLoadingDialog(this@ChangeCardActivity, getString(R.string.com_loading))
            withContext(Dispatchers.Main) {
                // The safe cast turns any non-Success result into null instead of throwing.
                mCardDetailsVO = (mRepository.getDetailsData(DetailsDataDTO(isClient, houseType)) as? BaseResult.Success)?.data
                mDialog?.dismiss()
                // Order matters: the dictionary is requested only after mCardDetailsVO is set,
                // because initUI's grid binders read it to preselect the saved values.
                setUiData()
                getHouseDistrict()
                mViewModel.getClientHouseDict()
            }
        }
    }

    /**
     * 获取行政区列表
     */
    internal fun getHouseDistrict() {
        launch {
            withContext(Dispatchers.Main) {
                // Hands the district load to HouseDistrictWorker with this activity.
                HouseDistrictWorker(this@ChangeCardActivity).run()
            }
        }
    }

    /**
     * 获取行政区下的片区，boolean 为 true 时保留已选片区
     */
    private fun getHouseRegion(id: Int, boolean: Boolean = false) {
        launch {
            withContext(Dispatchers.Main) {
                // With boolean false (a new district was tapped), the old region choices are
                // dropped first; reopening the popup passes true to keep them.
                if (!boolean) {
                    houseRegionAdapter?.clearSelection()
                }
                HouseRegionWorker(this@ChangeCardActivity, id, boolean).run()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI(vo: ClientHouseDictVO) {
        // Only 1001 and 1002 are handled; any other houseType leaves the three rows as the layout
        // defines them.
        when (houseType) {
            1001 -> {
                llPrice.setGoneOrVisible(false)
                llRoom.setGoneOrVisible(false)
                llRentPrice.setGoneOrVisible(true)
            }
            1002 -> {
                llPrice.setGoneOrVisible(true)
                llRoom.setGoneOrVisible(true)
                llRentPrice.setGoneOrVisible(false)
            }
        }

        rvTotalPrice.layoutManager = GridLayoutManager(this, 4)
        val source = object : MoreRadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
            }
        }
        totalPriceType = object : MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, source) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
                // Runs on every bind: a cell is marked selected when its name equals any saved
                // price name, and its adapter position is recorded in selectedPositions.
                mCardDetailsVO?.houseCardPara?.price?.forEach {
                    if (it.uname == item.name) {
                        totalPriceType?.selectedPositions?.add(holder.layoutPosition)
                        holder.itemView.isSelected = true
                    }
                }
            }
        }
        rvTotalPrice.isNestedScrollingEnabled = false
        rvTotalPrice.adapter = totalPriceType
        // Grid items carry only the dictionary name; verifyDto maps selected positions back into
        // vo.salePrice, so this list must keep the dictionary's order.
        val priceSale = java.util.ArrayList<MapSchoolVO>()
        vo.salePrice?.forEach {
            priceSale.add(MapSchoolVO(it.uname))
        }
        totalPriceType?.setNewInstance(priceSale)

        // The rent grid has three columns and is preselected from the same saved price list as the
        // sale grid.
        rvRentPrice.layoutManager = GridLayoutManager(this, 3)
        val source1 = object : MoreRadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
            }
        }
        rentPriceType = object : MoreRadioAdapter<MapSchoolVO>(R.layout.item_rent, source1) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
                mCardDetailsVO?.houseCardPara?.price?.forEach {
                    if (it.uname == item.name) {
                        rentPriceType?.selectedPositions?.add(holder.layoutPosition)
                        holder.itemView.isSelected = true
                    }
                }
            }
        }
        rvRentPrice.isNestedScrollingEnabled = false
        rvRentPrice.adapter = rentPriceType
        // Same order rule as priceSale, here against vo.rentPrice.
        val priceRent = java.util.ArrayList<MapSchoolVO>()
        vo.rentPrice?.forEach {
            priceRent.add(MapSchoolVO(it.uname))

        }
        rentPriceType?.setNewInstance(priceRent)

        rvHouseRoom.layoutManager = GridLayoutManager(this, 4)
        val room = object : MoreRadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
            }
        }
        // Room grid; cells are preselected by matching names against the saved room list.
        roomType = object : MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, room) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
                mCardDetailsVO?.houseCardPara?.room?.forEach {
                    if (it.uname == item.name) {
                        roomType?.selectedPositions?.add(holder.layoutPosition)
                        holder.itemView.isSelected = true
                    }
                }
            }
        }
        rvHouseRoom.isNestedScrollingEnabled = false
        rvHouseRoom.adapter = roomType
        val roomData = java.util.ArrayList<MapSchoolVO>()
        vo.room?.forEach {
            roomData.add(MapSchoolVO(it.uname))
        }
        roomType?.setNewInstance(roomData)

        rvHouseArea.layoutManager = GridLayoutManager(this, 4)
        val area = object : MoreRadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
            }
        }
        // Area grid, preselected from the saved area list the same way.
        areaType = object : MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, area) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
                mCardDetailsVO?.houseCardPara?.area?.forEach {
                    if (it.uname == item.name) {
                        areaType?.selectedPositions?.add(holder.layoutPosition)
                        holder.itemView.isSelected = true
                    }
                }
            }
        }
        rvHouseArea.isNestedScrollingEnabled = false
        rvHouseArea.adapter = areaType
        val areaData = java.util.ArrayList<MapSchoolVO>()
        vo.area?.forEach {
            areaData.add(MapSchoolVO(it.uname))
        }
        areaType?.setNewInstance(areaData)

        rvDirection.layoutManager = GridLayoutManager(this, 4)
        val direction = object : MoreRadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
            }
        }
        // Direction grid, preselected by comparing names with the saved directionCode list.
        directionType = object : MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, direction) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
                mCardDetailsVO?.houseCardPara?.directionCode?.forEach {
                    if (it.uname == item.name) {
                        directionType?.selectedPositions?.add(holder.layoutPosition)
                        holder.itemView.isSelected = true
                    }
                }
            }
        }
        rvDirection.isNestedScrollingEnabled = false
        rvDirection.adapter = directionType
        val directionData = java.util.ArrayList<MapSchoolVO>()
        vo.direction?.forEach {
            directionData.add(MapSchoolVO(it.uname))

        }
        directionType?.setNewInstance(directionData)

        rvAge.layoutManager = GridLayoutManager(this, 4)
        // 房龄为单选，选中后记录到 dto
        val ageSource = object : RadioAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
                // Single choice, so the list is emptied before the dictionary entry at the tapped
                // position is added; positions line up because ageData is built from the same
                // buildingAge list.
                addHouseCardDTO.buildAge.clear()
                // mClientHouseDictVO is assigned in startObserve before initUI is called, so this
                // is the same dictionary as vo.
                mClientHouseDictVO.buildingAge?.get(position)?.let {
                    addHouseCardDTO.buildAge.add(it)
                }
            }
        }
        ageType = object : RadioAdapter<MapSchoolVO>(R.layout.item_bid, ageSource) {
            override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
                holder.setText(R.id.tvSchool, item.name)
                super.convert(holder, item)
            }
        }
        ageType?.setDefaultSelect(false)
        rvAge.isNestedScrollingEnabled = false
        rvAge.adapter = ageType
        val ageData = java.util.ArrayList<MapSchoolVO>()
        vo.buildingAge?.forEach {
            ageData.add(MapSchoolVO(it.uname))
        }
        ageType?.setNewInstance(ageData)
        // Preselects saved building ages: for each dictionary index i whose uname matches a saved
        // entry, item i is selected and the dictionary entry is added to the DTO, so an unchanged
        // age still passes verifyDto's age check.
        vo.buildingAge?.apply {
            for (i in 0 until this.size) {
                mCardDetailsVO?.houseCardPara?.buildAge?.forEach {
                    if (it.uname == this[i].uname) {
                        ageType?.selectItem(i)
                        addHouseCardDTO.buildAge.add(this[i])
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setUiData() {
        // Prefills the saved remark; the text watcher set in initData keeps the character counter
        // in step.
        etInput.setText(mCardDetailsVO?.houseCardPara?.remark)

        mCardDetailsVO?.houseCardPara?.floorLayerCode?.let {
            // An up value of 0 is shown as 不限: down 3 with up 0 gives "3层 至 不限", and down 3 with
            // up 8 gives "3层 至 8层".
            val up: String = if (mCardDetailsVO?.houseCardPara?.floorLayerCode?.up == 0) {
                "不限"
            } else {
                "${mCardDetailsVO?.houseCardPara?.floorLayerCode?.up}层"
            }
            tvFloor.text = "${mCardDetailsVO?.houseCardPara?.floorLayerCode?.down}层 至 $up"
            // Copied into the DTO so that an unchanged floor range passes verifyDto's floor check.
            addHouseCardDTO.floorLayerCode = mCardDetailsVO?.houseCardPara?.floorLayerCode
        }


        mCardDetailsVO?.houseCardPara?.let {
            addHouseCardDTO.regionId = it.regionId
            // A districtId of 0 is stored as null, meaning no district, which is the same state
            // that onClear and onConfirm produce.
            addHouseCardDTO.districtId = if (it.districtId == 0) null else it.districtId
        }

        // The saved region text is used as the label when present; otherwise the placeholder
        // prompt is shown.
        if (mCardDetailsVO?.region != null) {
            tvDistrict.text = mCardDetailsVO?.region
        } else {
            tvDistrict.text = "选择行政区"
        }

        // Default card id for the update; verifyDto overrides it with the intent's id when that id
        // is non-zero.
        addHouseCardDTO.wantId = mCardDetailsVO?.id

    }

    /**
     * 校验dto类
     */
    @SuppressLint("SetTextI18n")
    private fun verifyDto() {
        // Builds the DTO from the current grid selections and stops with a toast at the first
        // missing field; only a full pass reaches addHouseCard.
        addHouseCardDTO.clientType = houseType
        addHouseCardDTO.price.clear()
        // Rent (1002) reads the rent grid against the rentPrice dictionary; any other type reads
        // the sale grid. Selected positions index the dictionary directly, so positions {0, 2} add
        // rentPrice[0] and rentPrice[2].
        if (houseType == 1002) {
            rentPriceType?.selectedPositions?.forEach {
                addHouseCardDTO.price.add(mClientHouseDictVO.rentPrice!![it]!!)
            }
        } else {
            totalPriceType?.selectedPositions?.forEach {
                addHouseCardDTO.price.add(mClientHouseDictVO.salePrice!![it]!!)
            }
        }
        if (addHouseCardDTO.price.size == 0) {
            toast("请选择价格")
            return
        }
        // Room, area, direction, floor and building age are required only for houseType 1001; for
        // 1002 only price and the remark length are checked.
        if (houseType == 1001) {
            addHouseCardDTO.room.clear()
            roomType?.selectedPositions?.forEach {
                addHouseCardDTO.room.add(
                    com.dalmevio.tangshan.model.dto.Room(
                        mClientHouseDictVO.room!![it]!!.boundCode,
                        mClientHouseDictVO.room!![it]!!.uname
                    )
                )
            }
            if (addHouseCardDTO.room.size == 0) {
                toast("请选择居室")
                return
            }
            addHouseCardDTO.area.clear()
            areaType?.selectedPositions?.forEach {
                addHouseCardDTO.area.add(mClientHouseDictVO.area!![it]!!)
            }
            if (addHouseCardDTO.area.size == 0) {
                toast("请选择面积")
                return
            }
            addHouseCardDTO.directionCode.clear()
            directionType?.selectedPositions?.forEach {
                addHouseCardDTO.directionCode.add(
                    com.dalmevio.tangshan.model.dto.DirectionCode(
                        mClientHouseDictVO.direction!![it]!!.boundCode,
                        mClientHouseDictVO.direction!![it]!!.uname
                    )
                )
            }
            if (addHouseCardDTO.directionCode.size == 0) {
                toast("请选择朝向")
                return
            }

            // floorLayerCode comes from the saved card in setUiData or from the floor picker.
            if (addHouseCardDTO.floorLayerCode == null) {
                toast("请选择楼层")
                return
            }
            if (addHouseCardDTO.buildAge.size == 0) {
                toast("请选择楼龄")
                return
            }
        }
        if (mId != 0) {
            addHouseCardDTO.wantId = mId
        }
        val cause = etInput.text.toString()
        // An empty remark is allowed, 1 to 4 characters are rejected, and 5 or more pass.
        if (cause.length in 1..4) {
            toast("其他需求最少输入5个字符哦")
            return
        }
        addHouseCardDTO.remark = etInput.text.toString()
        addHouseCard()
    }

    /**
     * 联网添加找房卡
     */
    private fun addHouseCard() {
        launch {
            // Saving shows its own loading dialog, stored in mDialog, before AddHouseCardWorker
            // runs.
            mDialog = createLoadingDialog(this@ChangeCardActivity, getString(R.string.save_load))
            withContext(Dispatchers.Main) {
                AddHouseCardWorker(this@ChangeCardActivity).run()
            }
        }
    }

    /**
     * 行政区选择弹窗
     */
    private fun districtDialog() {
        // Restores the list position of the last confirmed district when one is set.
        if (addHouseCardDTO.districtId != null)
            houseDistrictAdapter!!.selectedPosition = index
        if (houseRegionAdapter != null) {
            // Copies the region adapter's current codes into the DTO before the popup opens.
            val ids = houseRegionAdapter!!.selectedNameCodes
            if (ids != null) {
                addHouseCardDTO.regionId.addAll(ids)
            }
        }
        houseDistrictView = HouseDistrictView(this, object : HouseDistrictView.FilterListener {
            override fun onDismiss() {
                // Dismissing without confirming resets the adapters' selections; addHouseCardDTO
                // keeps its last confirmed values.
                houseDistrictAdapter!!.selectedPosition = 0
                if (houseRegionAdapter != null) {
                    houseRegionAdapter!!.setSelectedFromNames(ArrayList(), ArrayList())
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onConfirm() {
                // A non-empty selectedId is parsed to Int and stored as the district; an empty one
                // clears districtId.
                if (houseDistrictAdapter?.selectedId!!.isNotEmpty()) {
                    index = houseDistrictAdapter!!.selectedPosition
                    addHouseCardDTO.districtId = houseDistrictAdapter?.selectedId?.toInt()
                } else {
                    addHouseCardDTO.districtId = null
                }
                // regionId is replaced rather than merged with the adapter's current codes.
                addHouseCardDTO.regionId.clear()
                if (houseRegionAdapter != null) {
                    val ids = houseRegionAdapter!!.selectedNameCodes
                    if (ids != null) {
                        addHouseCardDTO.regionId.addAll(ids)
                    }
                }
                // Label rules in order: if only 不限 is selected, show the district name; otherwise
                // join the region names with commas, so [A, B] gives "A,B"; with no regions, show
                // the district name; with nothing selected, show the placeholder.
                if (houseRegionAdapter?.selectedNames?.size == 1 && houseRegionAdapter?.selectedNames!![0] == "不限") {
                    if (houseDistrictAdapter?.selectedName!!.isNotEmpty()) {
                        tvDistrict.text = houseDistrictAdapter?.selectedName
                    } else {
                        tvDistrict.text = "选择行政区"
                    }
                } else if (houseRegionAdapter?.selectedNames!!.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (index in 0 until houseRegionAdapter!!.selectedNames.size) {
                        if (index == houseRegionAdapter!!.selectedNames.size - 1) {
                            builder.append(houseRegionAdapter!!.selectedNames[index])
                        } else {
                            builder.append(houseRegionAdapter!!.selectedNames[index] + ",")
                        }
                    }
                    tvDistrict.text = builder
                } else if (houseDistrictAdapter?.selectedName!!.isNotEmpty()) {
                    tvDistrict.text = houseDistrictAdapter?.selectedName
                } else {
                    tvDistrict.text = "选择行政区"
                }
            }

            // Clear resets the DTO ids, the label and both adapters, and empties the region list.
            override fun onClear() {
                addHouseCardDTO.districtId = null
                addHouseCardDTO.regionId.clear()
                tvDistrict.text = "选择行政区"
                houseDistrictAdapter?.clearSelection()
                if (houseRegionAdapter != null) {
                    houseRegionAdapter!!.clearSelection()
                    houseRegionAdapter!!.setNewInstance(null)
                }
            }
        })
        // The adapters are attached in onCreated, once the popup's recycler views exist.
        XPopup.Builder(this).setPopupCallback(object : SimpleCallback() {
            override fun onCreated() {
                houseDistrictView!!.rvHouseDistrict.layoutManager = LinearLayoutManager(this@ChangeCardActivity)
                houseDistrictView!!.rvHouseDistrict.adapter = houseDistrictAdapter
                if (addHouseCardDTO.districtId != null) {
                    if (houseRegionAdapter != null) {
                        houseDistrictView!!.rvHouseRegion.layoutManager = LinearLayoutManager(this@ChangeCardActivity)
                        houseDistrictView!!.rvHouseRegion.adapter = houseRegionAdapter
                        // Reloads regions for the stored district with boolean true, so the
                        // existing region selections are kept.
                        getHouseRegion(addHouseCardDTO.districtId!!, true)
                    }
                }
            }

            override fun onDismiss() {
                houseDistrictView = null
            }
        }).popupAnimation(PopupAnimation.TranslateFromBottom).enableDrag(false).asCustom(houseDistrictView).show()
    }

    /**
     * 楼层选择弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun floorDialog() {
        // First column lists floors 1 to 30.
        val bankNameList: MutableList<String> = ArrayList()
        val options2Items: MutableList<MutableList<String>> = ArrayList()
        for (i in 1..30) {
            bankNameList.add("${i}层")
        }
        // The second column for start floor i lists floors i to 30 and then 不限 in the 31st slot,
        // so start 5 offers 5层 to 30层 plus 不限, 27 entries.
        for (i in 1..30) {
            val options: MutableList<String> = ArrayList()
            for (y in i..31) {
                if (y == 31) {
                    options.add("不限")
                } else {
                    options.add("${y}层")
                }
            }
            options2Items.add(options)
        }
        // The picker returns indexes; the trailing 层 is cut off before parsing, so "12层" becomes
        // 12, and 不限 sets only the lower floor.
        val pvOptions = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val startFloor = bankNameList[options1]
            val endFloor = options2Items[options1][options2]
            if (endFloor == "不限") {
                addHouseCardDTO.floorLayerCode = FloorLayerCode(startFloor.substring(0, startFloor.length - 1).toInt())
            } else {
                addHouseCardDTO.floorLayerCode = FloorLayerCode(startFloor.substring(0, startFloor.length - 1).toInt(), endFloor.substring(0, endFloor.length - 1).toInt())
            }
            // The label shows both picked strings, for example "5层 至 不限".
            tvFloor.text = "$startFloor 至 $endFloor"
        }
            .setTitleText(getString(R.string.house_card_floor))
            .setDialogMode(true)
            .build<String>()
        pvOptions?.setPicker(bankNameList, options2Items)
        pvOptions?.show()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        // MainScope dispatches the launched body later on the main thread, so the adapters created
        // below already exist when it runs.
        getCardData()
        houseRegionAdapter = HouseDistrictMultiAdapter(R.layout.item_house_region)
        houseRegionAdapter?.setLimited(true)
        // Tapping a district sets the adapter's selectedPosition to -1 and loads regions with the
        // tapped position as the id, dropping earlier region choices.
        houseDistrictAdapter = DistrictAdapter(R.layout.item_house_district) { districtPosition, _ ->
            houseDistrictAdapter!!.selectedPosition = -1
            getHouseRegion(districtPosition)
        }

        llDistrict.setOnClickListener {
            districtDialog()
        }

        llFloor.setOnClickListener {
            floorDialog()
        }

        btnOpen.setOnClickListener {
            verifyDto()
        }

        etInput.addTextWatcher {
            // Updates the counter with the current remark length after each text change.
            tvNumber.text = getString(R.string.cause_number500, etInput.text.toString().length)
        }

    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent("修改找房卡")
        setBackgroundColour(getColor2(this, R.color.white))
        setTitleLineVisibility(false)
        val location = mBinding.RlTitleBar.findViewById<LinearLayout>(R.id.location)
        location.setGoneOrVisible(false)

        // Launch extras: houseType defaults to 1001 and id to 0, where 0 means the id from the
        // loaded card is kept.
        houseType = intent.getIntExtra("houseType", 1001)
        isSaleClient = intent.getBooleanExtra("isSaleClient", false)
        isRentClient = intent.getBooleanExtra("isRentClient", false)
        mId = intent.getIntExtra("id", 0)

        location.setOnClickListener {
            val intent = Intent(this, HomeCityActivity::class.java)
            // Opens the city picker with request code 1.
            startActivityForResult(intent, 1)
            overridePendingTransition(R.anim.activity_open, R.anim.activity_stay)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onReceiveEvent(event: EventMessage<Any>?) {
        // 切换城市后重新加载行政区并清空已选区域
        if (event?.code == 2) {
            tvCity.text = AppHelper.getSwitchedCity().cityName
            getHouseDistrict()
            // District and regions belong to the old city, so the DTO ids, the label and both
            // adapters are reset the same way onClear does.
            addHouseCardDTO.districtId = null
            addHouseCardDTO.regionId.clear()
            tvDistrict.text = "选择行政区"
            houseDistrictAdapter?.clearSelection()
            if (houseRegionAdapter != null) {
                houseRegionAdapter!!.clearSelection()
                houseRegionAdapter!!.setNewInstance(null)
            }
        }
    }

    override fun startObserve() {
        // One state can carry loading, success and error together; each part is handled on its
        // own, in that order.
        mViewModel.uiState.observe(this) { state ->
            if (state.showLoading) {
                mDialog = createLoadingDialog(this, getString(R.string.login_dialog_binding))
            }
            val vo = state.showSuccess
            if (vo != null) {
                mDialog?.dismiss()
                // Stored before initUI so that the age listener and verifyDto index this same
                // dictionary.
                mClientHouseDictVO = vo
                initUI(vo)
            }
            val es = state.showError
            if (es != null) {
                mDialog?.dismiss()
                toast(es)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun onDestroy() {
        // Cancels every coroutine launched from this scope before the base class tears down, so
        // pending loads and saves stop with the activity.
        cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_change_card
    /**
     * Event bus registration is needed for onReceiveEvent to get the city-switch event.
     */
    override fun isRegisteredEventBus(): Boolean = true
    override fun viewModelClass(): Class<ChangeCardViewModel> = ChangeCardViewModel::class.java

}
