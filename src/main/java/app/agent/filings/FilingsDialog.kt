/*
 * Shows an agent's filing details in a bottom sheet. fetchFilingsInfo shows a loading dialog and
 * requests data from HouseV2Repository in a coroutine on MainScope. On success it passes the data
 * to renderSheet, which inflates the layout, fills in the status, stars and filing numbers, and
 * shows the sheet. Each filing row opens its URL with an ACTION_VIEW intent and then closes the
 * sheet, while the close icon only closes it. The sheet is created once and reused, so each fetch
 * replaces its content view.
 */
package app.agent.filings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.agent.FilingsInfoVO
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.android.util.createHiddenLoadingDialog
import app.ui.ext.toast
import app.ui.ext2.dpToPxInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 备案信息BottomSheetDialog
 */
class FilingsDialog(val context: Context) : CoroutineScope by MainScope() {
    /**
     * Built at construction, shown before each request, and dismissed in both the success and
     * error branches.
     */
    private var dialog: Dialog? = createHiddenLoadingDialog(context, context.getString(R.string.com_loading))
    private val repo: HouseV2Repository by lazy { HouseV2Repository() }

    /**
     * A single sheet per FilingsDialog; every renderSheet call sets new content on this same
     * instance.
     */
    private val sheetDialog by lazy { BottomSheetDialog(context) }

    /**
     * 获取备案信息
     */
    fun fetchFilingsInfo(agentId: Int) {
        dialog?.show()
        // Runs on MainScope, so the dialog and view calls inside stay on the main thread.
        launch {
            repo.filingsInfo(agentId = agentId)
            when (val retResult = repo.filingsInfo(agentId = agentId)) {
                is BaseResult.Success -> {
                    dialog?.dismiss()
                    //加载备案信息弹窗
                    retResult.data?.let {
                        renderSheet(it)
                    }
                }
                is BaseResult.Error -> {
                    dialog?.dismiss()
                    // If the exception or its message is null, the coroutine returns without a
                    // toast, after the loader has already been dismissed.
                    toast(context, retResult.exception?.message ?: return@launch)
                }
            }
        }
    }

    private fun renderSheet(filingsInfoVO: FilingsInfoVO) {
        LayoutInflater.from(context).inflate(R.layout.dialog_filings_info, null).apply {
            //关闭按钮
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismissSheet(it)
            }

            //备案状态
            findViewById<TextView>(R.id.tv_title).text = filingsInfoVO.filingsStatus
            //用户星级
            val ratingContainer = findViewById<LinearLayout>(R.id.ll_filings_rating)
            // Removes any children declared in the layout, so only the stars added below remain.
            ratingContainer.removeAllViews()
            filingsInfoVO.userStars?.let {
                // Stars are drawn only when userStars is non-null and above zero; the rest of the
                // sheet is filled and shown either way.
                if (it > 0) {
                    // The range 1..it adds exactly userStars images, each 16dp square, in order.
                    // For example, userStars = 3 adds three stars.
                    for (index in 1..it) {
                        val starImageView = ImageView(ratingContainer.context)
                        starImageView.setImageResource(R.drawable.ic_filings_star)

                        val layoutParams = LinearLayout.LayoutParams(
                            ratingContainer.context.dpToPxInt(16),
                            ratingContainer.context.dpToPxInt(16)
                        )
                        starImageView.layoutParams = layoutParams
                        ratingContainer.addView(starImageView)
                    }
                }
            }

            //个人备案编号
            findViewById<TextView>(R.id.tv_user_info).text = filingsInfoVO.userFilingsNO
            findViewById<LinearLayout>(R.id.ll_user_filings).setOnClickListener {
                //跳转链接
                openUserFilings(filingsInfoVO, it)
            }
            //机构备案编号
            findViewById<TextView>(R.id.tv_agency_info).text = filingsInfoVO.orgFilingsNO
            findViewById<LinearLayout>(R.id.ll_agency_filings).setOnClickListener {
                //跳转链接
                openOrgFilings(filingsInfoVO, it)
            }

            // Content is set before show. After showing, the window's design_bottom_sheet frame
            // gets the app background, and the window is anchored to the bottom.
            sheetDialog.setContentView(this)
            sheetDialog.show()
            sheetDialog.window?.apply {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(
                    R.drawable.bg_dark_transfer
                )
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    private fun dismissSheet(view: View) {
        sheetDialog.dismiss()
    }

    //打开个人备案链接
    private fun openUserFilings(filingsInfoVO: FilingsInfoVO, view: View) {
        val uri = Uri.parse(filingsInfoVO.userFilingsUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Tagging the intent with this package lets the browser reuse one window for links from
        // this app instead of opening a new one each time.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        context.startActivity(intent)
        // Closes the sheet after the browser starts, so the sheet is not left open underneath when
        // the user comes back.
        sheetDialog.dismiss()
    }

    //打开机构备案链接
    private fun openOrgFilings(filingsInfoVO: FilingsInfoVO, view: View) {
        // Same flow as openUserFilings, but using the organisation's filing URL.
        val uri = Uri.parse(filingsInfoVO.orgFilingsUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        context.startActivity(intent)
        sheetDialog.dismiss()
    }
}
