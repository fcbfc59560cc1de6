/*
 * The callback a language row uses to report the tapped language.
 */
package com.ralrito.colorphone.callscreen.ui.activity.language

import com.ralrito.colorphone.callscreen.ui.activity.language.model.LanguageModel

interface IClickLanguage {
    fun onClick(data: LanguageModel)
}
