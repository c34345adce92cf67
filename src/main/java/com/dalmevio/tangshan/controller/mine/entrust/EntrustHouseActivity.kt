/*
 * Collects a request to list a house for sale or rent: city, community, building/unit/room,
 * expected price and a name. The form is filled either from an EntrustDetailVO passed in the
 * intent or from the city saved in preferences. Three picker screens return their choices through
 * onActivityResult, keyed by request codes 1, 2 and 3, which update both the fields and the
 * labels. On start, a location lookup can offer to switch the saved city. Submitting checks the
 * fields and then runs the upload in a MainScope coroutine, which onDestroy cancels.
 */
package com.dalmevio.tangshan.controller.mine.entrust

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.core2.AppHolder
import com.galveren.basic_lib.base.BaseVMActivity
import app.util.DialogUtils
import com.galveren.basic_lib.util.PreferenceUtils
import app.ui.ext.toast
import app.ui.ext.toastRes
import app.ui.dialog.ConfirmDialog
import com.amap.api.location.AMapLocationClient
import com.basic.device.util.DeviceUtil
import app.basic.device.JsonUtil
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity
import com.dalmevio.tangshan.controller.home_house_community.CommunitySearchActivity
import com.dalmevio.tangshan.controller.house.HouseAddressActivity
import app.map.location.LocationHelper
import app.house.core.ui.trade.entrust.EntrustHouseModel
import app.house.property.HousePropertyRepository
import com.dalmevio.tangshan.databinding.ActivityEntrustHouseBinding
import com.dalmevio.tangshan.model.dto.entrust.IconJumpDTO
import com.dalmevio.tangshan.model.vo.CityListVO
import com.dalmevio.tangshan.model.vo.entrust.EntrustDetailVO
import app.util.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.ext2.LogUtil
import app.ui.ext2.getSpValue as getSPValue
import app.ui.ext2.putSpValue as putSPValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 委托卖房/出租
 */
class EntrustHouseActivity: BaseVMActivity<EntrustHouseModel, ActivityEntrustHouseBinding>(),CoroutineScope by MainScope() {

    /**
     * Building, unit and room picked so far. Submit refuses any of them that is empty, so they are
     * only set from picker result 3 or from detail values other than the "no information" string.
     */
    internal var block:String = ""
    internal var  unit:String = ""
    internal var room:String = ""
    /**
     * Defaults to 1, the same as the "1" fallback used when cityId is read from preferences.
     */
    internal var cityId:Int = 1
    /**
     * 0 means no community is chosen; it is reset to 0 whenever the city changes.
     */
    internal var communityId:Int = 0
    /**
     * Stays null unless an existing entrust detail was passed in.
     */
    internal var entrustId:Int? = null
    /**
     * The list entry whose cityCode matches the located city; it is saved only if the user
     * confirms the switch dialog.
     */
    private var mCityListVO :CityListVO?=null
    internal  var mDialog:Dialog?=null

    private var iconJumpDTO: IconJumpDTO? = null

    private var entrustDetailVO: EntrustDetailVO?= null

    internal val mRepository:HousePropertyRepository by lazy { HousePropertyRepository() }

    /**
     * Keeps the client returned by LocationHelper.startLocation, which reports each fix to the
     * lambda below.
     */
    private var locationClient: AMapLocationClient? = null

    override fun getLayoutId(): Int  =R.layout.activity_entrust_house

    override fun startObserve() {

    }

    override fun viewModelClass(): Class<EntrustHouseModel> = EntrustHouseModel::class.java

