/*
 * Refreshes a house's property data through the repository and writes either the returned data or
 * the exception text into the view model's UI state.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult

class PropertyRefreshCoroutine(
   private val viewModel: HousePropertyViewModel,
   private val houseCode: String,
) {
    suspend fun run() {
        val result = viewModel.repository.propertyRefresh(houseCode)
        when(result) {
            is BaseResult.Success -> {
                viewModel.updateUi(propertyRefresh =  result.data)
            }
            is BaseResult.Error ->{
                viewModel.updateUi(propertyError = result.exception.toString())
            }
        }
    }
}
