package com.obbetix.constant;

import android.content.Context;

/*
 * Values shared across the app. mContext is the application context, set when the app starts.
 */
public class AppConstant {

    public static Context mContext;

    /**
     * Preference key; true once remove-ads is bought.
     */
    public static final String IS_ADS_DISABLED = "is_ads_disabled";

    /**
     * Store page prefix; the package name is appended.
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";

    public static final String MORE_APPS_URL = "https://play.google.com/store/search?q=height%20workout&c=apps";

    public static boolean SHOW_ADS = true;
}
