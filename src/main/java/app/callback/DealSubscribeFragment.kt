/*
 * Shows a two-level picker: districts on the left and the selected district's children (regions)
 * on the right. Confirming sends the chosen region's code, together with the houseCode and
 * dealCode arguments, and opens a web view with the returned data. Each selection is held twice,
 * once as isSelected flags on the items and once in the mDistrictIndex and mRegionIndex fields,
 * and every click handler updates both so they stay in step. Requests run on a MainScope that
 * onDestroy cancels.
 */
package app.callback

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.basic.device.DensityUtils
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.galveren.basic_lib.base.BaseFragment
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.model.dto.WebViewData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import app.deal.DealRepository
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.ViewLoansSheetBinding
import com.dalmevio.tangshan.model.dto.ApplyLoanSubmitDTO
import com.dalmevio.tangshan.model.vo.ApplyForLoanVO
import com.dalmevio.tangshan.model.vo.Children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope by handing back the MainScope's context, so the launch in
 * onConfirmClick ends when onDestroy cancels that scope.
 */
class DealSubscribeFragment: BaseFragment<ViewLoansSheetBinding>(), CoroutineScope {
    private var callback: TodoCallback?=null
    private val coroutineScope = MainScope()
    /**
     * Starts at 0 because init marks data[0] as selected; mRegionIndex uses -1 to mean no region
     * has been picked yet.
     */
    private  var mDistrictIndex = 0
    private  var mRegionIndex = -1
    private var mDialog: Dialog? = null
    private val mDistrictAdapter by lazy { DistrictAdapter( ) }
    private val mRegionAdapter by lazy { RegionAdapter() }
    private val mRepository by lazy { DealRepository() }
    private var mSelectDistrictList = java.util.ArrayList<ApplyForLoanVO>()//选中的第一级集合
    /**
     * Holds at most one item, because each region click clears it first; being non-empty is what
     * lets confirm send a request.
     */
    private var mSelectRegionList = java.util.ArrayList<Children>()//选中的第二级集合

    override val layoutId: Int = R.layout.view_loans_sheet

    override fun init() {
        binding.RlTitleBar.findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener{onBackClick(it)}
        binding.btnConfirm.setOnClickListener{onConfirmClick(it)}
        binding.ivClose.setOnClickListener{onCloseClick(it)}
        binding.rv1.layoutManager = LinearLayoutManager(activity)
        binding.rv2.layoutManager = LinearLayoutManager(activity)
        binding.rv1.adapter = mDistrictAdapter
        // The "applyForloan" argument must be present, since a null value fails this cast to a
        // non-null list type.
        val data = (arguments?.getSerializable("applyForloan") as MutableList<ApplyForLoanVO>)
        // With an empty list, init returns before the region adapter and the click listeners are
        // set, so neither list responds.
        if (data.size == 0) {
            return
        }

        // Resets the flags on every district and every child so items passed in with earlier
        // selections start clean; only the first district is then marked.
        for (i in 0 until (data.size)) {
            data[i].isSelected = false
            val children = data[i].children
            if (children!=null && children.isNotEmpty()) {
                for (i in children.indices) {
                    children[i].isSelected = false
                }
            }
        }
        data[0].isSelected = true
        mDistrictAdapter.setNewInstance(data)
        // Each adapter gets a 15dp empty header view that serves as top spacing.
        val headerView = View(activity)
        headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(15f))
        mDistrictAdapter.addHeaderView(headerView)

