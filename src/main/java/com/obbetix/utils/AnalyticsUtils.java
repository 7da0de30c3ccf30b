/*
 * Logs a Firebase Analytics event named _name, with _id as its "action_type" parameter, through
 * the shared instance on WorkoutApplications.
 */
package com.obbetix.utils;

import android.os.Bundle;

import com.obbetix.WorkoutApplications;

public class AnalyticsUtils {

    public static void sendAnalytics(String _id, String _name) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", _id);

        WorkoutApplications.mFirebaseAnalytics.logEvent(_name, bundle);
    }
}
