// Stand-in for the ads SDK's application base class (the SDK is not served). It only holds the
// ad config that the app builds; nothing is sent anywhere.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.ITGAdConfig;

public class AdsMultiDexApplication extends Application {
    protected ITGAdConfig itgAdConfig;
}
