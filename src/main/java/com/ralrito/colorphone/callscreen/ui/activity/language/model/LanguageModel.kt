package com.ralrito.colorphone.callscreen.ui.activity.language.model

/**
 * A language row: its name, its ISO code as Locale reports it, whether it is checked, and its flag.
 */
data class LanguageModel(
    var languageName: String,
    var isoLanguage: String,
    var check: Boolean,
    var image: Int
)
