/*
 * Pairs an accept icon and a decline icon with an id and a name; the capitalized keys "IconAccept"
 * and "IconDecline" feed them, and all fields are read-only.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultIconCallApi(
    @Json(name = "IconAccept")
    val iconAccept: IconAccept,
    @Json(name = "IconDecline")
    val iconDecline: IconDecline,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
