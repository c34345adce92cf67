/*
 * Shows a five-column grid of service icons. startObserve loads icon group 29 through
 * HouseViewModel and hands each result to MineOtherToolAdapter, and a tap passes the tapped icon
 * to AppIconType.open. initViewModel is overridden to do nothing and initData is empty, so the
 * screen's data comes only from HouseViewModel.
 */
package com.dalmevio.tangshan.controller.home.home_serve_button.house_more_icon

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseViewModel
import app.home.data.HouseViewModel
import app.mine.othertool.MineOtherToolAdapter
import app.notice.AppIconType
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityMoreIconBinding
import com.dalmevio.tangshan.model.common.IconListButtonItemVO
import com.galveren.basic_lib.base.BaseVMActivity

/**
 * The home tab's "more" icon (app code 1010): every service icon of the group the home tab cuts
 * to five (group 29), each routed by AppIconType as on the home tab.
 */
class MoreIconActivity : BaseVMActivity<BaseViewModel, ActivityMoreIconBinding>() {

    private val adapter = MineOtherToolAdapter(R.layout.item_mine_other_tool_recy)

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initViewModel() = Unit
    override fun getLayoutId(): Int = R.layout.activity_more_icon
    override fun initData(bundle: Bundle?) {}

    override fun initView() {
        setTitleContent(R.string.house_more)
        mBinding.rvMoreFunction.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvMoreFunction.adapter = adapter
        adapter.setOnItemClickListener { a, _, position ->
            AppIconType.open(this, a.data[position] as IconListButtonItemVO.IconsBean)
        }
    }

    override fun startObserve() {
        // Each new LiveData value replaces the whole grid.
        ViewModelProvider(this).get(HouseViewModel::class.java).loadIconsByType(29)
            .observe(this) { adapter.setNewData(it) }
    }
}
