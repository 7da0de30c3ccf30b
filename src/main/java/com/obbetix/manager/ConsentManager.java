package com.obbetix.manager;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.obbetix.R;
import com.obbetix.in_app.HeightBilling;
import com.obbetix.preference.AppPreference;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The ad consent flow of the home and settings screens, in order: info update, then form load,
 * then show. The choice made on closing is stored as the npa preference or starts a remove-ads
 * purchase.
 */
public class ConsentManager {

    private static final String TAG = "ConsentManager";

    private final Activity activity;
    private final AppPreference appPreference;
    /**
     * The consent form's ad-free choice calls purchaseRemoveAds on it.
     */
    private final HeightBilling heightBilling;
    ConsentInformation consentInformation;
    /**
     * Kept in a field because the load callback calls show on it. It is assigned before load() is
     * called, so onConsentFormLoaded always finds it set.
     */
    ConsentForm form;

    public ConsentManager(Activity activity, HeightBilling heightBilling) {
        this.activity = activity;
        this.appPreference = AppPreference.getInstance(activity);
        this.heightBilling = heightBilling;
    }

    /**
     * Asks the consent SDK for the status of the publisher id held in resources. The result
     * arrives later on the listener; a failure is only logged.
     */
    public void requestGoogleConsentForm() {
        consentInformation = ConsentInformation.getInstance(activity);
        String[] publisherIds = {activity.getString(R.string.publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.

                Log.d(TAG, consentStatus.name());

                // The form is shown only when the location is in the EEA or unknown and the status
                // is UNKNOWN. Outside the EEA, user_country becomes false, which hides the settings
                // screen's privacy card the next time it opens.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        appPreference.setBoolean("user_country", true);
                        showGoogleConsentForm();
                    }
                } else {
                    appPreference.setBoolean("user_country", false);
                }

                // Written on every successful update, whichever branch ran above.
                appPreference.setBoolean(activity.getString(R.string.is_consent_first_time_requested), true);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.d(TAG, "onFailedToUpdateConsentInfo: " + errorDescription);

            }
        });
    }

    /**
     * Builds a form with personalized, non-personalized and ad-free options and starts loading it.
     * The form is shown in onConsentFormLoaded, so it appears only after loading has finished.
     */
    private void showGoogleConsentForm() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(activity.getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            Log.e(TAG, "onConsentInfoUpdated: " + e.getLocalizedMessage());
        }

        form = new ConsentForm.Builder(activity, privacyUrl)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.

                        Log.d(TAG, "onConsentFormLoaded");
                        form.show();

                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                        Log.d(TAG, "onConsentFormOpened");

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        Log.d(TAG, "onConsentFormClosed");

                        // PERSONALIZED stores npa as false and NON_PERSONALIZED stores it as true.
                        // Any other status with the ad-free choice starts the remove-ads purchase;
                        // any other status without it leaves npa unchanged.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            appPreference.setBoolean(activity.getString(R.string.npa), false);

                        } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            appPreference.setBoolean(activity.getString(R.string.npa), true);

                        } else if (userPrefersAdFree) {
//                            buying removeAds
                            heightBilling.purchaseRemoveAds();
                        }

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.d(TAG, "onConsentFormError: " + errorDescription);

                    }
                })
                .build();

        // Must come after the assignment above, because the loaded callback reads the form field.
        form.load();

    }
}
