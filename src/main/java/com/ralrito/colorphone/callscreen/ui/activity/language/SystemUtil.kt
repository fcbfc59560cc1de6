package com.ralrito.colorphone.callscreen.ui.activity.language

import android.content.Context
import android.content.res.Configuration
import com.ralrito.colorphone.callscreen.util.SharepreUtil
import java.util.Locale

/**
 * The language the user chose: saved in the app's preferences and applied to a context's
 * resources.
 */
object SystemUtil {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /** The saved language code, or "" before the user has chosen one. */
    fun getPreLanguage(context: Context): String =
        SharepreUtil(context).readSharedPrefsString(KEY_LANGUAGE, "")

    fun setPreLanguage(context: Context, language: String) {
        SharepreUtil(context).writeSharedPrefs(KEY_LANGUAGE, language)
    }

    /** Applies the saved language to the context's resources; nothing happens before a choice. */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context) {
        val language = getPreLanguage(context)
        if (language.isEmpty()) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /** Applies the saved language to the whole app, so screens opened next use it too. */
    fun forceStartLang(context: Context) {
        setLocale(context.applicationContext)
    }

    /** The codes of every language the app offers, as Locale reports them. */
    fun getLanguageApp(): List<String> = listOf(
        "hi", "es", "hr", "cs", "nl", "en", "fil", "fr", "de", "in", "it",
        "ja", "ko", "ms", "pl", "pt", "ru", "sr", "sv", "tr", "vi"
    )
}
