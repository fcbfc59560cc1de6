package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The accept/decline icon pair of a theme, shaped like ResultIconCallApi. All four fields are
 * required.
 */
@JsonClass(generateAdapter = true)
data class IconCall(
    @Json(name = "IconAccept")
    var iconAccept: IconAccept,
    @Json(name = "IconDecline")
    var iconDecline: IconDecline,
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String
)
