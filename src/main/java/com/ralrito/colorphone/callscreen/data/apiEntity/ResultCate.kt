/*
 * One category entry read from JSON; the capitalized key "CategoryName" maps to categoryName,
 * beside id and locale.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultCate(
    @Json(name = "CategoryName")
    var categoryName: String,
    @Json(name = "id")
    var id: Int,
    @Json(name = "locale")
    var locale: String
)
