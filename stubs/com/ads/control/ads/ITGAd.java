// Stand-in for the ads SDK's entry point (the SDK is not served). It answers as a network would,
// on the main thread: a native load delivers a house ad that fills the requested layout, an
// interstitial load delivers an ad object, and showing an interstitial shows nothing and goes on.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.config.ITGAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ITGAd {
    private static ITGAd instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITGAdConfig adConfig;

    public static synchronized ITGAd getInstance() {
        if (instance == null) instance = new ITGAd();
        return instance;
    }

    public void init(Application application, ITGAdConfig config, boolean enableDebugMediation) {
        this.adConfig = config;
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
            ITGAdCallback callback) {
        mainHandler.post(() -> callback.onNativeAdLoaded(new ApNativeAd(layoutCustomNative)));
    }

    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder,
            ShimmerFrameLayout containerShimmerLoading) {
        if (apNativeAd == null || adPlaceHolder == null) return;
        View adView = LayoutInflater.from(activity).inflate(apNativeAd.getLayoutCustomNative(), adPlaceHolder, false);
        adPlaceHolder.removeAllViews();
        adPlaceHolder.addView(adView);
        adPlaceHolder.setVisibility(View.VISIBLE);
        if (containerShimmerLoading != null) {
            containerShimmerLoading.stopShimmer();
            containerShimmerLoading.setVisibility(View.GONE);
        }
    }

    public void getInterstitialAds(Activity activity, String id, ITGAdCallback callback) {
        mainHandler.post(() -> callback.onInterstitialLoad(new ApInterstitialAd(id)));
    }

    public void forceShowInterstitial(Activity activity, ApInterstitialAd interstitialAd, ITGAdCallback callback) {
        mainHandler.post(callback::onNextAction);
    }

    public void loadSplashInterstitialAds(Activity activity, String id, long timeOut, long timeDelay,
            ITGAdCallback callback) {
        mainHandler.post(callback::onNextAction);
    }
}
