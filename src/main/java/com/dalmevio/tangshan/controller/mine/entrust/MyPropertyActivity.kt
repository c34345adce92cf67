/*
 * Shows one entrust listing, loaded by the id passed in the intent, and lets the owner cancel it
 * or publish it again. onCreate reads the intent extras and starts a coroutine that fills the
 * address, price and phone. It also switches the review block between the rejected style and the
 * in-review style. The loaded detail is kept in entrustDetailVO so that reissue can pass it on.
 * Both cancel buttons go through releaseCancel, which asks for confirmation and then closes the
 * page if the request succeeds.
 */
package com.dalmevio.tangshan.controller.mine.entrust

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.house.property.HousePropertyRepository
import com.dalmevio.tangshan.model.vo.entrust.EntrustDetailVO
import app.android.util.Router
import app.android.util.createButtonDialog
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext2.LogUtil
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import app.basic.device.statusbar.StatusBarUtil
import kotlinx.android.synthetic.main.activity_my_property.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 我的房源
 * 显示委托房源详情
 */
class MyPropertyActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * Created lazily, so the repository is built on its first request in onCreate.
     */
    private val mRepository by lazy { HousePropertyRepository() }
    /**
     * Set only when the detail load succeeds with non-null data. Until then reissue passes null.
     */
    private var entrustDetailVO: EntrustDetailVO? = null

    private var mDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightStatusBar(this, true)
        setContentView(R.layout.activity_my_property)
        // A missing entrustId becomes 0. A missing houseTypeCode becomes 1003, which gives the
        // sale wording.
        val entrustId = intent.getIntExtra("entrustId", 0)
        val houseTypeCode = intent.getIntExtra("houseTypeCode", 1003)
        il_title.findViewById<LinearLayout>(com.galveren.tim.R.id.kvLlTitleBack).setOnClickListener { onBackClick(it) }

        il_title.findViewById<TextView>(com.galveren.tim.R.id.kvTvTitleName).text = getString(R.string.main_mine_assets_one)

        mDialog?.show()
        // The scope comes from MainScope and is cancelled in onDestroy, so this request cannot
        // touch the views after the activity is destroyed.
        launch {
            // Every view update below runs inside this block, so it stays on the main dispatcher.
            withContext(Dispatchers.Main) {
                val result = mRepository.propertyEntrustDetail(entrustId)
                if (result is BaseResult.Success) {
                    mDialog?.dismiss()
                    val data = result.data
                    // A success with null data leaves all views at their layout defaults.
                    if (data != null) {
                        entrustDetailVO = data
                        // For example, community "A", block 3, unit 2 and room 501 give
                        // "A/3号楼/2单元/501".
                        tvHouseAddress.text = data.community + "/" + data.block + "号楼/" + data.unit + "单元/" + data.roomCode
                        // 1003 为出售，其余为出租；价格去掉末尾的 ".0"
                        tvPrice.text = "期望" + (if (houseTypeCode == 1003) "售" else "租") + "价：" + data.expectedPrice.toString().removeSuffix(".0") + data.unitName
                        tvPhone.text = "联系电话：" + data.userPhone
                        clButton.setVisible()
                        // Only the exact status "未通过" gets the rejected style. Any other value
                        // falls to the in-review branch.
                        if (data.ustate == "未通过") {
                            tv_check.setTextColor(getColor2(R.color.color_re))
                            tv_check_status.setTextColor(getColor2(R.color.color_re))
                            tv_check_status.text = "未通过"
                            tv_check_content.setTextColor(getColor2(R.color.color_re))
                            tv_check_content.text = data.reason
                            tv_care.setGone()
                            iv_check_icon.setImageResource(R.drawable.ic_entrust_error)
                            clButton.setVisible()
                            tvPushCancel.setGone()
                        } else {
                            tv_check.setTextColor(getColor2(R.color.color_33))
                            tv_check_status.setTextColor(getColor2(R.color.color_33))
                            tv_check_status.text = getString(R.string.look_going)
                            tv_check_content.setTextColor(getColor2(R.color.color_99))
                            tv_check_content.text = getString(R.string.customer_service_call)
                            tv_care.setVisible()
                            iv_check_icon.setImageResource(R.drawable.ic_entrust_check)
                            // While the review is pending, the button group is hidden again and
                            // only the cancel-review action is offered.
                            clButton.setGone()
                            tvPushCancel.setVisible()
                        }
                    }
                } else {
                    // On failure nothing is filled and no message is shown.
                    mDialog?.dismiss()
                }
            }
        }

        //取消审核
        tvPushCancel.setOnClickListener { onPushCancelClick(entrustId, it) }
        //取消房源
        tvPushCancel1.setOnClickListener { onPushCancel1Click(entrustId, it) }
        //重新发布
        tvReissue.setOnClickListener { onReissueClick(houseTypeCode, it) }
    }

    override fun onDestroy() {
        // Cancelling before super stops both the detail load and any cancel request still running.
        cancel()
        super.onDestroy()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
        LogUtil.hideKeyboard(this)
    }

    /**
     * This and the next handler both lead to releaseCancel. The clicked view is not used.
     */
    private fun onPushCancelClick(entrustId: Int, view: View) {
        releaseCancel(entrustId)
    }

    private fun onPushCancel1Click(entrustId: Int, view: View) {
        releaseCancel(entrustId)
    }

    private fun onReissueClick(houseTypeCode: Int, view: View) {
        // The new screen gets the same house type plus the detail loaded here.
        Router.getInstance().navigate(
            EntrustHouseActivity::class.java, Intent()
                .putExtra("houseTypeCode", houseTypeCode)
                .putExtra("entrustDetailVO", entrustDetailVO)
        )
        // Finishing means the user does not come back to this page after editing.
        finish()
    }

    /**
     * The cancel request is sent only after the user confirms in the button dialog.
     */
    fun releaseCancel(entrustId: Int) {
        createButtonDialog(
            this,
            getString(R.string.share_hint),
            getString(R.string.cancel_entrust_dialog),
            "确认",
            "取消",
            object : OnConfirmClickListener {
                override fun onClick(dialog: Dialog?) {
                    mDialog?.show()
                    // The coroutine belongs to this activity's scope, so the toast and finish run
                    // on the main thread and stop if the page is destroyed.
                    launch {
                        val result = mRepository.releaseCancel(entrustId)
                        if (result is BaseResult.Success) {
                            mDialog?.dismiss()
                            this@MyPropertyActivity.toast(getString(R.string.mine_cancel_succeed), icon = R.drawable.ic_toast_succeed)
                            LogUtil.hideKeyboard(this@MyPropertyActivity)
                            // The page closes only on success. On failure it stays open so the
                            // user can try again.
                            finish()
                        } else {
                            mDialog?.dismiss()
                            this@MyPropertyActivity.toast(getString(R.string.mine_cancel_failed))
                        }
                    }
                    // The confirm dialog closes right away, without waiting for the result.
                    dialog!!.dismiss()
                }
            },
            null
        )
    }
}
