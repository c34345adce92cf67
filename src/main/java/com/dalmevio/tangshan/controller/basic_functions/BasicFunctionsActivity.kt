/*
 * Builds one fixed query, observes its LiveData into the list adapter and wires the two text
 * buttons. Nothing here reloads or pages the list after the first result.
 */
package com.dalmevio.tangshan.controller.basic_functions

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.Router
import app.house.adapter.HouseCardTouchBinder
import app.house.viewmodel.HouseListViewModel
import app.ui.ext2.putSpValue
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.MainActivity
import com.dalmevio.tangshan.databinding.ActivityBasicFunctionsBinding
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

/**
 * Basic mode, for a user who declined the privacy policy: browsing only, no account features.
 * It lists the second-hand houses; a tap opens BasicFucDetailActivity (HouseCardTouchBinder reads
 * is_basic_mode). tvTop opens the privacy settings, tvBottom agrees to the policy and leaves basic
 * mode for the full app, as PrivacyActivity's agree does.
 */
class BasicFunctionsActivity : AppCompatActivity() {

    lateinit var binding: ActivityBasicFunctionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_functions)
        binding.houseRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = HouseCardTouchBinder<SecondHouseVO>(R.layout.house_list_item)
        binding.houseRecyclerView.adapter = adapter
        // First page of 30 houses, sorted by modification time, newest first.
        val query = QueryPageDTO<HouseQueryBean>(1, 30, listOf(QueryPageDTO.SortVO("DESC", "modifytime")))
        query.query = HouseQueryBean().apply { type = 3081 }
        ViewModelProvider(this).get(HouseListViewModel::class.java).getSecondHouses(query)
            .observe(this) { page -> page?.let { adapter.setNewInstance(it.data?.toMutableList()) } }
        binding.tvTop.setOnClickListener { Router.getInstance().startActivity(PrivacySettingActivity::class.java) }
        binding.tvBottom.setOnClickListener {
            // Both flags are written before MainActivity starts, so the screens that follow
            // already read basic mode as off and launch_privacy as set.
            putSpValue("is_basic_mode", false)
            putSpValue("launch_privacy", true)
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
