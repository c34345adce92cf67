package com.galveren.network.client.base

/** The device description sent, as Base64 JSON, in the "equipment" request header. */
data class DeviceVo(
    val model: String?,
    val brand: String?,
    val os: String,
    val osVersion: String?,
    val androidId: String?
)
