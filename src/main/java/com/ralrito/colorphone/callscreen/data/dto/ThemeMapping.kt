/*
 * Links a theme id to a theme category id under its own row id.
 */
package com.ralrito.colorphone.callscreen.data.dto

data class ThemeMapping(
    var id:Int = 0,

    var idTheme:Int = 0,

    var idThemeCategory:Int = 0
)
