package com.dalmevio.tangshan.controller.house.store_detail

import app.ui.store.community.CommunityListAdapter

/**
 * Each call returns a fresh CommunityListAdapter (the store's main communities), never a shared
 * one.
 */
object StoreMainCommunityAdapterFactory : () -> CommunityListAdapter {
    override fun invoke(): CommunityListAdapter {
        return CommunityListAdapter();
    }

}
