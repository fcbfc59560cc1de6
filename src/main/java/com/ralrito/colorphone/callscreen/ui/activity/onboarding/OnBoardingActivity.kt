/*
 * Runs the three-page onboarding flow with a native ad slot beneath it. prepareView builds the
 * page models and wires the pager to the dots indicator and to a page callback that refreshes the
 * button and caption. The button steps forward until the last page, where an interstitial gates
 * entry to the main screen. The activity also registers itself with AdsConfig as the preload
 * listener, so initAdMod places the native ad either at once or later when onLoadNativeSuccess
 * calls it again.
 */
package com.ralrito.colorphone.callscreen.ui.activity.onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.ITGAd
import com.ads.control.ads.ITGAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.colorphone.callscreen.AdsConfig
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.callback.PreLoadNativeListener
import com.ralrito.colorphone.callscreen.data.model.OnBoardingModel
import com.ralrito.colorphone.callscreen.databinding.ActivityOnBoardingBinding
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.Routes
import com.ralrito.colorphone.callscreen.util.Util

class OnBoardingActivity : BaseActivity(), PreLoadNativeListener {
    lateinit var binding: ActivityOnBoardingBinding
    lateinit var adapterOnBoarding: AdapterOnBoarding

    private var frAds: FrameLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    /**
     * Set once a native ad has been handed to populateNativeAdView. After that, initAdMod does
     * nothing, so later load callbacks cannot replace the ad on screen.
     */
    private var populateOnBoarding = false

    /**
     * binding is assigned only here, and every later binding access depends on it.
     */
    override fun getLayoutId(): View {
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // Three pages in fixed order. The adapter reports a count of three, so this list must keep
        // at least that many entries.
        val listOnBoarding = ArrayList<OnBoardingModel>()
        var content = getString(R.string.content_on_boarding_1)
        listOnBoarding.add(OnBoardingModel(R.drawable.on_boarding1, content))
        content = getString(R.string.content_on_boarding_2)
        listOnBoarding.add(OnBoardingModel(R.drawable.on_boarding2, content))
        content = getString(R.string.content_on_boarding_3)
        listOnBoarding.add(OnBoardingModel(R.drawable.on_boarding3, content))

        adapterOnBoarding = AdapterOnBoarding()
        adapterOnBoarding.setList(listOnBoarding)
        binding.viewPager2.adapter = adapterOnBoarding
        binding.dotsIndicator.attachTo(binding.viewPager2)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions match the list order above. The button shows the same next text on all
                // three pages, while the caption outside the pager is reset to that page's content
                // string.
                when (position) {
                    0 -> {
                        binding.tvStart.text = binding.viewPager2.getContext().getString(R.string.next)
                        binding.tvContent.setText(getString(R.string.content_on_boarding_1))
                    }

                    1 -> {
                        binding.tvStart.text = binding.viewPager2.getContext().getString(R.string.next)
                        binding.tvContent.setText(getString(R.string.content_on_boarding_2))
                    }

                    2 -> {
                        binding.tvStart.text = binding.viewPager2.getContext().getString(R.string.next)
                        binding.tvContent.setText(getString(R.string.content_on_boarding_3))
                    }
                }
            }
        })
        binding.tvStart.setOnClickListener {
            // Index 2 is the last of the three pages. Earlier taps only scroll forward with
            // animation, and only a tap on the last page shows the interstitial.
            if (binding.viewPager2.currentItem < 2) {
                binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1, true)
            } else {
                ITGAd.getInstance().forceShowInterstitial(
                    this@OnBoardingActivity,
                    AdsConfig.Interstitial_onboarding,
                    object : ITGAdCallback() {
                        // Opening the main screen, saving KEY_FIRST_IN_APP and finishing all
                        // wait for this ad callback rather than the click itself.
                        override fun onNextAction() {
                            super.onNextAction()
                            Routes.startMainActivity(this@OnBoardingActivity)
                            Util.sharePreUtil.writeSharedPrefs(Constants.KEY_FIRST_IN_APP, true)
                            finish()
                        }
                    }
                )
            }
        }
        shimmer = findViewById(R.id.shimmer_small)
        frAds = binding.frAds
        // Registered before initAdMod, so if neither onboarding native ad is loaded yet, a later
        // success callback can still place it.
        AdsConfig.setPreLoadNativeCallback(this)
        initAdMod()
    }

    private fun initAdMod() {
        if (!populateOnBoarding) {
            // nativeAdViewOnBoardingHigh wins even when new_native_onboarding is also loaded. If
            // neither is loaded and the shimmer exists, the shimmer is hidden and the flag stays
            // false, so a later call can retry.
            if (AdsConfig.nativeAdViewOnBoardingHigh != null && shimmer != null) {
                shimmer!!.visibility = View.VISIBLE
                ITGAd.getInstance().populateNativeAdView(
                    this,
                    AdsConfig.nativeAdViewOnBoardingHigh,
                    frAds,
                    shimmer
                )
                populateOnBoarding = true
            } else if (AdsConfig.new_native_onboarding != null && shimmer != null) {
                shimmer!!.visibility = View.VISIBLE
                ITGAd.getInstance().populateNativeAdView(
                    this,
                    AdsConfig.new_native_onboarding,
                    frAds,
                    shimmer
                )
                populateOnBoarding = true
            } else if (shimmer != null) {
                shimmer!!.visibility = View.GONE
            }
        }
    }

    override fun onLoadNativeSuccess() {
        initAdMod()
    }

    override fun onLoadNativeFail() {
        // The shimmer keeps showing while either onboarding native ad is still non-null, and is
        // hidden only when both are null.
        if ((AdsConfig.new_native_onboarding == null && AdsConfig.nativeAdViewOnBoardingHigh == null) && shimmer != null) {
            shimmer!!.visibility = View.GONE
        } else if (shimmer != null) {
            shimmer!!.visibility = View.VISIBLE
        }
    }

}
