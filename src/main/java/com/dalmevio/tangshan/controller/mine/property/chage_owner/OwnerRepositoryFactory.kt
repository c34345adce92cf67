/*
 * Creates a fresh HousePropertyRepository on each invoke, usable as any provider function.
 */
package com.dalmevio.tangshan.controller.mine.property.chage_owner

import app.house.property.HousePropertyRepository

object OwnerHelpRepositoryFactory : () -> HousePropertyRepository {
    override fun invoke(): HousePropertyRepository = HousePropertyRepository()
}
