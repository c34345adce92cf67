/*
 * Lets the user pick a commute destination and a level on a seek bar, then opens the rent listing
 * with those choices. The destination is read from the object stored in PrefsUtils under
 * "commuteRentAddress", both when the screen opens and after returning from CommuteSearchActivity.
 * The seek bar is enabled only once that object exists. submitSearch combines the stored
 * coordinates, the view model's address and seekIndex into a CommuteFindHouseDTO for
 * HouseRentActivity.
 */
package com.dalmevio.tangshan.controller.map.commute

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity
import com.dalmevio.tangshan.controller.map.commute_search.CommuteSearchActivity
import com.dalmevio.tangshan.databinding.ActivityCommuteFindHouseBinding
import com.dalmevio.tangshan.model.dto.commute.CommuteFindHouseDTO
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO
import app.android.util.PrefsUtils
import app.commute.hint.CommuteFindHouseViewModel
import app.basic.device.StatusBarUtils
import java.io.Serializable

class CommuteFindHouseActivity : BaseVMActivity<CommuteFindHouseViewModel, ActivityCommuteFindHouseBinding>() {

    override fun viewModelClass(): Class<CommuteFindHouseViewModel> {
        return CommuteFindHouseViewModel::class.java
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_commute_find_house
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        // The status bar is made transparent just below, so the top bar is pushed down by its
        // height to keep its content from sitting under it.
        mBinding.llTop.setPadding(0, StatusBarUtils.statusBarHeight(), 0, 0)
        StatusBarUtils.setTransparentStatusBar(this@CommuteFindHouseActivity)
        StatusBarUtils.setStatusBarLightMode(this@CommuteFindHouseActivity, false)

        mBinding.viewModel = mViewModel

        mBinding.imBack.setOnClickListener { finishActivity(it) }
        mBinding.reset.setOnClickListener { clearAddress(it) }
        // The current bounds are saved so each replacement progress drawable below is given the
        // same rectangle and draws where the old one did.
        val mb = mBinding.seekBar.progressDrawable.bounds

        val vo = PrefsUtils.getObject("commuteRentAddress")

        // A stored address enables the bar with the green track; without one the bar is disabled
        // and shows the grey track.
        if (vo != null) {
            val commuteSearchVO: CommuteSearchVO = PrefsUtils.getObject("commuteRentAddress") as CommuteSearchVO
            // 启用 并为seekbar 设置样式
            mBinding.seekBar.isEnabled = true
            // 设置 位置信息
            mViewModel.address.set(commuteSearchVO.name)
            mBinding.seekBar.progressDrawable = getDrawable(R.drawable.seek_bar_green_f5_2)
            mBinding.seekBar.progressDrawable.bounds = mb
        } else {
            // 禁用 并为seekbar 设置样式
            mBinding.seekBar.isEnabled = false
            mBinding.seekBar.progressDrawable = getDrawable(R.drawable.seek_bar_cc_f5_2)
            mBinding.seekBar.progressDrawable.bounds = mb
        }

        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only four bands change the level; progress in the gaps 11..26, 40..59 and 73..89
                // leaves seekIndex at its previous value. For example, dragging from 66 to 50
                // keeps level 3.
                if (seekBar.progress in 0..10) {
                    // 最左侧 一级
                    mViewModel.seekIndex.set(1)
                } else if (seekBar.progress in 27..39) {
                    // 中左侧 二级
                    mViewModel.seekIndex.set(2)
                } else if (seekBar.progress in 60..72) {
                    // 中右侧 三级
                    mViewModel.seekIndex.set(3)
                } else if (seekBar.progress in 90..100) {
                    // 最右侧 四级
                    mViewModel.seekIndex.set(4)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release the thumb snaps to its level's position, e.g. level 2 moves it to 33.
                // Since 33 lies in 27..39, the resulting change callback sets level 2 again,
                // keeping the two in step.
                when (mViewModel.seekIndex.get()) {
                    1 -> mBinding.seekBar.progress = 0
                    2 -> mBinding.seekBar.progress = 33
                    3 -> mBinding.seekBar.progress = 66
                    4 -> mBinding.seekBar.progress = 100
                }
            }
        })

        // 66 lies in the 60..72 band, so the change listener maps it to level 3, the same default
        // submitSearch uses.
        mBinding.seekBar.progress = 66

        mBinding.clSearch.setOnClickListener { openSearch(it) }
        mBinding.searchButton.setOnClickListener { submitSearch(it) }
    }

    /**
     * 结束
     */
    private fun finishActivity(view: View) {
        finish()
    }

    /**
     * 重置地点
     */
    private fun clearAddress(view: View) {
        // With the address empty, submitSearch returns without doing anything. The stored prefs
        // object and the seek bar state are left as they are.
        mViewModel.address.set("")
    }

    /**
     * 前往搜索地址
     */
    private fun openSearch(view: View) {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(Intent(this, CommuteSearchActivity::class.java), 1)
    }

    /**
     * 提交查找
     */
    private fun submitSearch(view: View) {
        // 位置为空 判定为 没有地址
        if (mViewModel.address.get().isNullOrEmpty()){
            return
        }
        // 获得 保存域中的实体并转换
        val commuteSearchVO: CommuteSearchVO = PrefsUtils.getObject("commuteRentAddress") as CommuteSearchVO
        var level = mViewModel.seekIndex.get()
        // A level that was never set falls back to 3.
        if (level == null) {
            level = 3
        }
        val dto: Any = CommuteFindHouseDTO(level, commuteSearchVO.latitude, commuteSearchVO.longitude, mViewModel.address.get()!!)
        val intent = Intent(this, HouseRentActivity::class.java)
        // 按实体类型放入 extra
        when (dto) {
            is Parcelable -> intent.putExtra("CommuteFindHouseDTO", dto)
            is Serializable -> intent.putExtra("CommuteFindHouseDTO", dto)
        }
        startActivity(intent)
    }

    override fun startObserve() {

    }


    /**
     * 从搜索页返回后 更新地址并启用 seekbar
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            // 判空并返回
            if (PrefsUtils.getObject("commuteRentAddress") == null) {
                return
            }
            // 获得 保存域中的实体并转换
            val commuteSearchVO: CommuteSearchVO = PrefsUtils.getObject("commuteRentAddress") as CommuteSearchVO
            // 设置 位置信息
            mViewModel.address.set(commuteSearchVO.name)
            // The bounds are kept for the same reason as in initView.
            val mb = mBinding.seekBar.progressDrawable.bounds
            mBinding.seekBar.progressDrawable = getDrawable(R.drawable.seek_bar_green_f5_2)
            mBinding.seekBar.progressDrawable.bounds = mb

            mBinding.seekBar.isEnabled = true
        }


    }

}
