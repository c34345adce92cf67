/*
 * Fetches map data through HouseMapRepository and publishes it on two LiveData: bubbles for the
 * visible range, and communityHouses for one community's listings. Each load runs in its own
 * coroutine and sets its result when the request completes.
 */
package app.map.location

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.MapDTO
import com.dalmevio.tangshan.model.vo.MapCommunityHouseVO
import com.dalmevio.tangshan.model.vo.MapVo
import com.galveren.network.client.base.BaseResult

/**
 * The house map's data: the bubbles of the visible range (districts or communities, filtered by
 * the filter bar's MapDTO) and the listings of a picked community.
 */
class HouseMapViewModel : BaseViewModel() {
    private val repository by lazy { HouseMapRepository() }

    val bubbles = MutableLiveData<List<MapVo.MapBubble>>()
    val communityHouses = MutableLiveData<List<MapCommunityHouseVO>>()

    fun loadRange(mapDTO: MapDTO) = launch {
        val result = repository.visualRangeData(mapDTO)
        // A failed range load leaves the previous bubbles in place; a success with no data clears
        // them.
        if (result is BaseResult.Success) bubbles.value = result.data?.data ?: emptyList()
    }

    fun loadCommunityHouses(communityId: Int?, bookmarkType: Int) = launch {
        val result = repository.queryCommunityHouse(communityId, bookmarkType)
        // Failure and missing data both set an empty list, so observers always get a value.
        communityHouses.value = if (result is BaseResult.Success) result.data ?: emptyList() else emptyList()
    }
}
