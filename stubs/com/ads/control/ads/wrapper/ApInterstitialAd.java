// Stand-in for the ads SDK's interstitial (the SDK is not served): it carries its unit id and
// shows nothing.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    private final String adUnitId;

    public ApInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }
}
