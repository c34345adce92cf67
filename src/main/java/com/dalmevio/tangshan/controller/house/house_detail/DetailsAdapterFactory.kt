/*
 * Function object that builds a new HouseBidDetailsAdapter on each call, with one shared factory
 * held in the companion.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import com.dalmevio.tangshan.controller.house.house_detail.adapter.HouseBidDetailsAdapter

class DetailsAdapterFactory : () -> HouseBidDetailsAdapter {
    override fun invoke(): HouseBidDetailsAdapter = HouseBidDetailsAdapter()

    companion object {
        val instance = DetailsAdapterFactory()
    }
}
