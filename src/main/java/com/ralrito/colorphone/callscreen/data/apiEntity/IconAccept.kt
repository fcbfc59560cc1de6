package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An uploaded image, like ThemePhoto: id, name and url are required; formats may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class IconAccept(
    @Json(name = "formats")
    var formats: Formats? = null,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "url")
    var url: String
)
