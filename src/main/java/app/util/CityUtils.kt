/*
 * Supplies the current city, preferring the one cached in preferences under "city_switch". When
 * nothing is cached, it starts a background load from the repository. A successful non-null result
 * is cached, its id is stored as "cityId" and an event is posted, so later calls find it in
 * preferences.
 */
package app.util

import app.android.util.EventBusHelper
import app.android.util.PrefsUtils
import app.zenvatra.HomeCityRepository
import com.galveren.basic_lib.model.EventMessage
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.CityListVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CityUtils : CoroutineScope by MainScope() {

    // Returns the cached city, or the default one while the city is loaded in the background
    @JvmStatic
    fun getCityData(): CityListVO {
        // The cast yields null when nothing is cached.
        var mCitData = PrefsUtils.getObject("city_switch") as CityListVO?
        if (mCitData == null) {
            val repository by lazy { HomeCityRepository() }
            // The launched block runs later on the main dispatcher, so this call normally returns
            // the default city before the load ends.
            launch() {
                when (val result = repository.getInitCity()) {
                    is BaseResult.Success -> {
                        // A null body or an error leaves the cache empty, so the next call tries
                        // the load again.
                        mCitData = if (result.data == null) {
                            CityListVO(cityName = "唐山", id = 1)
                        } else {
                            PrefsUtils.putObject("city_switch", result.data)
                            PrefsUtils.putString2("cityId", result.data?.id.toString())
                            EventBusHelper.post(EventMessage(2, null))
                            result.data
                        }
                    }
                    is BaseResult.Error -> {
                        mCitData = CityListVO(cityName = "唐山", id = 1)
                    }
                }
            }
        }
        return mCitData ?: CityListVO(cityName = "唐山", id = 1)
    }
}
