package com.dalmevio.tangshan.controller.house.store_detail

/**
 * Each call returns a fresh StoreMainCommunityAdapter, never a shared one.
 */
object StoreMainCommunityAdapterFactory : () -> StoreMainCommunityAdapter {
    override fun invoke(): StoreMainCommunityAdapter {
        return StoreMainCommunityAdapter();
    }

}
