// Stand-in for the ads SDK's config (the SDK is not served): a plain holder of what the app sets.
package com.ads.control.config;

import android.app.Application;

public class ITGAdConfig {
    private final Application application;
    private final int mediationProvider;
    private final String environment;
    private AdjustConfig adjustConfig;
    private AppsflyerConfig appsflyerConfig;
    private String facebookClientToken;
    private String idAdResume;

    public ITGAdConfig(Application application, int mediationProvider, String environment) {
        this.application = application;
        this.mediationProvider = mediationProvider;
        this.environment = environment;
    }

    public String getEnvironment() { return environment; }

    public void setAdjustConfig(AdjustConfig adjustConfig) { this.adjustConfig = adjustConfig; }

    public void setAppsflyerConfig(AppsflyerConfig appsflyerConfig) { this.appsflyerConfig = appsflyerConfig; }

    public void setFacebookClientToken(String token) { this.facebookClientToken = token; }

    public void setIdAdResume(String idAdResume) { this.idAdResume = idAdResume; }
}
