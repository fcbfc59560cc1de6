/*
 * Describes one image file read from JSON by a Moshi-generated adapter, including its dimensions,
 * size, MIME type and URL. path is untyped and optional; every other field is non-null with no
 * default, so its key must be present.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumbnail(
    @Json(name = "ext")
    var ext: String,
    @Json(name = "hash")
    var hash: String,
    @Json(name = "height")
    var height: Int,
    @Json(name = "mime")
    var mime: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "path")
    var path: Any? = null,
    @Json(name = "size")
    var size: Double,
    @Json(name = "url")
    var url: String,
    @Json(name = "width")
    var width: Int
)
