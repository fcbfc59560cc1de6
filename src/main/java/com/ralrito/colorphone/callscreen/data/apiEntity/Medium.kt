/*
 * Holds the same fields under the same JSON keys as Large, but as a distinct type with its own
 * generated Moshi adapter.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only path may be absent or null; any other missing or null field makes the generated adapter
 * fail.
 */
@JsonClass(generateAdapter = true)
data class Medium(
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
