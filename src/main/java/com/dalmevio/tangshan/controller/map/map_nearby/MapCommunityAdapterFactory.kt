package com.dalmevio.tangshan.controller.map.map_nearby

/**
 * Supplies a new [MapCommunityRecyclerAdapter] on every call.
 */
object MapCommunityAdapterFactory : () -> MapCommunityRecyclerAdapter {
    /**
     * Each call builds a fresh adapter, so two lists never share one instance or its data.
     */
    override fun invoke(): MapCommunityRecyclerAdapter {
        return MapCommunityRecyclerAdapter()
    }

}
