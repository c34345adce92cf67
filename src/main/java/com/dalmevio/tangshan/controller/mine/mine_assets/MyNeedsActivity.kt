/*
 * Shows one housing need passed in through the intent and links it to a property contract.
 * initData reads the UserNeedResultVO, derives mUtype from its type, builds an ordered map of
 * labels to values and hands it to fillGridLayout, which renders each pair as a two-colour
 * TextView. The view model's uiState drives a loading dialog: isLoading opens it, and showSuccess
 * or showError dismisses it. The property check grade is requested in initData and again on every
 * onResume, both times with the same client code and mUtype.
 */
package com.dalmevio.tangshan.controller.mine.mine_assets

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.GridLayout
import android.widget.TextView

import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityMineNeedsBinding
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.UserNeedResultVO
import app.mine.MyNeedsViewModel
import app.ui.ext.getColor2
import app.ui.ext2.dpToPxInt
import app.android.util.createLoadingDialog
import app.basic.device.DensityUtils
import app.basic.device.ScreenUtils
import app.basic.device.StringUtils

/**
 * 我的需求
 * */

class MyNeedsActivity: BaseVMActivity<MyNeedsViewModel, ActivityMineNeedsBinding>() {

    /**
     * Set once in initData; the click listener and onResume read it afterwards.
     */
    private var userNeedResultVO: UserNeedResultVO? = null
    /**
     * "出租" when the need type is "求租", otherwise "出售"; every PropertyCheckGradeDTO built here
     * passes it as utype.
     */
    private var mUtype: String? = null
    /**
     * Each isLoading state creates a new dialog and overwrites this reference, so success or error
     * dismisses only the one it currently holds.
     */
    private var mDialog: Dialog? = null

    /**
     * 处理ViewModel状态
     * */
    private fun handleUiState(uiState: MyNeedsViewModel.UiState) {
        if (uiState.isLoading) {
            mDialog = this.createLoadingDialog(getString(R.string.com_loading))
        }
        uiState.isRefresh?.let {
        }
        uiState.showSuccess?.let {
            mDialog?.dismiss()
        }
        uiState.showError?.let {
            mDialog?.dismiss()
        }
    }
    /**
     * Clears the grid, then adds one TextView per key in the map's iteration order, with the key
     * in grey and its value in dark text.
     */
    private fun fillGridLayout(map: Map<String, String>, gridLayout: GridLayout) {
        val columnCount = gridLayout.columnCount
        gridLayout.removeAllViews()

        val width = ScreenUtils.getScreenWidth(this@MyNeedsActivity)

        // The value is looked up by a key taken from the same map, so it is present.
        for ((index, title) in map.keys.withIndex()) {
            val tv = TextView(this@MyNeedsActivity)
            val params = GridLayout.LayoutParams()
            params.setMargins(0, 0, 0, DensityUtils.dpToPx(6f))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.layoutParams= params

            // 拼接字符串
            val value = map[title]
            val sp = SpannableString(title + value)
            // The key covers the range from 0 to title.length, and the value runs from there to
            // the end.
            sp.setSpan(ForegroundColorSpan(Color.parseColor("#999999")),
                0, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),
                title.length, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 计算列宽
            val itemWidth = (width - dpToPxInt(this@MyNeedsActivity, 60)) / columnCount
            tv.width=itemWidth

            // 给第1列加右边距
            if (index % 2 == 0) {
                tv.setPadding(0, 0, dpToPxInt(this@MyNeedsActivity, 20), 0)
            }

            tv.text=sp
            gridLayout.addView(tv)
        }
    }

    override fun initData(bundle: Bundle?) {
        // The intent must carry a UserNeedResultVO under "data", or this cast throws.
        userNeedResultVO = intent.getSerializableExtra("data") as UserNeedResultVO
        mUtype = if (userNeedResultVO?.type == "求租") "出租" else "出售"
        findViewById<TextView>(R.id.tvType).text = userNeedResultVO?.type
        findViewById<TextView>(R.id.houseLine1).text = "　　　" + userNeedResultVO?.preferRegion

        // A LinkedHashMap keeps insertion order, so the cells appear in the order written here.
        val items = object : LinkedHashMap<String, String>() {
            init {
                this["价格："] =StringUtils.nullToDefault(userNeedResultVO?.price)
                this["户型："] =StringUtils.nullToDefault(userNeedResultVO?.room)
                this["面积："] =StringUtils.nullToDefault(userNeedResultVO?.area)
                this["楼层："] =StringUtils.nullToDefault(userNeedResultVO?.floor)
                this["用途："] =StringUtils.nullToDefault(userNeedResultVO?.purpose)
                this["房龄："] =StringUtils.nullToDefault(userNeedResultVO?.buildingAge)
                this["装修："] =StringUtils.nullToDefault(userNeedResultVO?.decoration)
                this["朝向："] =StringUtils.nullToDefault(userNeedResultVO?.direction)
                this["编号："] =StringUtils.nullToDefault(userNeedResultVO?.clientCode)
            }
        }


        fillGridLayout(items, findViewById(R.id.gridLayout))

        mBinding.flPropertyContract.setOnClickListener {
            mViewModel.openPropertyContract(
                this,
                PropertyCheckGradeDTO("客源", userNeedResultVO?.clientCode, "中介信息服务合同", mUtype),
                null,
                userNeedResultVO?.agentId
            )

        }
        mViewModel.loadPropertyCheckGrade(PropertyCheckGradeDTO("客源",userNeedResultVO?.clientCode,utype = mUtype))

    }

    override fun initView() {
        val title = getString(R.string.main_mine_needs_one)
        setTitleContent(title)
        setBackgroundColour(getColor2(this, R.color.white))
        setTitleLineVisibility(false)
    }

    override fun startObserve() {
        // Observing with the activity as owner ties delivery of UI states to its lifecycle.
        mViewModel.uiState.observe(this, ::handleUiState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, in addition to the call made in initData.
        mViewModel.loadPropertyCheckGrade(PropertyCheckGradeDTO("客源",userNeedResultVO?.clientCode,utype = mUtype))
    }

    override
    fun getLayoutId(): Int = R.layout.activity_mine_needs

    override fun viewModelClass(): Class<MyNeedsViewModel> = MyNeedsViewModel::class.java
}
