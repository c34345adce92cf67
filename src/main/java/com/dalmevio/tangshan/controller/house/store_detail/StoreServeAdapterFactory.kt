/*
 * Each invoke() creates a separate StoreServeAdapter bound to the item_store_serve row layout.
 */
package com.dalmevio.tangshan.controller.house.store_detail

import com.dalmevio.tangshan.R

object StoreServeAdapterFactory : () -> StoreServeAdapter {
    override fun invoke(): StoreServeAdapter {
        return StoreServeAdapter(R.layout.item_store_serve)
    }

}
