// Stand-in for Crashlytics (no real network): messages go to the log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** A null message (an exception without one) is logged as "null". */
    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
