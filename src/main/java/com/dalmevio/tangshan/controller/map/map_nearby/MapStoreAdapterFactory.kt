package com.dalmevio.tangshan.controller.map.map_nearby

/**
 * Supplies a new [MapStoreRecyclerAdapter] on every call.
 */
object MapStoreAdapterFactory : () -> MapStoreRecyclerAdapter {
    /**
     * Every call returns a new adapter; callers never receive a shared instance.
     */
    override fun invoke(): MapStoreRecyclerAdapter {
        return MapStoreRecyclerAdapter()
    }

}
