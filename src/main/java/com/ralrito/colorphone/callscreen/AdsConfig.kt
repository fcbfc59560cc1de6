/*
 * Preloads native and interstitial ads into process-wide slots so later screens can show an ad
 * that is already loaded. Each load method checks a remote-config flag and network connectivity.
 * Most also skip a unit whose slot already holds an ad, then ask ITGAd to load it, and the
 * callback stores the result in the matching field. Native results are reported through one shared
 * PreLoadNativeListener, which must be registered before a load starts to hear about it. Every
 * native unit fires the same two listener methods without saying which unit finished. Interstitial
 * loads notify no one; their slots simply fill or stay null.
 */
package com.ralrito.colorphone.callscreen

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.ads.control.ads.ITGAd
import com.ads.control.ads.ITGAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ralrito.colorphone.callscreen.callback.PreLoadNativeListener
import com.ralrito.colorphone.callscreen.util.RemoteConfigUtils
import com.ralrito.colorphone.callscreen.util.Util

/**
 * As a Kotlin object there is one instance per process, so every slot below keeps its ad across
 * activities until some caller sets it back to null; a null slot means nothing is loaded yet or a
 * load is still pending.
 */
object AdsConfig {
    /**
     * Native ad slots, each filled only by the onNativeAdLoaded callback of its own load method.
     */
    var nativeAdViewOnBoardingHigh: ApNativeAd? = null
    var new_native_onboarding: ApNativeAd? = null
    /**
     * Interstitial slots, filled by onInterstitialLoad; they stay null when a load fails.
     */
    var Interstitial_onboarding: ApInterstitialAd? = null
    var nativeAdViewLanguageHighfloor: ApNativeAd? = null
    var new_native_language: ApNativeAd? = null
    var Interstitial_screen_theme: ApInterstitialAd? = null
    var Interstitial_apply_all: ApInterstitialAd? = null
    var inter_click: ApInterstitialAd? = null
    var native_home: ApNativeAd? = null
    /**
     * One listener serves every native unit, so a screen waiting on one unit can also be told
     * about successes or failures of other units loading at the same time.
     */
    var preLoadNativeListener: PreLoadNativeListener? = null
    /**
     * Replaces any earlier listener rather than adding to it; the callbacks read the field when
     * they fire, so a listener set after a load starts still receives that load's result.
     */
    fun setPreLoadNativeCallback(listener: PreLoadNativeListener) {
        preLoadNativeListener = listener
    }

