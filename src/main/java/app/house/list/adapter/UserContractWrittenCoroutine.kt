/*
 * Sends dto to the repository to learn the contract status. It stores the returned string in the
 * view model, then either opens the signing screen with dto's fields, tag and index, or opens a
 * web page in activity.
 */
package app.house.list.adapter

import android.app.Activity
import app.contract.sign.startSignContractActivity
import app.endpoint.AppUrls
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO

//用户签署合同：无合同或可修改时进入签署页，否则打开合同网页
internal suspend fun UserContractWrittenCoroutine(
    viewModel: LookOrderDetailsViewModel,
    dto: PropertyCheckGradeDTO,
    tag:String,
    index:Int?,
    activity: Activity
){
    when (val result = viewModel.repository.userContractWritten(dto)) {
        is BaseResult.Success -> {
            // The state is updated before any navigation, whichever branch follows.
            viewModel.updateState(userContractWritten = result.data)
            // The returned string picks the route: "无" and "可修改" are status words, and any other
            // value is treated as a path.
            when(result.data){
                "无"->{
                    // The second argument is false here and true for "可修改". Every other argument
                    // is the same in both calls.
                    startSignContractActivity(dto.houseCode, false, dto.utype, "客源", "签署合同", dto.contractType, tag, index, null)
                }
                "可修改"->{
                    startSignContractActivity(dto.houseCode, true, dto.utype, "客源", "签署合同", dto.contractType, tag, index, null)
                }
                else->{
                    // The returned value is appended directly to AppUrls.getFddUrl() to build the
                    // page address, and "签署合同" is passed as the page title.
                    WebViewActivity.startToWebView(activity, WebViewData(AppUrls.getFddUrl() + result.data, "签署合同"))
                }
            }
        }
        is BaseResult.Error -> {
            // Only the numeric error code is stored, as a string, in the error state.
            viewModel.updateState(error = result.errCode.toString())
        }
    }
}
