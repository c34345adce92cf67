/*
 * One price choice in AddHouseCardDTO's price list, kept only as uname.
 */
package com.dalmevio.tangshan.model.dto

data class Price(
    var uname: String? = null
)
