/*
 * Listens for system broadcasts and acts only on a locale change. On that change it reads the new
 * default locale's language code and stores a matching language name under "selected_language" in
 * AppPreference. Any exception is sent to the Crashlytics log and not rethrown, so the receiver
 * always returns normally.
 */
package com.obbetix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.obbetix.constant.AppConstant;
import com.obbetix.preference.AppPreference;

import java.util.Locale;

public class LanguageChangeReceiver extends BroadcastReceiver {

    /**
     * Assigned again on every locale change, so it holds the singleton from the most recent
     * broadcast.
     */
    AppPreference appPreference;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any other action matches no case and does nothing. A null action makes the string
            // switch throw NullPointerException, which the catch below logs.
            switch (intent.getAction()){
                case Intent.ACTION_LOCALE_CHANGED:
                    appPreference = AppPreference.getInstance(AppConstant.mContext);
                    // Locale.getDefault() is read after the change has been broadcast, so it
                    // returns the new system language code.
                    String language = Locale.getDefault().getLanguage();

                    // Only these four languages are kept as-is (Indonesian under its legacy code
                    // "in" too); every other system language is stored as "English", the same
                    // fallback that AppUtils.checkIfLocaleExists applies when reading.
                    switch (language){
                        case "th":
                            appPreference.setValueString("selected_language","Thai");
                            break;
                        case "tr":
                            appPreference.setValueString("selected_language","Turkish");
                            break;
                        case "ru":
                            appPreference.setValueString("selected_language","Russian");
                            break;
                        case "in":
                        case "id":
                            appPreference.setValueString("selected_language","Indonesian");
                            break;
                        default:
                            appPreference.setValueString("selected_language","English");
                            break;
                    }
                    Log.d("LanguageChangeReceiver",language);
                    break;
            }
        } catch (Exception exception) {
            // Only the exception message is logged. The exception is swallowed so a bad broadcast
            // cannot crash the receiver.
            Crashlytics.log(exception.getMessage());
        }
    }
}
