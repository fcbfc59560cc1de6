// Stand-in for the ads SDK's callback (the SDK is not served): the app overrides what it needs.
package com.ads.control.funtion;

public class AdCallback {
    public void onNextAction() {}
}
