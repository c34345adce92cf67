/*
 * One area choice in AddHouseCardDTO's area list, kept only as uname.
 */
package com.dalmevio.tangshan.model.dto

data class Area(
    var uname: String? = null
)
