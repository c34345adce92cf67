/*
 * Singleton function that builds a new HouseCardRepository each time it is invoked.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import app.card.keys.HouseCardRepository

object ChangeCardRepositoryFactory : () -> HouseCardRepository by { HouseCardRepository() }
