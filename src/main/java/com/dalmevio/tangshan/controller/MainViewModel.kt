/*
 * Holds the home advertisements for MainActivity. loadAdvertisements fetches them by
 * ADVERTISEMENT_TYPE inside the base view model's launch and publishes the list to advertisements.
 */
package com.dalmevio.tangshan.controller

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.data.MainRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.AdvertisementVO

class MainViewModel : BaseViewModel() {

    private val repository by lazy { MainRepository() }

    /** The advertisements the home tab shows as pop-ups; empty when the request fails. */
    val advertisements = MutableLiveData<MutableList<AdvertisementVO>>()

    fun loadAdvertisements() = launch {
        val result = repository.getSplashAdvertisement(ADVERTISEMENT_TYPE)
        // Any result other than BaseResult.Success, or a success with null data, publishes an
        // empty list, so observers always receive a value.
        advertisements.value = (result as? BaseResult.Success)?.data ?: mutableListOf()
    }

    companion object {
        /** The app's advertisement type for the home page. */
        const val ADVERTISEMENT_TYPE = 1
    }
}
