// Stand-in for the ads SDK's AdMob settings (the SDK is not served): the two flags the app sets.
package com.ads.control.admob;

public class Admob {
    private static Admob instance;
    public boolean disableAdResumeWhenClickAds;
    public boolean isOpenActivityAfterShowInterAds;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

}
