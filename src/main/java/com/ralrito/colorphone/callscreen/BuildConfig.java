package com.ralrito.colorphone.callscreen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrito.colorphone.callscreen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appProd";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "1.1.6";

  public static final String BASE_URL = "https://api.theme-service.example/colortheme/api/";
  public static final String BASE_URL_IMAGE_PREVIEW = "https://api.theme-service.example/colortheme";
  public static final String banner_home = "";
  public static final String inter_click = "";
  public static final String Interstitial_apply_all = "";
  public static final String banner_theme = "";
  public static final String Interstitial_screen_theme = "";
  public static final String App_open = "";

  public static final String new_native_onboarding = "";
  public static final String new_native_onboarding2 = "";
  public static final String new_native_language = "";
  public static final String new_native_language2 = "";

  public static final String Interstitial_onboarding = "";
  public static final String Inter_splash_image = "";
  //native
  public static final String native_onboarding_high = "";
  public static final String native_language_high = "";
  public static final String native_home = "";

  public static final Boolean build_debug = false;
}