    // First launch loads the primary units; later launches use the "2" units.
    fun loadNewNativeLanguage(activity: Activity) {
        // First-launch branch: needs the remote flag, a connection, and KEY_FIRST_IN_APP still
        // false, which is also the default read when the preference was never written.
        if (RemoteConfigUtils.getNewNativeLanguage() && isNetwork(activity) && !Util.sharePreUtil.readSharedPrefsBoolean(Constants.KEY_FIRST_IN_APP, false)) {
            if (nativeAdViewLanguageHighfloor == null) {
                var nativeAdId =
                    "ca-app-pub-0000000000000000/0000000001"
                Log.d(TAG, "nativeAdViewLanguageHighfloor: $nativeAdId")
                // The high-floor unit also needs its own remote flag, so it can be switched off
                // while the regular unit below still loads.
                if (RemoteConfigUtils.getOnNativeLanguageHigh()) {
                    ITGAd.getInstance().loadNativeAdResultCallback(
                        activity, nativeAdId, R.layout.layout_native_language,
                        object : ITGAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                // The slot is filled before the listener fires, so a listener that
                                // reads nativeAdViewLanguageHighfloor in onLoadNativeSuccess finds
                                // the ad.
                                nativeAdViewLanguageHighfloor = nativeAd
                                if (preLoadNativeListener != null) {
                                    preLoadNativeListener?.onLoadNativeSuccess()
                                }
                            }

                            override fun onAdFailedToLoad(adError: ApAdError?) {
                                super.onAdFailedToLoad(adError)
                                if (preLoadNativeListener != null) {
                                    preLoadNativeListener?.onLoadNativeFail()
                                }
                            }
                        })
                }
            }
            // Requested at once and not after the high-floor result, so both requests can be in
            // flight together and the listener may get two events from one call.
            if (new_native_language == null) {
                var nativeAdId =
                    "ca-app-pub-0000000000000000/0000000002"
                Log.d(TAG, "new_native_language: $nativeAdId")
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity, nativeAdId, R.layout.layout_native_language,
                    object : ITGAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            new_native_language = nativeAd
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeSuccess()
                            }
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeFail()
                            }
                        }
                    })
            }
        }
        // Later-launch branch: it needs KEY_FIRST_IN_APP true, so it never runs together with the
        // branch above. The null check lets an ad already held in new_native_language be reused.
        if (RemoteConfigUtils.getNewNativeLanguage2() && isNetwork(activity) && Util.sharePreUtil.readSharedPrefsBoolean(
                Constants.KEY_FIRST_IN_APP, false
            ) && new_native_language == null
        ) {
            val nativeAdId =
                "ca-app-pub-0000000000000000/0000000003"
            Log.d(TAG, "loadNewNativeLanguage2: $nativeAdId")
            ITGAd.getInstance().loadNativeAdResultCallback(
                activity, nativeAdId, R.layout.layout_native_language,
                object : ITGAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Fills the same slot as the first-launch regular unit, so a screen reads
                        // new_native_language whichever unit loaded it.
                        new_native_language = nativeAd
                        if (preLoadNativeListener != null) {
                            preLoadNativeListener?.onLoadNativeSuccess()
                        }
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        if (preLoadNativeListener != null) {
                            preLoadNativeListener?.onLoadNativeFail()
                        }
                    }
                })
        }
    }


    fun loadNewNativeOnBoarding(activity: Activity) {
        // Same first-launch gating as the language method, but these units use the small native
        // layout.
        if (RemoteConfigUtils.getNewNativeOnboarding() && isNetwork(activity) && !Util.sharePreUtil.readSharedPrefsBoolean(
                Constants.KEY_FIRST_IN_APP, false
            )
        ) {
            var nativeAdId =
                "ca-app-pub-0000000000000000/0000000004"
            if (nativeAdViewOnBoardingHigh == null) {
                Log.d(TAG, "getNewNativeOnboardingHigh: $nativeAdId")
                // As with language, the high-floor onboarding request needs an extra remote flag
                // on top of the outer checks.
                if (RemoteConfigUtils.getOnNativeOnboardingHigh()) {
                    ITGAd.getInstance().loadNativeAdResultCallback(
                        activity,
                        "ca-app-pub-0000000000000000/0000000005",
                        R.layout.layout_native_small,
                        object : ITGAdCallback() {
                            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                nativeAdViewOnBoardingHigh = nativeAd
                                Log.d(TAG, "onNativeAdLoaded() returned:")
                                if (preLoadNativeListener != null) {
                                    preLoadNativeListener?.onLoadNativeSuccess()
                                }
                            }

                            override fun onAdFailedToLoad(adError: ApAdError?) {
                                super.onAdFailedToLoad(adError)
                                Log.d(TAG, "onAdFailedToLoad() returned:")
                                if (preLoadNativeListener != null) {
                                    preLoadNativeListener?.onLoadNativeFail()
                                }
                            }
                        })
                }
            }
            // Loaded independently of the high-floor request, so both slots can end up filled and
            // the listener can fire twice.
            if (new_native_onboarding == null) {
                var nativeAdId = "ca-app-pub-0000000000000000/0000000004"
                Log.d(TAG, "getNewNativeOnboarding: $nativeAdId")
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    nativeAdId,
                    R.layout.layout_native_small,
                    object : ITGAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            new_native_onboarding = nativeAd
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeSuccess()
                            }
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeFail()
                            }
                        }
                    })
            }
        }
        // This branch does not look at new_native_onboarding first, so each call starts a new
        // request and a success replaces whatever ad the slot held.
        if (RemoteConfigUtils.getNewNativeOnboarding2() && isNetwork(activity) && Util.sharePreUtil.readSharedPrefsBoolean(
                Constants.KEY_FIRST_IN_APP, false
            )
        ) {
            var nativeAdId =
                "ca-app-pub-0000000000000000/0000000006"
            Log.d(TAG, "getNewNativeOnboarding2: $nativeAdId")
            ITGAd.getInstance().loadNativeAdResultCallback(
                activity,
                nativeAdId,
                R.layout.layout_native_small,
                object : ITGAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Shares the slot with the first-launch regular onboarding unit.
                        new_native_onboarding = nativeAd
                        if (preLoadNativeListener != null) {
                            preLoadNativeListener?.onLoadNativeSuccess()
                        }
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        if (preLoadNativeListener != null) {
                            preLoadNativeListener?.onLoadNativeFail()
                        }
                    }
                })
        }
    }

    fun loadNativeHome(activity: Activity) {
        // The slot is checked first, so once native_home holds an ad the call returns without
        // reading remote config or the network. Unlike the language and onboarding loaders, it
        // does not depend on KEY_FIRST_IN_APP.
        if (native_home == null) {
            if (RemoteConfigUtils.getNativeHome() && isNetwork(activity)) {
                ITGAd.getInstance().loadNativeAdResultCallback(
                    activity,
                    "ca-app-pub-0000000000000000/0000000007",
                    R.layout.layout_native_home,
                    object : ITGAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            native_home = nativeAd
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeSuccess()
                            }
                        }

                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            if (preLoadNativeListener != null) {
                                preLoadNativeListener?.onLoadNativeFail()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Interstitial loaders follow one pattern: remote flag and connection, then a request only
     * while the slot is empty. A failed load leaves the slot null, so the next call tries again.
     */
    fun loadInterstitialOnboarding(activity: Activity) {
        if (RemoteConfigUtils.getInterstitialOnboarding() && isNetwork(activity)) {
            if (Interstitial_onboarding == null) {
                ITGAd.getInstance().getInterstitialAds(
                    activity,
                    "ca-app-pub-0000000000000000/0000000008",
                    object : ITGAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            // The callback's value is nullable and is stored as-is; if it is null,
                            // the slot stays open for a later retry.
                            Interstitial_onboarding = interstitialAd
                        }
                    })
            }
        }
    }

    fun loadInterstitialScreenTheme(activity: Activity) {
        // Same pattern for the screen-theme interstitial, stored in Interstitial_screen_theme.
        if (RemoteConfigUtils.getInterstitialScreenTheme() && isNetwork(activity)) {
            if (Interstitial_screen_theme == null) {
                ITGAd.getInstance().getInterstitialAds(
                    activity,
                    "ca-app-pub-0000000000000000/0000000009",
                    object : ITGAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            Interstitial_screen_theme = interstitialAd
                        }
                    })
            }
        }
    }

    fun loadInterstitialApplyAll(activity: Activity) {
        // Same pattern for the apply-all interstitial; its slot is independent of the others, so
        // loading one interstitial never fills another.
        if (RemoteConfigUtils.getInterstitialApplyAll() && isNetwork(activity)) {
            if (Interstitial_apply_all == null) {
                ITGAd.getInstance().getInterstitialAds(
                    activity,
                    "ca-app-pub-0000000000000000/0000000010",
                    object : ITGAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            Interstitial_apply_all = interstitialAd
                        }
                    })
            }
        }
    }

    fun loadInterOnClick(activity: Activity) {
        // Same pattern for the click interstitial, stored in inter_click.
        if (RemoteConfigUtils.getInterClick() && isNetwork(activity)) {
            if (inter_click == null) {
                ITGAd.getInstance().getInterstitialAds(
                    activity,
                    "ca-app-pub-0000000000000000/0000000011",
                    object : ITGAdCallback() {
                        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            inter_click = interstitialAd
                        }
                    })
            }
        }
    }

    /**
     * Shared gate for every loader, so no ad request is made while the device is offline.
     */
    private fun isNetwork(activity: Activity): Boolean {
        val cm = activity
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when there is an active network and it reports itself as connected.
        // With no active network, activeNetworkInfo is null and the method returns false.
        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected) {
            return true
        }
        return false
    }


    /**
     * Log tag for the Log.d calls that trace which ad unit is being requested.
     */
    private const val TAG = "AdsConfig"
}
