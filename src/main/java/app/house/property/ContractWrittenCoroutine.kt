/*
 * Fetches the contract status for a property through the view model's repository and routes the
 * user based on the returned string. On success it first stores that string as the contract text
 * in the UI state. It then either opens the sign-contract screen or opens a web view. On error it
 * stores the error code instead. Because run suspends, it must be launched from a coroutine.
 */
package app.house.property

import android.app.Activity
import app.endpoint.AppUrls
import app.contract.sign.startSignContractActivity
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO

class ContractWrittenCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: PropertyCheckGradeDTO,
    private val sourceInfo: String,
    private val activity: Activity,
) {
    suspend fun run() {
        val result = viewModel.repository.userContractWritten(
           dto
        )
        when(result) {
            is BaseResult.Success ->{
                viewModel.updateUi(contractText = result.data)
                // Only the literals "无" and "可修改" open the native screen, and the two branches
                // differ only in showContract (false versus true). Every other string, including
                // an empty one, falls through to the web view.
                when(result.data){
                    "无"->{
                        startSignContractActivity(
                            houseCode = dto.houseCode,
                            showContract = false,
                            houseUType = dto.utype,
                            houseCodeType = "房源",
                            houseInfoType = "签署合同",
                            contractType = dto.contractType,
                            agentPhone = sourceInfo,
                            agentId = null,
                            propertyResultVO = null,
                        )
                    }
                    "可修改"->{
                        startSignContractActivity(
                            houseCode = dto.houseCode,
                            showContract = true,
                            houseUType = dto.utype,
                            houseCodeType = "房源",
                            houseInfoType = "签署合同",
                            contractType = dto.contractType,
                            agentPhone = sourceInfo,
                            agentId = null,
                            propertyResultVO = null,
                        )
                    }
                    else ->{
                        // The URL is plain concatenation with no separator added: the value of
                        // AppUrls.getFddUrl() directly followed by result.data.
                        WebViewActivity.startToWebView(activity, WebViewData(AppUrls.getFddUrl() + result.data, "签署合同"))
                    }
                }
            }
            is BaseResult.Error ->{
                // Only the numeric error code is kept, as text; the exception itself is not
                // surfaced here.
                viewModel.updateUi(propertyError = result.errCode.toString())
            }
        }
    }
}
