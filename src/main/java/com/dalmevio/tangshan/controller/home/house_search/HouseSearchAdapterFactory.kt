/*
 * Singleton function that returns a new HouseSearchAdapter each time it is invoked.
 */
package com.dalmevio.tangshan.controller.home.house_search

import app.house.search.HouseSearchAdapter

object HouseSearchAdapterFactory : () -> HouseSearchAdapter by { HouseSearchAdapter() }
