/*
 * Sets up process-wide state when the app starts. onCreate stores the instance and screen metrics
 * in companion fields, then builds the ad configuration, starts the ad library with it, and
 * initializes Firebase. The companion fields stay at 0, false or unset until onCreate runs.
 * getLanguage maps the system locale to one of the app's LanguageModel entries.
 */
package com.ralrito.colorphone.callscreen

import android.content.res.Resources
import android.os.Build
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ITGAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AppsflyerConfig
import com.ads.control.config.ITGAdConfig
import com.google.firebase.FirebaseApp
import com.ralrito.colorphone.callscreen.ui.activity.call_screen.CallActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_avatar.ChooseAvatarActivity
import com.ralrito.colorphone.callscreen.ui.activity.choose_background.ChooseBackgroundActivity
import com.ralrito.colorphone.callscreen.ui.activity.language.SystemUtil
import com.ralrito.colorphone.callscreen.ui.activity.language.model.LanguageModel
import com.ralrito.colorphone.callscreen.ui.activity.splash.SplashActivity
import com.yalantis.ucrop.UCropActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ITGApp : AdsMultiDexApplication() {

    companion object {
        /**
         * Set as the first step of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: ITGApp

        @JvmField
        var w = 0
        @JvmField
        var h = 0

        /**
         * Reached only through the accessors below; both bar heights stay 0 if onCreate does not
         * find the status bar dimension.
         */
        private var h_bottomnavigation = 0
        private var isUpdateEdge : Boolean = false
        private var statusBarHeight = 0
        /**
         * Nothing in this class sets the flag, so it reads false until other code calls
         * setUpdateEdge.
         */
        fun isUpdateEdge(): Boolean {
            return isUpdateEdge
        }

        fun setUpdateEdge(updateEdge: Boolean) {
            isUpdateEdge = updateEdge
        }

        fun getStatusBarHeight(): Int {
            return statusBarHeight
        }

        fun setStatusBarHeight(statusBarHeight: Int) {
            ITGApp.statusBarHeight = statusBarHeight
        }

        fun getH_bottomnavigation(): Int {
            return h_bottomnavigation
        }

        fun setH_bottomnavigation(h_bottomnavigation: Int) {
            ITGApp.h_bottomnavigation = h_bottomnavigation
        }
    }

    private val ADJUST_TOKEN: String = "YOUR_ADJUST_TOKEN"
    private val APPSFLYER_TOKEN: String = ""
    private val FACEBOOK_CLIENT_TOKEN: String = "YOUR_FACEBOOK_CLIENT_TOKEN"
    private val DEVICE_ID_TEST: String = ""

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        w = resources.displayMetrics.widthPixels
        h = resources.displayMetrics.heightPixels

        // getIdentifier looks each dimension up by name in the system android package and returns
        // 0 when it does not exist.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // When the status bar id is found, both the status bar and navigation bar heights are
        // stored in pixels.
        if (statusBarId > 0) {
            ITGApp.setStatusBarHeight(resources.getDimensionPixelSize(statusBarId));
            ITGApp.setH_bottomnavigation(resources.getDimensionPixelSize(navigationBarId))
        }

        // The build_debug flag picks the environment passed to the ad config: develop for debug
        // builds and production otherwise.
        val environment = if (BuildConfig.build_debug ) {
            "develop"
        } else {
            "production"
        }

        //initAd
        itgAdConfig = ITGAdConfig(this, 0, environment).apply {
            // These setters run inside apply on the new config, so every token and the resume ad
            // unit are in place before ITGAd.init below reads it.
            setAdjustConfig(AdjustConfig(true, ADJUST_TOKEN))
            setAppsflyerConfig(AppsflyerConfig(true, APPSFLYER_TOKEN))
            setFacebookClientToken(FACEBOOK_CLIENT_TOKEN)
            setIdAdResume("YOUR_AD_RESUME_UNIT_ID")
        }

        ITGAd.getInstance().init(this, itgAdConfig, false)

        Admob.getInstance().disableAdResumeWhenClickAds =true

        Admob.getInstance().isOpenActivityAfterShowInterAds = true

        // Each listed activity is excluded from the app-open resume behaviour; excluding another
        // screen needs its own call here.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(CallActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(UCropActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(ChooseBackgroundActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(ChooseAvatarActivity::class.java)

        FirebaseApp.initializeApp(this)
    }

    /**
     * Returns the LanguageModel whose isoLanguage equals the chosen code, or null when none does;
     * for example, with a French system locale and fr in SystemUtil.getLanguageApp(), the French
     * entry is returned.
     */
    fun getLanguage(): LanguageModel?{
        // Locale lists exist from API 24 (N); below that, no system language is read.
        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            ""
        }
        // A system language missing from SystemUtil.getLanguageApp() is replaced, so it cannot
        // match any entry below.
        val language = if (SystemUtil.getLanguageApp().contains(lang)) lang else ""
        for (language_model in getListLanguageApp()) {
            if (language == language_model.isoLanguage) {
                return language_model
            }
        }
        return null
    }

    /**
     * Builds a new list of 21 entries on every call, each with false as its third argument;
     * Indonesian uses the code in, the form Locale.getLanguage reports on Android.
     */
    private fun getListLanguageApp(): List<LanguageModel> {
        val languageList : MutableList<LanguageModel> = mutableListOf()
        languageList.add(LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi))
        languageList.add(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish))
        languageList.add(LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia))
        languageList.add(LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic))
        languageList.add(LanguageModel("Dutch", "nl", false, R.drawable.ic_dutch))
        languageList.add(LanguageModel("English", "en", false, R.drawable.ic_english))
        languageList.add(LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino))
        languageList.add(LanguageModel("French", "fr", false, R.drawable.ic_france))
        languageList.add(LanguageModel("German", "de", false, R.drawable.ic_german))
        languageList.add(LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian))
        languageList.add(LanguageModel("Italian", "it", false, R.drawable.ic_italian))
        languageList.add(LanguageModel("Japanese", "ja", false, R.drawable.ic_japanese))
        languageList.add(LanguageModel("Korean", "ko", false, R.drawable.ic_korean))
        languageList.add(LanguageModel("Malay", "ms", false, R.drawable.ic_malay))
        languageList.add(LanguageModel("Polish", "pl", false, R.drawable.ic_polish))
        languageList.add(LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal))
        languageList.add(LanguageModel("Russian", "ru", false, R.drawable.ic_russian))
        languageList.add(LanguageModel("Serbian", "sr", false, R.drawable.ic_serbian))
        languageList.add(LanguageModel("Swedish", "sv", false, R.drawable.ic_swedish))
        languageList.add(LanguageModel("Turkish", "tr", false, R.drawable.ic_turkish))
        languageList.add(LanguageModel("Vietnamese", "vi", false, R.drawable.ic_vietnamese))

        return languageList

    }
}
