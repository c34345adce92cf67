/*
 * Callback that receives a house type chosen as a string.
 */
package app.home.sale

interface SaleHouseTypeListener {
    fun getHouseType(houseType: String)
}