        val headerView1 = View(activity)
        headerView1.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(15f))
        mRegionAdapter.addHeaderView(headerView1)

        // The right list starts with the first district's children and no region selected,
        // matching mRegionIndex = -1.
        setRegion(data[0].children)

        mDistrictAdapter.setOnItemClickListener { adapter, view, position ->
            onDistrictItemClick(adapter, view, position)
        }
        binding.rv2.adapter = mRegionAdapter
        mRegionAdapter.setOnItemClickListener { adapter, view, position ->
            onRegionItemClick(adapter, view, position)
        }
    }

    fun setTodoCallback(callback: TodoCallback) {
        this.callback = callback
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
        callback=null
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Removes the child views of clDeal before the base class tears down the view.
     */
    override fun onDestroyView() {
        binding.clDeal.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Hands the district's own children list to the adapter, so isSelected changes made through
     * the adapter also change that district's data.
     */
    private fun setRegion(dataList: java.util.ArrayList<Children>?){

        mRegionAdapter.setNewInstance(dataList)

    }

    private fun onBackClick(view: View){
        activity?.onBackPressed()
    }

    private fun onConfirmClick(view: View){

        // Without a chosen region, no dialog is shown and no request is sent.
        if (mSelectRegionList.size==0){
            return
        }
        // The loading dialog is created before the launch and dismissed once the result arrives,
        // whatever that result is.
        mDialog = activity?.createLoadingDialog(getString(R.string.login_dialog_apply))
        launch {
            withContext(Dispatchers.Main){
                // mSelectRegionList[0] is its only element. On Success with data, the web view
                // opens and the picker closes; on Success without data, a toast appears; any other
                // result only dismisses the dialog.
                val applyLoanSubmit = mRepository.applyLoanSubmit(
                    ApplyLoanSubmitDTO(
                        arguments?.getString("houseCode"),
                        arguments?.getString("dealCode"),
                        mSelectRegionList[0].code
                    )
                )
                mDialog?.dismiss()
                if (applyLoanSubmit is BaseResult.Success) {

                    if (applyLoanSubmit.data!=null) {
                        WebViewActivity.startToWebView(context, WebViewData(applyLoanSubmit.data, "", false))
                        activity?.onBackPressed()
                    }else{
                        activity?.toast(getString(R.string.mine_submit_fail))
                    }
                }
            }
        }

    }

    private fun onCloseClick(view: View){
        activity?.onBackPressed()
    }

    /**
     * Tapping the district that is already selected returns early, so the current region choice
     * survives. Example: with districts A at 0 and B at 1 and A selected, tapping B marks B,
     * unmarks A, shows B's children with their flags cleared and sets mRegionIndex back to -1.
     */
    private fun onDistrictItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == mDistrictIndex) {
            return
        }
        val currentVO = mDistrictAdapter.getItem(position)
        val lastVO = mDistrictAdapter.getItem(mDistrictIndex)
        currentVO.isSelected = true
        lastVO.isSelected = false
        mSelectDistrictList.clear()
        mSelectDistrictList.add(currentVO)
        mDistrictAdapter.notifyDataSetChanged()
        val children = mDistrictAdapter.getItem(position).children
        if (children!=null && children.isNotEmpty()) {
            for (item in children) {
                item.isSelected = false
            }
        }
        setRegion(children)
        // mSelectRegionList is cleared here, so a region from the previous district does not
        // pass the confirm check.
        mSelectRegionList.clear()
        mRegionIndex = -1
        mDistrictIndex = position
    }

    private fun onRegionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the selected region again does nothing. The previous region is unmarked only
        // when there is one: with mRegionIndex -1, tapping row 2 just marks it, and tapping row 3
        // afterwards unmarks row 2 first.
        if (position == mRegionIndex) {
            return
        }
        val currentVO = mRegionAdapter.getItem(position)
        if (mRegionIndex != -1) {
            val lastVO =  mRegionAdapter.getItem(mRegionIndex)
            lastVO.isSelected = false
        }
        currentVO.isSelected = true
        mSelectRegionList.clear()
        mSelectRegionList.add(currentVO)
        mRegionAdapter.notifyDataSetChanged()
        mRegionIndex = position
    }


    /**
     * Shows a selected district as colored text on white and an unselected one as dark text on
     * grey F0.
     */
    inner class DistrictAdapter : BaseQuickAdapter<ApplyForLoanVO, BaseViewHolder>(R.layout.item_select_district) {
        override fun convert(holder: BaseViewHolder, item: ApplyForLoanVO) {
            val selected = item.isSelected
            holder.setText(R.id.tv_content, item.name)
            holder.setTextColor(R.id.tv_content,
                    getColor2(context, if (selected) R.color.color_cm else R.color.color_33))
            holder.setBackgroundColor(R.id.tv_content,
                    getColor2(context, if (selected) R.color.colorWhite else R.color.colorGreyF0))
        }
    }
    /**
     * Shows the iv_region icon only on the selected region and also switches the text color and
     * the ll_region background.
     */
    inner class RegionAdapter : BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_select_district_region_community) {
        override fun convert(holder: BaseViewHolder, item: Children) {
            val selected = item.isSelected
            holder.setText(R.id.tv_content, item.name)
            holder.setVisible(R.id.iv_region, selected)
            holder.setTextColor(R.id.tv_content,
                    getColor2(context, if (selected) R.color.color_cm else R.color.color_33))
            holder.setBackgroundColor(R.id.ll_region,
                    getColor2(context, if (selected) R.color.colorWhite else R.color.colorWhiteF8))
        }


    }



}
