package com.obbetix.preference;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * The workout position the user is in: the plan and category names and the day picked in the
 * 30-day grid. The plan comes from AppPreference, where PlanActivity stores it.
 */
public class DataController {

    private static DataController dataController;
    private final AppPreference appPreference;
    private final SharedPreferences sharedPreferences;
    private final Context context;

    private DataController(Context context) {
        appPreference = AppPreference.getInstance(context);
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences("height_workout_data", Context.MODE_PRIVATE);
    }

    public static DataController getInstance(Context context) {
        // One instance per application context, so a new application never reads an old one's values.
        if (dataController == null || dataController.context != context.getApplicationContext()) {
            dataController = new DataController(context);
        }
        return dataController;
    }

    public String getPlanString() {
        return "plan" + appPreference.getPlan();
    }

    public String getCategoryString() {
        return "height_workout";
    }

    public int getDayValue() {
        return sharedPreferences.getInt("day_value", 1);
    }

    public void setDayValue(int dayValue) {
        sharedPreferences.edit().putInt("day_value", dayValue).apply();
    }
}
