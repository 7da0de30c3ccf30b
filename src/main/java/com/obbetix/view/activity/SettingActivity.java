/*
 * Runs the settings screen. It binds views with ButterKnife, copies stored preferences into the
 * reminder and speech switches, and writes the user's changes back to AppPreference. Turning the
 * reminder on opens a time picker, and the picked time schedules a daily repeating broadcast to
 * AlarmReceiver; the AlarmManager and PendingIntent for it are kept in HomeActivity's static
 * fields. The language dialog stores a display name, switches the resource locale and finishes the
 * screen with a result for the caller. When the user_country preference is set, a privacy card
 * runs the consent flow in order: info update, then form load, then show. The choice made on
 * closing is stored as the npa preference or starts a remove-ads purchase.
 */
package com.obbetix.view.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.in_app.HeightBilling;
import com.obbetix.manager.AdManager;
import com.obbetix.manager.ConsentManager;
import com.obbetix.manager.CustomNotificationManager;
import com.obbetix.manager.TTSSpeaker;
import com.obbetix.model.CustomToolbar;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.AlarmReceiver;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every setting is saved through AppPreference under string keys. onResume and
 * setDefaultLanguageRadio compare against the exact names written by the language dialog, so those
 * strings must stay the same in all three places.
 */
public class SettingActivity extends AppCompatActivity {

    private static final String TAG = "SettingActivity";

    AppPreference appPreference;
    List<TextToSpeech.EngineInfo> listInstalledEngines ;
    List<String> listInstalledEnginesName;
    TTSSpeaker ttsSpeaker;
    /**
     * Set in onCreate. The privacy click calls setConsentStatus on it before the request runs, so
     * onCreate must already have set it.
     */
    ConsentInformation consentInformation;
    /**
     * Created and started in onCreate. The consent form's ad-free choice calls purchaseRemoveAds
     * on it.
     */
    HeightBilling heightBilling;

    @BindView(R.id.daily_notify_title)
    TextView dailyNotifyTitle;


    @BindView(R.id.daily_notify_detail)
    TextView dailyNotifyDetail;

    @BindView(R.id.language_change_detail)
    TextView languageChangeDetail;

    @BindView(R.id.change_language)
    TextView changeLanguageTv;

    @BindView(R.id.language_name)
    TextView languageNameTv;

    @BindView(R.id.tts_title_tv)
    TextView ttsTitleTv;

    @BindView(R.id.tts_card_title)
    TextView ttsCardTitle;

    @BindView(R.id.tv_like_us)
    TextView likeUsTv;

    @BindView(R.id.tv_share_it)
    TextView shareItTv;

    @BindView(R.id.tv_more_apps)
    TextView moreAppsTv;

    @BindView(R.id.support_us_title)
    TextView supportUsTitle;

    @BindView(R.id.mute_notification_switch)
    SwitchCompat switchNotifications;

    @BindView(R.id.mute_tts_switch)
    SwitchCompat switchTTS;

    @BindView(R.id.tts_select_engine)
    LinearLayout selectTTSEngine;

    @BindView(R.id.layout_share_it)
    LinearLayout shareIt;

    @BindView(R.id.layout_more_apps)
    LinearLayout moreApps;

