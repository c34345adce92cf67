/*
 * Screen for changing the asking price of a property. initView reads the house code, business type
 * and header info from the intent, shows the current price and limits what can be typed. For the
 * type "出租" it shows the rent price and rent unit; for any other type it shows the sale price in 万
 * plus a unit price. The confirm button sends a PropertyPriceDTO to the view model, and the screen
 * closes once uiState reports success.
 */
package com.dalmevio.tangshan.controller.mine.property.change_price

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.galveren.basic_lib.base.BaseVMActivity
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext2.setGoneOrVisible
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityPropertyChangePriceBinding
import com.dalmevio.tangshan.model.dto.PropertyPriceDTO
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO
import app.house.filter.DecimalInputFilter
import app.house.property.price.ChangePriceViewModel

/**
 * 修改价格
 */
class ChangePriceActivity :
    BaseVMActivity<ChangePriceViewModel, ActivityPropertyChangePriceBinding>() {

    private var houseCode: String? = null//房屋编号
    private var houseUType: String? = null//房屋业务类型
    private var headInfoResultVO: HeadInfoResultVO? = null//房屋头部信息
    private var mDialog: Dialog? = null

    override fun viewModelClass() = ChangePriceViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_property_change_price
    }


    override fun initView() {
        // Gives the layout's bindings access to the view model, including nicePrice, which
        // submitPrice reads.
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.mine_change_price)
        setBackgroundColour(getColor2(this, R.color.white))
        setTitleLineVisibility(false)

        houseCode = intent.getStringExtra("house_code")
        houseUType = intent.getStringExtra("house_u_type")
        headInfoResultVO =
            intent.getSerializableExtra("headInfoResultVO") as HeadInfoResultVO
        val price = "${headInfoResultVO?.salePrice}万"
        val unitPrice =
            "${headInfoResultVO?.unitPrice?.times(10000)}元/㎡"

        // Visibility of the unit-price line follows the same "出租" check that picks the branch
        // below.
        findViewById<TextView>(R.id.tvUnitPrice).setGoneOrVisible(houseUType == "出租")
        if (houseUType == "出租") {
            findViewById<TextView>(R.id.tvUnit).text = headInfoResultVO?.rentUnit
            findViewById<TextView>(R.id.tvCurrentPrice).text =
                getString(
                    R.string.mine_current_price,
                    "${headInfoResultVO?.rentPrice}${headInfoResultVO?.rentUnit}"
                )
        } else {
            findViewById<TextView>(R.id.tvUnit).text = getString(R.string.mine_ten_thousand)
            findViewById<TextView>(R.id.tvUnitPrice).text="${getString(R.string.mine_unit_price)}$unitPrice"
            findViewById<TextView>(R.id.tvCurrentPrice).text =
                getString(R.string.mine_current_price, price)
        }

        //设置限制：保留两位小数，且最大值为 99999999
        val decimalInputFilter=DecimalInputFilter()
        decimalInputFilter.setDecimalDigits(2)
        decimalInputFilter.setMaxValue(9.9999999E7)
        // Assigning a new array replaces any filters the field already had.
        findViewById<EditText>(R.id.etPrice).filters= arrayOf<InputFilter>(decimalInputFilter)
    }

    override
    fun initData(bundle: Bundle?) {
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            submitPrice(it)
        }

    }

    override fun startObserve() {
        // Observing with the activity as owner ties updates to this screen's lifecycle.
        mViewModel.uiState.observe(this) {
            showModifySuccess(it)
        }
    }

    /**
     * 提交价格
     */
    private fun submitPrice(view: View) {
        // The DTO carries the intent values unchanged, with the typed price taken from nicePrice
        // rather than from the EditText.
        mViewModel.modifyPrice(
            PropertyPriceDTO(
                houseCode,
                mViewModel.nicePrice.get(),
                houseUType
            )
        )
    }

    /**
     * 修改价格成功
     */
    private fun showModifySuccess(it: ChangePriceViewModel.ModelUiState) {
        // States without showSuccess are ignored, so only success shows the toast and finishes.
        it.showSuccess?.let {
            toast(getString(R.string.mine_modify_success), icon = R.drawable.ic_toast_succeed)
            finish()
        }
    }

}
