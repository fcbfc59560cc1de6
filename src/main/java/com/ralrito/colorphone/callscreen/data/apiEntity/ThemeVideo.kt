/*
 * Holds one video entry read by a Moshi-generated adapter. formats is untyped and may be absent,
 * while id, name and url are required keys.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeVideo(
    @Json(name = "formats")
    var formats: Any? = null,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String,
    @Json(name = "url")
    var url: String
)
