/*
 * Reads boolean flags from Firebase Remote Config and exposes one getter per parameter key. init
 * stores the listener and builds the config instance, which sets the fetch interval, registers
 * DEFAULTS and starts fetchAndActivate. When that task finishes, completed becomes true and
 * listener.loadSuccess fires. Every getter returns false until completed is true, then the
 * config's boolean for its key, and false again if reading throws.
 */
package com.ralrito.colorphone.callscreen.util

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralrito.colorphone.callscreen.BuildConfig

object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"
    /**
     * Replaced by each init call; the completion callback reads this property when it fires, so a
     * later init also receives the callback of an earlier, still-running fetch.
     */
    lateinit var listener: Listener
    /**
     * Starts false and is set to true by the completion callback; nothing in this object sets it
     * back to false.
     */
    var completed = false


    /**
     * Assigned only by init; while completed is false, getters return false without touching it,
     * so calling them before init does not fail on the uninitialized lateinit.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Remote Config parameter keys; each key here also appears in DEFAULTS, so renaming one means
     * changing both places.
     */
    private const val INTER_SPLASH_IMAGE = "Inter_splash_image"
    private const val ON_NATIVE_LANGUAGE_HIGH = "Native_language_high"
    private const val ON_NATIVE_ONBOARDING_HIGH = "Native_onboarding_high"
    private val NEW_NATIVE_LANGUAGE = "Native_language_2rd"
    private val NEW_NATIVE_LANGUAGE_2 = "new_native_language"
    private const val APP_OPEN = "App_open"
    private const val INTERSTITIAL_ONBOARDING = "Interstitial_onboarding"
    private const val INTERSTITIAL_SCREEN_THEME = "Interstitial_screen_theme"
    private const val INTERSTITIAL_APPLY_ALL = "Interstitial_apply_all"
    private const val NEW_NATIVE_ONBOARDING = "new_native_onboarding"
    private const val NEW_NATIVE_ONBOARDING_2 = "Native_onboarding_2rd"
    private const val BANNER_HOME = "banner_home"
    private const val BANNER_THEME = "banner_theme"
    private const val NATIVE_HOME = "native_home"
    private const val INTER_CLICK = "inter_click"

    /**
     * Every key defaults to true, so a flag reads false before the fetch completes and true
     * afterwards whenever the fetched config does not set that key.
     */
    private val DEFAULTS = hashMapOf<String, Any>(
        INTER_SPLASH_IMAGE to true,
        NEW_NATIVE_LANGUAGE to true,
        NEW_NATIVE_LANGUAGE_2 to true,
        NEW_NATIVE_ONBOARDING_2 to true,
        APP_OPEN to true,
        INTERSTITIAL_ONBOARDING to true,
        INTERSTITIAL_SCREEN_THEME to true,
        INTERSTITIAL_APPLY_ALL to true,
        NEW_NATIVE_ONBOARDING to true,
        BANNER_HOME to true,
        BANNER_THEME to true,
        NATIVE_HOME to true,
        ON_NATIVE_LANGUAGE_HIGH to true,
        ON_NATIVE_ONBOARDING_HIGH to true,
        INTER_CLICK to true,
    )

    /**
     * The only entry point that starts a fetch; the listener is stored before the config is built,
     * so it is in place when the completion callback runs.
     */
    fun init(mListener: Listener) {
        listener = mListener
        remoteConfig = getFirebaseRemoteConfig()
    }

    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remote = Firebase.remoteConfig
        remote.setConfigSettingsAsync(remoteConfigSettings {
            // 3600 seconds means a fetch within an hour of the last one is served from cache;
            // debug builds use 0 so every launch fetches fresh values.
            var time: Long = 3600
            if (BuildConfig.build_debug) {
                time = 0
            }
            minimumFetchIntervalInSeconds = time
        })
        // These defaults are what getBoolean returns for keys the fetched config lacks, including
        // after a failed fetch with nothing cached.
        remote.setDefaultsAsync(DEFAULTS)
        // This callback runs on failure as well as success. completed is set before loadSuccess is
        // called, so getters called inside it read the values.
        remote.fetchAndActivate()
            .addOnCompleteListener {
                completed = true
                // After a failed fetch, getters called from here on return previously activated
                // values or DEFAULTS rather than false.
                listener.loadSuccess()
            }
        return remote
    }

    /**
     * The pattern shared by every getter below: false before completion, otherwise getBoolean for
     * one key, with any exception printed and mapped to false.
     */
    fun getOnNativeLanguageHigh(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(ON_NATIVE_LANGUAGE_HIGH)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }


    fun getOnNativeOnboardingHigh(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(ON_NATIVE_ONBOARDING_HIGH)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    fun getInterSplashImage(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(INTER_SPLASH_IMAGE)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }


    }

    /**
     * Reads the key "Native_language_2rd", not "new_native_language"; that key belongs to
     * getNewNativeLanguage2.
     */
    fun getNewNativeLanguage(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(NEW_NATIVE_LANGUAGE)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Reads the key "new_native_language", the reverse of what the constant names suggest.
     */
    fun getNewNativeLanguage2(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(NEW_NATIVE_LANGUAGE_2)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }


    }

    fun getAppOpen(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(APP_OPEN)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getInterstitialOnboarding(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(INTERSTITIAL_ONBOARDING)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getInterstitialScreenTheme(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(INTERSTITIAL_SCREEN_THEME)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getInterstitialApplyAll(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(INTERSTITIAL_APPLY_ALL)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Reads "new_native_onboarding", while getNewNativeOnboarding2 reads "Native_onboarding_2rd".
     */
    fun getNewNativeOnboarding(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(NEW_NATIVE_ONBOARDING)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getNewNativeOnboarding2(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(NEW_NATIVE_ONBOARDING_2)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getBannerHome(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(BANNER_HOME)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    fun getBannerTheme(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(BANNER_THEME)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }


    }

    fun getNativeHome(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(NATIVE_HOME)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * Same rules as the getters above; with the defaults, it returns true once completed unless
     * the fetched config sets the key to false.
     */
    fun getInterClick(): Boolean {
        return try {
            if (completed) {
                remoteConfig.getBoolean(INTER_CLICK)
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }


    /**
     * Implemented by whoever calls init; loadSuccess fires once per init call, after completed has
     * already been set.
     */
    interface Listener {
        fun loadSuccess()
    }
}
