/*
 * Supplies a lambda that creates a new HomeCityRepository each time it is called.
 */
package com.dalmevio.tangshan.controller.home.city_switch

import app.zenvatra.HomeCityRepository

val homeCityRepositoryFactory = { HomeCityRepository() }
