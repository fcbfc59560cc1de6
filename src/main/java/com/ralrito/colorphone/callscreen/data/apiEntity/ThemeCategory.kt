/*
 * Parses one theme category through Moshi.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required; the JSON key is the capitalised CategoryName.
 */
@JsonClass(generateAdapter = true)
data class ThemeCategory(
    @Json(name = "CategoryName")
    var categoryName: String,
    @Json(name = "id")
    var id: Int,
    @Json(name = "locale")
    var locale: String
)
