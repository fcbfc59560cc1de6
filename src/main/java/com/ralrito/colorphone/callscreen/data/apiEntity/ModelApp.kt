/*
 * Top-level paged response: a Pagination block plus the list under JSON key "results", exposed as
 * resultThemeApis.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelApp(
    @Json(name = "pagination")
    var pagination: Pagination,
    @Json(name = "results")
    var resultThemeApis: List<ResultThemeApi>
)