    @BindView(R.id.layout_like_us)
    LinearLayout likeUs;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cv_privacy)
    CardView cvSettingPrivacy;

    int switchCounter = 0;

    //    Advertise
    @OnClick({R.id.layout_share_it, R.id.layout_like_us, R.id.layout_more_apps, R.id.change_privacy})
    public void OnClick(View view) {

        // The first three rows log an analytics event and start the intent built by AppUtils. The
        // privacy row first resets the consent status to UNKNOWN and then requests an update, so
        // the update callback's UNKNOWN branch can show the form again to a user who has already
        // chosen.
        switch (view.getId()) {

            case R.id.layout_share_it:
                AnalyticsUtils.sendAnalytics("share_app", "share_app_setting_screen");
                startActivity(AppUtils.getShareIntent());
                break;

            case R.id.layout_like_us:
                AnalyticsUtils.sendAnalytics("like_us", "like_us_setting_screen");
                startActivity(AppUtils.getLikeUsIntent());
                break;

            case R.id.layout_more_apps:
                AnalyticsUtils.sendAnalytics("more_app", "more_app_setting_screen");
                startActivity(AppUtils.getMoreAppIntent());
                break;

            case R.id.change_privacy:
                AnalyticsUtils.sendAnalytics("consent_ad", "show_consent_setting_screen");
                consentInformation.setConsentStatus(ConsentStatus.UNKNOWN);
                new ConsentManager(this, heightBilling).requestGoogleConsentForm();
                break;

        }

    }

    /**
     * Flipping the reminder on while it is stored as off does not enable it. The time picker
     * opens, and the setChecked call below puts the switch back to the stored false. That
     * re-enters this method with isChecked false, which cancels the notification. Trace: user
     * flips on with the preference false, the picker is shown, setChecked(false) runs the off
     * branch, and the switch shows off until a time is chosen. Only the picker's set callback
     * stores true.
     */
    @OnCheckedChanged({R.id.mute_notification_switch, R.id.mute_tts_switch})
    public void onCheckChange(CompoundButton compoundButton, boolean isChecked) {

        switch (compoundButton.getId()) {
            case R.id.mute_notification_switch:

                if (isChecked) {

                    if (!appPreference.getBoolean("enable_daily_reminder")) {
//                        create Dialog for setting Notification
                        createDialogforTime();
                    } else {
                        // This branch is reached when the preference is already true, for example
                        // when the picker callback or onCreate turns the switch on. The value is
                        // written again unchanged and the scheduled alarm is kept.
                        appPreference.setBoolean("enable_daily_reminder", isChecked);


                    }

                } else {
                    appPreference.setBoolean("enable_daily_reminder", isChecked);
                    CustomNotificationManager.getInstance(AppConstant.mContext).cancelNotification();

                }
                switchCounter++;
                // setChecked fires the listener only when the checked state actually changes, so
                // this resync re-enters the method at most once.
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
            case R.id.mute_tts_switch:
                // The speech switch only stores its state; nothing else happens here.
                appPreference.setBoolean("unmute_tts", isChecked);
                break;

        }

    }

    /**
     * Opens the language dialog. The chosen language is applied only from that dialog's positive
     * button.
     */
    @OnClick({R.id.change_language})
    public void onClickLanguage(View view) {

        switch (view.getId()) {
            case R.id.change_language:
                AnalyticsUtils.sendAnalytics("language", "change_language_setting_screen");
                showLanguageDialog();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView and before any bound view is used. It also attaches the
        // @OnClick and @OnCheckedChanged listeners.
        ButterKnife.bind(this);

        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        toolbarBuilder.title(getResources().getString(R.string.activity_setting))
                .toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.white))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .build();

        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);

        appPreference = AppPreference.getInstance(this);

        heightBilling = new HeightBilling(this);
        // Started here so billing is ready if the consent form's ad-free option later asks for a
        // purchase.
        heightBilling.onCreate ();

        //        notification switch
        if (appPreference.getBoolean("enable_daily_reminder")) {
            switchCounter = 0;
        } else {
            switchCounter++;
        }

        // bind has already attached the listeners, so these calls run onCheckChange whenever the
        // stored value differs from the switch's state in the layout.
        switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
        switchTTS.setChecked(appPreference.getBoolean("unmute_tts"));

        consentInformation = ConsentInformation.getInstance(this);
        // user_country is written by the consent update callback. It is true when the location is
        // in the EEA or unknown and the status is UNKNOWN, and false outside the EEA. The card
        // shows only when it is true and the API level is KitKat or higher.
        if (appPreference.getBoolean("user_country") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            cvSettingPrivacy.setVisibility(View.VISIBLE);
        } else {
            cvSettingPrivacy.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads every label from resources on each resume, so the texts follow the current locale
     * configuration, including right after the language dialog has changed it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String selectedlang = appPreference.getValueString("selected_language");

        // The language dialog stores only plain names such as Indonesian. Any stored value that
        // contains an underscore, for example en_US, is shown as English.
        if (selectedlang.contains("_")) {
            selectedlang = "English";
        }

        languageNameTv.setText(selectedlang);

        getSupportActionBar().setTitle(getString(R.string.activity_setting));
        dailyNotifyDetail.setText(getString(R.string.toggle_notification));
        dailyNotifyTitle.setText(getString(R.string.toggle_notification_title));


        languageChangeDetail.setText(getString(R.string.language_change_text));
        changeLanguageTv.setText(getString(R.string.change_text));

        ttsTitleTv.setText(getString(R.string.tts_text_title));
        ttsCardTitle.setText(getString(R.string.tts_option_title));

        likeUsTv.setText(getString(R.string.menu_action_like_us));
        shareItTv.setText(getString(R.string.menu_action_share_it));
        moreAppsTv.setText(getString(R.string.menu_action_more_apps));
        supportUsTitle.setText(getString(R.string.support_us_text));

    }

    /**
     * These point at the views of the most recently inflated language dialog.
     * initializeLanguageDialog reassigns them on every opening, and the positive button reads
     * radioGroupLanguage from the latest set.
     */
    TextView languageDialogTitle;
    RadioGroup radioGroupLanguage;
    RadioButton radioButtonEN, radioButtonTR, radioButtonTH, radioButtonIND, radioButtonRU;


    /**
     * Inflates a new dialog layout on each call and preselects the stored language. Nothing is
     * saved or changed unless the positive button is pressed.
     */
    public void showLanguageDialog() {

        View mview = getLayoutInflater().inflate(R.layout.dialog_select_language, null);
        initializeLanguageDialog(mview);

        AlertDialog.Builder alertbuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertbuilder =new AlertDialog.Builder(SettingActivity.this, R.style.AlertDialogCustom);
        } else {
            alertbuilder =new AlertDialog.Builder(SettingActivity.this, R.style.AlertDialogCustom);
        }

        alertbuilder.setView(mview)
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // With no radio checked, the current locale and the stored name stay.
                        Locale myLocale = Locale.getDefault();
                        // Each radio id gives a locale code and the display name stored in
                        // selected_language. Example: radio_id gives Locale("id") and stores
                        // Indonesian, which onResume and setDefaultLanguageRadio read later.
                        switch (radioGroupLanguage.getCheckedRadioButtonId()) {

                            case R.id.radio_en:
                                myLocale = new Locale("en");
                                appPreference.setValueString("selected_language", "English");

                                break;
                            case R.id.radio_id:
                                myLocale = new Locale("id");
                                appPreference.setValueString("selected_language", "Indonesian");

                                break;
                            case R.id.radio_ru:
                                myLocale = new Locale("ru");
                                appPreference.setValueString("selected_language", "Russian");

                                break;
                            case R.id.radio_th:
                                myLocale = new Locale("th");
                                appPreference.setValueString("selected_language", "Thai");

                                break;
                            case R.id.radio_tr:
                                appPreference.setValueString("selected_language", "Turkish");

                                myLocale = new Locale("tr");
                                break;
                        }

                        dialog.dismiss();

                        Locale.setDefault(myLocale);
                        Configuration config = new Configuration();
                        config.locale = myLocale;

                        // Updates this context's resources with the new locale, so the getString
                        // calls below return text in the chosen language.
                        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

                        onConfigurationChanged(config);

                        // Built after the configuration update, so the suffix string already comes
                        // from the newly selected language.
                        Toast.makeText(SettingActivity.this, appPreference.getValueString("selected_language") + " " + getString(R.string.selected_toast), Toast.LENGTH_SHORT).show();

                        // Returns RESULT_OK with language_change set to true to the activity that
                        // started this one for a result, then closes this screen.
                        runOnUiThread(() -> {

                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("language_change", true);
                            setResult(Activity.RESULT_OK, returnIntent);

                            SettingActivity.this.finish();
                        });

                    }
                })
                .setNegativeButton(getString(R.string.text_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });

        alertbuilder.create().show();

    }


    /**
     * Finds the dialog's views and labels the radio buttons with fixed names. The labels match the
     * values stored in selected_language, so they do not change with the locale.
     */
    private void initializeLanguageDialog(View mview) {

        languageDialogTitle = mview.findViewById(R.id.language_dialog_title);
        radioGroupLanguage = mview.findViewById(R.id.radio_language);
        radioButtonEN = mview.findViewById(R.id.radio_en);
        radioButtonRU = mview.findViewById(R.id.radio_ru);
        radioButtonIND = mview.findViewById(R.id.radio_id);
        radioButtonTR = mview.findViewById(R.id.radio_tr);
        radioButtonTH = mview.findViewById(R.id.radio_th);

        languageDialogTitle.setText(getString(R.string.select_language));

        radioButtonEN.setText("English");
        radioButtonIND.setText("Indonesian");
        radioButtonTH.setText("Thai");
        radioButtonTR.setText("Turkish");
        radioButtonRU.setText("Russian");

        setDefaultLanguageRadio();
    }


    /**
     * Compares the stored name against the five fixed names. A value that matches none of them,
     * such as one containing an underscore, leaves every button unchecked.
     */
    private void setDefaultLanguageRadio() {

        if (appPreference.getValueString("selected_language").equals("Indonesian")) {
            radioButtonIND.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Thai")) {
            radioButtonTH.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Turkish")) {
            radioButtonTR.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("Russian")) {
            radioButtonRU.setChecked(true);
        } else if (appPreference.getValueString("selected_language").equals("English")) {
            radioButtonEN.setChecked(true);
        }

    }

    /**
     * Opens a time picker set to the current hour and minute, in 12-hour mode. Only the set
     * callback enables the reminder.
     */
    private void createDialogforTime() {

        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog dialog;

        // Launch Time Picker Dialog
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On set, the callback stores the reminder as enabled and resyncs the switch. The
            // resync re-enters onCheckChange with the preference already true. It then schedules
            // the daily alarm for the picked time.
            dialog = new TimePickerDialog(this, android.R.style.Theme_Material_Light_Dialog_NoActionBar, (view, hourOfDay, minute) -> {
                appPreference.setBoolean("enable_daily_reminder", true);
                switchCounter = 0;
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                setNotificationIntent(hourOfDay, minute);
            }, mHour, mMinute, false);
        } else {
            dialog = new TimePickerDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, (view, hourOfDay, minute) -> {
                appPreference.setBoolean("enable_daily_reminder", true);
                switchCounter = 0;
                switchNotifications.setChecked(appPreference.getBoolean("enable_daily_reminder"));
                setNotificationIntent(hourOfDay, minute);
            }, mHour, mMinute, false);
        }

        // Cancelling leaves the preference false, so the switch, already put back by
        // onCheckChange, stays off.
        dialog.setOnCancelListener(dialog1 -> {
//            when cancel the Dialog
            dialog1.dismiss();
        });
        dialog.show();
    }

    /**
     * Schedules AlarmReceiver to run daily at the given time. The AlarmManager and PendingIntent
     * are stored in HomeActivity's static fields, and each later call here overwrites them.
     */
    private void setNotificationIntent(int hourOfDay, int minute) {

        HomeActivity.alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        //Alarm broadcast receiver
        Intent alarmIntent = new Intent(SettingActivity.this, AlarmReceiver.class);
        // Request code 0 and no flags give an equal PendingIntent on every call, so AlarmManager
        // replaces the earlier repeating alarm instead of adding a second one.
        HomeActivity.pendingIntent = PendingIntent.getBroadcast(SettingActivity.this, 0, alarmIntent, 0);

        // The first trigger is the next chosen hour and minute, with seconds set to zero.
        // Example: choosing 07:30 at 09:00 gives 07:30 tomorrow, since AlarmManager would deliver
        // a past trigger time at once; it then repeats every INTERVAL_DAY.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }


        //Set repeating every 24 hrs -- 86,400,000 milli seconds
        HomeActivity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, HomeActivity.pendingIntent);

    }


    /**
     * The toolbar's up arrow goes through onBackPressed, so it also shows the interstitial.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the interstitial for the admob_setting_screen placement before the normal back
     * handling closes the activity.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(AppConstant.mContext).showInterstitialAd("admob_setting_screen");
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        heightBilling.handleActivityResult(requestCode, resultCode, data);
    }
}
