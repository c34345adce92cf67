/*
 * Runs the property check for one house code. On success it opens the sign-contract screen with
 * the check result attached and then clears the stored error. On failure it stores the exception's
 * text as the error.
 */
package app.house.property

import app.contract.sign.startSignContractActivity
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO

class PropertyCheckCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: PropertyCheckGradeDTO,
    private val sourceInfo: String,
) {
    suspend fun run() {
        val result = viewModel.repository.propertyCheckResult(dto.houseCode)
        when(result) {
            is BaseResult.Success -> {
                startSignContractActivity(
                    houseCode = dto.houseCode,
                    showContract = true,
                    houseUType = dto.utype,
                    houseCodeType = "房源",
                    houseInfoType = "产权校验",
                    contractType = null,
                    agentPhone = sourceInfo,
                    agentId = null,
                    propertyResultVO = result.data,
                )
                // Clearing here resets any message left by an earlier failed check.
                viewModel.updateUi(propertyError = "")
            }
            is BaseResult.Error ->{
                // Unlike the contract flow, this stores the exception's string form rather than an
                // error code.
                viewModel.updateUi(propertyError = result.exception.toString())
            }
        }
    }
}
