// Stand-in for the ads SDK's attribution config (the SDK is not served): holds its two values.
package com.ads.control.config;

public class AppsflyerConfig {
    private final boolean enableAppsflyer;
    private final String appsflyerToken;

    public AppsflyerConfig(boolean enableAppsflyer, String appsflyerToken) {
        this.enableAppsflyer = enableAppsflyer;
        this.appsflyerToken = appsflyerToken;
    }
}
