/*
 * Maps one theme record from API JSON through a Moshi-generated adapter, nesting icon, avatar,
 * category, photo, video and preview objects.
 */
package com.ralrito.colorphone.callscreen.data.apiEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null iconCall, id, either type flag or avatarImage fails parsing; an absent sort
 * becomes 0, but an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ResultThemeApi(
    @Json(name = "icon_call")
    var iconCall: IconCall,
    @Json(name = "id")
    var id: Int,
    @Json(name = "sort")
    var sort: Int? = 0,
    @Json(name = "isTypePhoto")
    var isTypePhoto: Boolean,
    @Json(name = "isTypeVideo")
    var isTypeVideo: Boolean,
    @Json(name = "theme_categories")
    var themeCategories: List<ThemeCategory>? = null,
    @Json(name = "themePhoto")
    var themePhoto: ThemePhoto? = null,
    @Json(name = "themeVideo")
    var themeVideo: ThemeVideo? = null,

    @Json(name = "imagePreview")
    var imagePreview: ImagePreview? = null,


    @Json(name = "avatarImage")
    var avatarImage: AvatarImage,

)
