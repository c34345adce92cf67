/*
 * Holds the entrust type code that the screen and its binding read, and fetches the city
 * dictionary through the house API. The code starts at 1003 until setHouseTypeCode changes it;
 * houseTypeCode(), getHouseTypeCode() and getEntrustType() all return that same value.
 */
package app.house.core.ui.trade.entrust

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.HouseApi
import app.base.ui.BaseViewModel
import app.network.client.RetrofitClient
import com.dalmevio.tangshan.model.vo.CityListVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult

/**
 * 委托卖房/出租 (EntrustHouseActivity, activity_entrust_house's entrustHouseModel): the entrust
 * type (1003 sell, otherwise rent) and the city list used to offer a switch to the located city.
 */
class EntrustHouseModel : BaseViewModel() {

    private var houseTypeCode: Int = 1003

    /**
     * An empty subclass, used only for its safeApiCall and executeResponse helpers.
     */
    private val repository = object : BaseRepository() {}

    fun setHouseTypeCode(code: Int) {
        houseTypeCode = code
    }

    fun houseTypeCode(): Int = houseTypeCode

    fun getHouseTypeCode(): Int = houseTypeCode

    /** Read by the binding: 1003 shows the sell texts, anything else the rent ones. */
    fun getEntrustType(): Int = houseTypeCode

    /** The cities the app serves; the list arrives once the request returns. */
    fun cityList(): LiveData<MutableList<CityListVO?>>? {
        // Every call makes a new LiveData and sends a new request, so the caller has to observe
        // the returned object rather than call again.
        val cities = MutableLiveData<MutableList<CityListVO?>>()
        launch {
            val result = repository.safeApiCall({
                repository.executeResponse(RetrofitClient.getService(HouseApi::class.java).cityDictList())
            })
            // On failure the value is never set, so observers receive nothing rather than an empty
            // list; a null data list is posted as null.
            if (result is BaseResult.Success) {
                cities.value = result.data?.toMutableList()
            }
        }
        return cities
    }
}
