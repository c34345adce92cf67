/*
 * Returns a new HousePropertyRepository each time it is invoked as a no-argument function.
 */
package com.dalmevio.tangshan.controller.mine.entrust

import app.house.property.HousePropertyRepository

internal object HousePropertyRepositoryFactory : () -> HousePropertyRepository {
    override fun invoke(): HousePropertyRepository = HousePropertyRepository()
}
