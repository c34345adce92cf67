/*
 * Supplies a lambda that builds a new HomeCityAdapter each time it is called.
 */
package com.dalmevio.tangshan.controller.home.city_switch

val homeCityAdapterFactory = {
    HomeCityAdapter()
}
