/*
 * Holds a nullable payload of type T alongside an integer code, message and detail text.
 */
package com.galveren.network.client.base

import java.io.Serializable

data class ZQVRBaseResponse<T> (val msg:String?,val code:Int, val data: T?, val detail: String?): Serializable {
}
