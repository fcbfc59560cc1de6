package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The resized copies of an uploaded image; the service sends only the sizes it made.
 */
@JsonClass(generateAdapter = true)
data class Formats(
    @Json(name = "thumbnail")
    var thumbnail: Thumbnail? = null,
    @Json(name = "small")
    var small: Small? = null,
    @Json(name = "medium")
    var medium: Medium? = null,
    @Json(name = "large")
    var large: Large? = null
)
