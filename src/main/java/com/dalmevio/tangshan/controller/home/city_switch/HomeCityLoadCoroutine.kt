/*
 * Loads the city dictionary into the activity's adapter, then wires the location row so a tap
 * picks the entry whose cityCode matches, saves it to shared preferences, posts an event and
 * closes with RESULT_OK.
 */
package com.dalmevio.tangshan.controller.home.city_switch

import android.app.Activity
import app.android.util.EventBusHelper
import app.ui.ext.toastRes
import app.ui.ext2.putSpValue
import com.galveren.basic_lib.model.EventMessage
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.CityListVO

internal suspend fun HomeCityActivity.loadHomeCity() {
    // Any non-Success result leaves both the adapter and the click listener unchanged.
    when (val result = homeCityRepository.cityDictList()) {
        is BaseResult.Success<*> -> {
            homeCityAdapter.setNewInstance(result.data as MutableList<CityListVO>?)
            binding.llLocation.setOnClickListener {
                (result.data as List<CityListVO>?)?.apply {
                    var flag = false
                    for (i in this.indices) {
                        // The first match wins, and a null list skips both the search and the
                        // toast.
                        if (cityCode == this[i].cityCode) {
                            flag = true
                            val cityListVO = this[i]
                            putSpValue("city_switch", cityListVO)
                            putSpValue("cityId", cityListVO.id.toString())
                            // The result is set before finish so that the caller receives
                            // RESULT_OK.
                            setResult(Activity.RESULT_OK)
                            EventBusHelper.post(EventMessage<Any>(2, null))
                            finish()
                            break
                        }
                    }
                    // No city in the list matches the current city code
                    if (!flag) {
                        toastRes(this@loadHomeCity, R.string.home_no_open_city)
                    }
                }
            }
        }
        else -> {}
    }
}
