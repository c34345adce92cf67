/*
 * Function object that returns a new HouseDetailsRepository on each invoke, with one shared
 * factory in the companion.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import app.agent.query.HouseDetailsRepository

class DetailsRepositoryFactory : () -> HouseDetailsRepository {
    override fun invoke(): HouseDetailsRepository = HouseDetailsRepository()

    companion object {
        val instance = DetailsRepositoryFactory()
    }
}
