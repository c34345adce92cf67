package com.dalmevio.tangshan.controller.map.map_nearby

/**
 * Supplies a new [MapDetailRecyclerAdapter] on every call.
 */
object MapDetailAdapterFactory : () -> MapDetailRecyclerAdapter {
    /**
     * A fresh adapter per call keeps each list's items and state separate.
     */
    override fun invoke(): MapDetailRecyclerAdapter {
        return MapDetailRecyclerAdapter()
    }

}
