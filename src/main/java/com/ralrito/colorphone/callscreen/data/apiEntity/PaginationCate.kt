/*
 * Paging counters read from JSON: current page, pageCount, pageSize and total, all required
 * integers with no default values.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationCate(
    @Json(name = "page")
    var page: Int,
    @Json(name = "pageCount")
    var pageCount: Int,
    @Json(name = "pageSize")
    var pageSize: Int,
    @Json(name = "total")
    var total: Int
)
