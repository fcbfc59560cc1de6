// Stand-in for the ads SDK's app-open ad manager (the SDK is not served). It keeps the list of
// activities where resume ads are off and never shows an app-open ad, so the splash's fallback
// call does nothing.
package com.ads.control.admob;

import android.app.Activity;

import com.ads.control.funtion.AdCallback;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final List<Class<?>> disabledAppOpenList = new ArrayList<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        if (!disabledAppOpenList.contains(activityClass)) disabledAppOpenList.add(activityClass);
    }

    public boolean isAppResumeDisabled(Class<?> activityClass) {
        return disabledAppOpenList.contains(activityClass);
    }

    public void onCheckShowAppOpenSplashWhenFail(Activity activity, AdCallback callback, int timeDelay) {
        // No app-open ad is ever loaded by this stand-in, so there is nothing to show.
    }
}
