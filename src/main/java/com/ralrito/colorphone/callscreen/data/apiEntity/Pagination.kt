package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Paging of the theme list, shaped like PaginationCate. All four counts are required.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "page")
    var page: Int,
    @Json(name = "pageCount")
    var pageCount: Int,
    @Json(name = "pageSize")
    var pageSize: Int,
    @Json(name = "total")
    var total: Int
)
