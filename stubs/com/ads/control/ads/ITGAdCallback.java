// Stand-in for the ads SDK's callback (the SDK is not served): the app overrides what it needs.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

public class ITGAdCallback {
    public void onNextAction() {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}

    public void onAdFailedToLoad(ApAdError adError) {}

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {}
}
