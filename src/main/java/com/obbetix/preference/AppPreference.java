package com.obbetix.preference;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * Keeps the app's settings and the calculator's values in SharedPreferences.
 */
public class AppPreference {

    private static final String PREFS_NAME = "height_workout_prefs";
    private static final String CALCULATOR_PREFIX = "calculator_";
    /**
     * A fresh install reports a version above 5, so the first launch seeds the database.
     */
    private static final int FRESH_DB_VERSION = 6;

    private static AppPreference appPreference;
    private final SharedPreferences sharedPreferences;
    private final Context context;

    private AppPreference(Context context) {
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreference getInstance(Context context) {
        // One instance per application context, so a new application never reads an old one's values.
        if (appPreference == null || appPreference.context != context.getApplicationContext()) {
            appPreference = new AppPreference(context);
        }
        return appPreference;
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Never null: "" while unset, and "English" for the selected language while unset.
     */
    public String getValueString(String key) {
        return sharedPreferences.getString(key, "selected_language".equals(key) ? "English" : "");
    }

    public void setValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Null while the calculator has not stored the value.
     */
    public String getCalculatorValue(String key) {
        return sharedPreferences.getString(CALCULATOR_PREFIX + key, null);
    }

    public void setCalculatorValue(String key, String value) {
        sharedPreferences.edit().putString(CALCULATOR_PREFIX + key, value).apply();
    }

    public int getPlan() {
        return sharedPreferences.getInt("plan", 1);
    }

    public void setPlan(int plan) {
        sharedPreferences.edit().putInt("plan", plan).apply();
    }

    public int getDay() {
        return sharedPreferences.getInt("day", 1);
    }

    public void setDay(int day) {
        sharedPreferences.edit().putInt("day", day).apply();
    }

    public int getdbVersion() {
        return sharedPreferences.getInt("db_version", FRESH_DB_VERSION);
    }

    public void setdbVersion(int version) {
        sharedPreferences.edit().putInt("db_version", version).apply();
    }
}
