/*
 * Plain data holder that pairs a category id with a nullable name.
 */
package com.ralrito.colorphone.callscreen.data.dto

data class ThemeCategoryEntity (
        var id: Int = 0,
        var name: String? = ""
)