    override fun initData(bundle: Bundle?) {
        locationClient = LocationHelper.startLocation(this) { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) {
                // The district is stored on every successful fix, even when no switch prompt
                // follows.
                this@EntrustHouseActivity.putSPValue("location_district", amapLocation.district)
                // 已切换的城市
                val obj = PreferenceUtils.getObject("city_switch")
                if (obj!=null){
                    val city = obj as CityListVO
                    if (city.cityCode == amapLocation.cityCode){
                        return@startLocation
                    }
                }else{
                    if ("0315" == amapLocation.cityCode){
                        return@startLocation
                    }
                }
                // If cityList() returns null, no observer is attached and no prompt appears.
                mViewModel.cityList()?.observe(this@EntrustHouseActivity , Observer {
                    it?.let { list ->
                        var isExist = false //定位的城市是否存在于列表，存在即弹框提示
                        // The loop does not break, so when several entries share the located
                        // cityCode, the last one wins.
                        for (index in list.indices){
                            if (amapLocation.cityCode == list[index]?.cityCode){
                                isExist = true
                                mCityListVO = list[index]
                            }
                        }
                        if (isExist){
                            DialogUtils.createButtonDialog(this,"",
                                getString(R.string.home_gps_city,amapLocation.city,amapLocation.city),
                                getString(R.string.map_switch),getString(R.string.com_cancel),
                                object : ConfirmDialog.OnConfirmClickListener{
                                    override fun onClick(dialog: Dialog?) {
                                        // Saves both the city object and its id as a string; the
                                        // next lines read them back so the label and cityId match
                                        // what was stored.
                                        this@EntrustHouseActivity.putSPValue("city_switch",mCityListVO)
                                        this@EntrustHouseActivity.putSPValue("cityId",mCityListVO?.id.toString())
                                        mBinding.tvCity.text = AppHelper.getSwitchedCity().cityName
                                        cityId = AppHolder.getAppContext().getSPValue("cityId","1").toInt()
                                        dialog?.dismiss()
                                    }
                                },null)
                        }
                    }
                })
            }
        }
    }

    override fun initView() {
        LogUtil.init(this)
        // An optional JSON jump parameter. A parse failure is swallowed and leaves iconJumpDTO
        // null.
        val param = intent.getStringExtra("jump_param")
        param?.run {
            try {
                iconJumpDTO = JsonUtil.fromJson(this,IconJumpDTO::class.java)
            }catch (_:Exception){ }
        }

        //头部高度根据设备变化
        findViewById<RelativeLayout>(R.id.rlEntrust).setPadding(0, DeviceUtil.statusBarHeight(), 0, 0)

        // 返回
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            onBackPressed()
        }

        mBinding.entrustHouseModel = mViewModel
        // The type code comes from the jump DTO first, then the "houseTypeCode" extra, then 1003.
        // With neither present, 1003 selects the sell title below.
        mViewModel.setHouseTypeCode(iconJumpDTO?.houseTypeCode?: intent.getIntExtra("houseTypeCode", 1003))
        // A missing extra casts to null, which leads to the preference-based branch at the ?:run.
        entrustDetailVO = intent.getSerializableExtra("entrustDetailVO") as EntrustDetailVO?
        mBinding.apply {
            tvPhone.text = PreferenceUtils.getString("phone")//电话
            entrustDetailVO?.let {
                tvCity.text = it.city
                tvCommunity.text = it.community
                // The label shows raw values, such as "3号楼/2单元/501". The fields below copy only
                // real values, so a placeholder forces the user to pick again before submitting.
                tvUnit.text="${it.block}号楼/${it.unit}单元/${it.roomCode}"
                if (it.block.isNotEmpty() && it.block != getString(R.string.no_information)){  block = it.block  }
                if (it.unit.isNotEmpty() && it.unit != getString(R.string.no_information)){  unit = it.unit  }
                if (it.roomCode.isNotEmpty() && it.roomCode != getString(R.string.no_information)){  room = it.roomCode  }
                etPrice.setText(it.expectedPrice.toString())// 期望售价
                etName.setText(it.nickName)// 昵称
                cityId = it.cityId
                communityId = it.communityId
                entrustId = it.entrustId
            }?:kotlin.run {
                tvCity.text = AppHelper.getSwitchedCity().cityName
                cityId =  AppHolder.getAppContext().getSPValue("cityId","1").toInt()
            }

            // 1003 shows the sell title ("我要卖房"); any other code shows the rent title ("我要出租").
            if (mViewModel.houseTypeCode() == 1003){
                findViewById<TextView>(R.id.tvTitleBarText).text = "我要卖房"
            }else{
                findViewById<TextView>(R.id.tvTitleBarText).text = "我要出租"
            }
            findViewById<RelativeLayout>(R.id.rlCity).setOnClickListener {//城市选择
                // Request code 1 is handled in onActivityResult. The community is cleared there
                // because it belongs to the previous city.
                startActivityForResult(Intent(this@EntrustHouseActivity, HomeCityActivity::class.java), 1)
                overridePendingTransition(R.anim.activity_open, R.anim.activity_stay)
                clearStyle()
            }
            findViewById<RelativeLayout>(R.id.rlSeachCommunity).setOnClickListener {//小区选择
                startActivityForResult(Intent(this@EntrustHouseActivity, CommunitySearchActivity::class.java), 2)
                clearStyle()
            }
            findViewById<RelativeLayout>(R.id.rlHouseAddress).setOnClickListener {
                clearStyle()
                startActivityForResult(Intent(this@EntrustHouseActivity, HouseAddressActivity::class.java), 3)
            }
            findViewById<ImageView>(R.id.imTips).setOnClickListener {  //小灯泡
                val bottomSheetDialog = BottomSheetDialog(this@EntrustHouseActivity)
                val contentView = LayoutInflater.from(this@EntrustHouseActivity).inflate(R.layout.fragment_tips, null)
                bottomSheetDialog.setContentView(contentView)
                if (bottomSheetDialog.window !=null){
                    val window = bottomSheetDialog.window
                    // The window is known to be non-null from the check above.
                    val design_bottom_sheet = window!!.findViewById<View>(R.id.design_bottom_sheet)
                    design_bottom_sheet.setBackgroundResource(R.drawable.bg_dark_transfer)
                }
                bottomSheetDialog.show()
                contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
            }
        }
        //提交委托
        submitEntrust()
    }

    /**
     * Only registers the click listener. The checks run in order (community, block, unit, room,
     * price, name), and the first failure shows its message and stops.
     */
    private fun submitEntrust() {
        findViewById<TextView>(R.id.tvEntrustSubmit).setOnClickListener {
            if (mBinding.tvCommunity.text.isNullOrEmpty()){
                toastRes(R.string.house_search_hint)
                return@setOnClickListener
            }
            if (block.isEmpty()){
                toastRes(R.string.house_block_hint)
                return@setOnClickListener
            }
            if (unit.isEmpty()){
                toastRes(R.string.house_unit_hint)
                return@setOnClickListener
            }
            if (room.isEmpty()){
                toastRes(R.string.house_room_hint)
                return@setOnClickListener
            }
            if (mBinding.etPrice.text.isNullOrEmpty()){
                toast("请输入期望售价")
                return@setOnClickListener
            }
            if (mBinding.etName.text.isNullOrEmpty()){
                toast("请输入称呼")
                return@setOnClickListener
            }

            // Shows the progress dialog only if mDialog has been set, then starts the upload in
            // this activity's MainScope.
            mDialog?.show()
            launch {
                withContext(Dispatchers.Main) {
                    submitEntrustSuspendLambda(this@EntrustHouseActivity)
                }
            }
            // Runs at once, without waiting for the launched upload to finish.
            clearStyle()
        }
    }
    /**
     * 隐藏软键盘
     */
    private fun clearStyle() {
        // Hides the keyboard for whichever view has focus. Clearing focus on both inputs stops the
        // keyboard from reopening on them.
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mBinding.etPrice.clearFocus()
        mBinding.etName.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers leave every field unchanged.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                1 -> {
                    mBinding.tvCity.text = AppHelper.getSwitchedCity().cityName
                    cityId = AppHolder.getAppContext().getSPValue("cityId","1").toInt()
                    mBinding.tvCommunity.text = ""
                    communityId = 0
                }
                2 -> {
                    // The name is replaced only when returned, but communityId falls back to 0
                    // when the extra is missing.
                    data?.getStringExtra("communityName")?.let { mBinding.tvCommunity.text = it }
                    communityId = data?.getIntExtra("communityId", 0) ?: 0
                }
                3 ->{
                    // Each part is overwritten only when the picker returns it. For example, block
                    // 3, unit 2, room 501 shows "3号楼2单元501", without the slashes used when filling
                    // from a detail.
                    data?.getStringExtra("block")?.let { block = it }
                    data?.getStringExtra("unit")?.let { unit = it }
                    data?.getStringExtra("room")?.let { room = it }
                    mBinding.tvUnit.text = "${if (block.isNotEmpty()){"${block}号楼"}else{""}}" +
                            "${if (unit.isNotEmpty()){"${unit}单元"}else{""}}$room"
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels the MainScope before super, so a pending submit coroutine does not touch the
        // destroyed activity.
        cancel()
        super.onDestroy()
    }

}
