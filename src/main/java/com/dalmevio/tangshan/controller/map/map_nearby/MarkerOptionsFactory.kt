package com.dalmevio.tangshan.controller.map.map_nearby

import com.amap.api.maps.model.MarkerOptions

/**
 * Supplies a new, empty [MarkerOptions] on every call.
 */
object MarkerOptionsFactory : () -> MarkerOptions {
    /**
     * New options per call, so settings given to one marker never carry over.
     */
    override fun invoke(): MarkerOptions {
        return MarkerOptions()
    }

}
