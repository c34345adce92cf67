/*
 * City record whose fields are all nullable, with the coordinates kept as strings. As a data
 * class, its equality covers all six fields.
 */
package com.dalmevio.tangshan.model.vo

import java.io.Serializable

/**
 * A city the app serves. The chosen one is stored whole under the "city_switch" preference
 * (Java serialization), so it must stay Serializable; AppHelper builds the fallback with setters.
 */
data class CityListVO(
    var id: Int? = null,
    var cityName: String? = null,
    var cityCode: String? = null,
    var url: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
) : Serializable {
    /**
     * The fixed id lets stored cities deserialize after compatible field changes; changing it
     * makes values stored earlier unreadable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
