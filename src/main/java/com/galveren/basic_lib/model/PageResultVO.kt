/*
 * Destructuring yields totalSize first and data second, the reverse of the constructor's order.
 */
package com.galveren.basic_lib.model

import java.io.Serializable

/** One page of a list: data is the page's items, totalSize the count over all pages. */
class PageResultVO<T>(
    var data: T? = null,
    var totalSize: Int? = null
) : Serializable {
    /** val (totalSize, data) = page */
    operator fun component1(): Int? = totalSize

    operator fun component2(): T? = data
}
