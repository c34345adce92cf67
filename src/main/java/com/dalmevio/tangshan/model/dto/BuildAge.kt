/*
 * One building-age choice in AddHouseCardDTO's buildAge list, kept as uname.
 */
package com.dalmevio.tangshan.model.dto

data class BuildAge(
    var uname: String? = null
)
