// Stand-in for the ads SDK's native ad (the SDK is not served): a house ad that knows the layout
// the app asked to show it in.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
    private final int layoutCustomNative;

    public ApNativeAd(int layoutCustomNative) {
        this.layoutCustomNative = layoutCustomNative;
    }

    public int getLayoutCustomNative() { return layoutCustomNative; }
}
