/*
 * Function object that builds a new StoreListAdapter each time it is invoked.
 */
package com.dalmevio.tangshan.controller.nearby_stores.list

import app.store.nearby.list.StoreListAdapter

object StoreListAdapterFactory : () -> StoreListAdapter {
    override fun invoke(): StoreListAdapter {
        return StoreListAdapter()
    }
}
