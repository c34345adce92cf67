/*
 * Loads the stores for the visible map area and the detail of one store, publishing each success
 * to its own LiveData. Failures publish nothing, so observers keep the last values.
 */
package app.store.nearby

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.NearbyStoreDTO
import com.dalmevio.tangshan.model.dto.StoreDetailsDTO
import com.dalmevio.tangshan.model.vo.NearbyStoreVO

/**
 * Nearby stores on the map: the stores inside the visible circle, and the card of the picked one.
 */
class NearbyStoresViewModel : BaseViewModel() {
    private val mRepository by lazy { NearbyStoresRepository() }

    val stores = MutableLiveData<MutableList<NearbyStoreVO>>()
    val storeDetail = MutableLiveData<NearbyStoreVO?>()

    fun visualRangeStore(nearbyStoreDTO: NearbyStoreDTO) {
        launch {
            val result = mRepository.visualRangeStore(nearbyStoreDTO)
            if (result is BaseResult.Success) {
                // A success without data becomes an empty list, so observers see no stores rather
                // than null.
                stores.value = result.data ?: mutableListOf()
            }
        }
    }

    fun visualStoreDetail(storeDetailsDTO: StoreDetailsDTO) {
        launch {
            val result = mRepository.visualStoreDetail(storeDetailsDTO)
            if (result is BaseResult.Success) {
                // A success without data sets null here, and observers receive that null.
                storeDetail.value = result.data
            }
        }
    }
}
