/*
 * Sets up the data-bound basic-mode detail screen. HouseDetailViewModel2 is bound to the layout
 * and SecondHouseTopHolder is given the top section and the same view model. Then loadHeadInfo is
 * started with the house code from the fuc_house_code extra.
 */
package com.dalmevio.tangshan.controller.basic_functions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.house.detail.secondtop.SecondHouseTopHolder
import app.house.detail.viewmodel.HouseDetailViewModel2
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityBasicFucDetailBinding

/**
 * Basic-mode house detail: the head information of one second-hand house, found by its house code
 * (extra fuc_house_code); no account features.
 */
class BasicFucDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityBasicFucDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_fuc_detail)
        // Without a lifecycle owner, the binding would not follow the view model's LiveData.
        binding.lifecycleOwner = this
        val viewModel = ViewModelProvider(this).get(HouseDetailViewModel2::class.java)
        binding.viewModel = viewModel
        SecondHouseTopHolder(this, binding.detailTopLayout, viewModel)
        // A missing extra passes null as the house code.
        viewModel.loadHeadInfo(intent.getStringExtra("fuc_house_code"))
    }
}
