/*
 * Shows the splash screen while remote config loads, then routes to the language screen,
 * optionally through a splash interstitial. A countdown polls a flag set by the config listener
 * and then calls checkRemoteConfig. That method either loads the interstitial or routes at once,
 * and every route goes through moveActivity, which also finishes this activity.
 */
package com.ralrito.colorphone.callscreen.ui.activity.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.ITGAd
import com.ads.control.ads.ITGAdCallback
import com.ads.control.funtion.AdCallback
import com.ralrito.colorphone.callscreen.AdsConfig
import com.ralrito.colorphone.callscreen.databinding.ActivitySplashBinding
import com.ralrito.colorphone.callscreen.extensions.isNetwork
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.RemoteConfigUtils
import com.ralrito.colorphone.callscreen.util.Routes

class SplashActivity : BaseActivity() {

    private lateinit var binding:ActivitySplashBinding
    private var adCallback: AdCallback? = null
    /**
     * Set from the config listener and read by each timer tick; false means the config has not
     * arrived yet.
     */
    private var getConfigSuccess = false
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        RemoteConfigUtils.init(object : RemoteConfigUtils.Listener {
            override fun loadSuccess() {
                getConfigSuccess = true
            }
        })


        adCallback = object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                moveActivity()
            }
        }
        // Wait up to 6 seconds for the remote config before going on
        timer = object : CountDownTimer(6000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // A remaining time below 4800 means at least 1200 ms have passed. Config that
                // arrives at 300 ms is acted on only at the tick near 1.2 s, while config that
                // arrives at 3 s is acted on at the next tick. The cancel stops later ticks and
                // onFinish.
                if(getConfigSuccess && millisUntilFinished < 4800){
                    checkRemoteConfig()
                    cancel()
                }
            }

            override fun onFinish() {
                // Timeout path: carry on with whatever config values are present. A tick that
                // routed has cancelled the timer, so this runs only when no tick routed.
                checkRemoteConfig()
            }

        }.start()



    }

    fun checkRemoteConfig(){
        // With no network, or with the config flag off, the interstitial is skipped and routing
        // happens at once.
        if (isNetwork(this) && RemoteConfigUtils.getInterSplashImage()) {
            ITGAd.getInstance()
                .loadSplashInterstitialAds(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    25000, 5000, object : ITGAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            moveActivity()
                            Log.d("TuanPA38", "loadSplashInters onNextAction ")
                        }
                    })
        } else {
            moveActivity()
        }
        // These native ad loads run on both branches, right after routing starts.
        AdsConfig.loadNativeHome(this)
        AdsConfig.loadNewNativeLanguage(this)
        AdsConfig.loadNewNativeOnBoarding(this)
    }

    fun moveActivity(){
        Routes.startLanguageActivity(this,null)
        finish()
    }

    override fun onDestroy() {
        // Stops pending ticks and onFinish from calling checkRemoteConfig after the activity is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().onCheckShowAppOpenSplashWhenFail(
            this,
            object : AdCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    moveActivity()
                }
            },
            1000
        )
    }

}
