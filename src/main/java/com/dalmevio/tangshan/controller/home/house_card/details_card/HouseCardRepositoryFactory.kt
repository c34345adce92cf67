/*
 * Singleton function object returning a new HouseCardRepository on every call.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import app.card.keys.HouseCardRepository

object HouseCardRepositoryFactory : () -> HouseCardRepository {
    override fun invoke() = HouseCardRepository()
}
