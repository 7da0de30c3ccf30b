/*
 * Sets up process-wide state at start: stores the application context in AppConstant, initialises
 * the Sugar database and creates the Firebase Analytics instance.
 */
package com.obbetix;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbetix.constant.AppConstant;
import com.orm.SugarContext;

public class WorkoutApplications extends Application {

    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConstant.mContext = getApplicationContext();
        SugarContext.init(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
