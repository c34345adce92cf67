package app.card.keys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import com.galveren.network.client.base.BaseResult

/**
 * View model of the new demand-card screen: loads the card dictionary (prices, rooms, areas,
 * directions, floors, building ages) and reports each step through [getHouseDictState].
 */
class HouseCardViewModel : BaseViewModel() {

    private val repository by lazy { HouseCardRepository() }

    data class HouseDictState(
        val isLoading: Boolean = false,
        val data: ClientHouseDictVO? = null,
        val error: String? = null
    )

    private val houseDictState = MutableLiveData<HouseDictState>()

    fun getHouseDictState(): LiveData<HouseDictState> = houseDictState

    /** 获取找房卡字典 */
    fun getHouseDict() {
        houseDictState.value = HouseDictState(isLoading = true)
        launch {
            when (val result = repository.clientHouseDict()) {
                is BaseResult.Success -> houseDictState.value = HouseDictState(data = result.data)
                is BaseResult.Error -> houseDictState.value = HouseDictState(error = result.exception?.message ?: "")
            }
        }
    }
}
