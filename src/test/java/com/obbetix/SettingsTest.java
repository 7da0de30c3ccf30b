/*
 * Robolectric tests that drive the settings screen through real clicks and dialogs, then check
 * what reaches AppPreference, the shadow alarm and notification managers, the started intents and
 * the activity result. Each test opens a fresh SettingActivity through open(). setUp resets shared
 * static state before each test: the click debounce and HomeActivity's alarm fields. It also saves
 * the default locale so tearDown can restore it after the language tests. reminderOnAt730 and
 * consentClosesWith are multi-step helpers that later tests build on. idle() follows each step
 * whose effect only appears once posted main-looper work has run.
 */
package com.obbetix;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.obbetix.constant.AppConstant;
import com.obbetix.in_app.HeightBilling;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.AlarmReceiver;
import com.obbetix.view.activity.HomeActivity;
import com.obbetix.view.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Preference key the assertions read to tell whether the daily reminder is on.
     */
    private static final String REMINDER = "enable_daily_reminder";

    private Application app;
    private AppPreference pref;
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        // Without this, a click left pending by an earlier test could keep the debounce flag off
        // and swallow this test's first performClick.
        TestUtil.enableClicks();
        app = RuntimeEnvironment.getApplication();
        // The same preference store the screens use, so tests can seed values before opening a
        // screen and read them afterwards.
        pref = AppPreference.getInstance(app);
        // Saved so tearDown can undo the Locale.setDefault calls that the language tests make.
        locale = Locale.getDefault();
        // These are static fields, so an alarm left by an earlier test would otherwise still be
        // set; nulling them starts each test without a reminder.
        HomeActivity.alarmManager = null;
        HomeActivity.pendingIntent = null;
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private SettingActivity open() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views accept clicks.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void idle() {
        // Runs every task already due on the paused main looper, such as dialog callbacks,
        // broadcast deliveries and posted click resets.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shadows of the application's system services, shared by every activity, so alarms set by any
     * screen can be inspected here.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * The switch with this id controls the daily reminder, as the reminder tests show.
     */
    private boolean reminderSwitch(SettingActivity a) {
        return ((android.widget.CompoundButton) a.findViewById(R.id.mute_notification_switch)).isChecked();
    }

    /** Flips the reminder on and picks 07:30 in the time picker. */
    private SettingActivity reminderOnAt730() {
        SettingActivity a = open();
        // The click alone does not turn the reminder on: the switch stays off until the time
        // picker, the latest dialog, is confirmed.
        a.findViewById(R.id.mute_notification_switch).performClick();
        assertFalse(reminderSwitch(a));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 7 and 30 as hour-of-day and minute, then presses OK; idle runs whatever the
        // confirmation posted.
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return a;
    }

    @Test
    public void reminderOnSchedulesDailyAlarmThatPostsTheNotification() {
        SettingActivity a = reminderOnAt730();
        assertTrue(pref.getBoolean(REMINDER));
        assertTrue(reminderSwitch(a));

        // The earliest scheduled alarm; its one-day interval means it repeats daily.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Only hour and minute are checked in the default time zone, so a trigger later today or
        // tomorrow at 07:30 both pass.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent wraps an intent aimed at AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing sends that PendingIntent, and idle delivers the broadcast to the receiver, which
        // posts the notification checked under id 1.
        alarms().fireAlarm(alarm);
        idle();
        Notification n = notifications().getNotification(1);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_detail), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // Opening the settings again shows the reminder on and keeps its alarm.
        assertTrue(reminderSwitch(open()));
        // A count of one means reopening the screen added no second alarm.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void cancellingThePickerLeavesTheReminderOff() {
        SettingActivity a = open();
        a.findViewById(R.id.mute_notification_switch).performClick();
        // Cancelling, as with Back, rather than pressing a button; idle runs the cancel handling.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertFalse(pref.getBoolean(REMINDER));
        assertFalse(reminderSwitch(a));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void reminderOffCancelsAlarmAndNotification() {
        SettingActivity a = reminderOnAt730();
        // Fired first so that turning the reminder off can be seen to remove a posted
        // notification.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        idle();
        assertEquals(1, notifications().size());

        // A second click while the reminder is on turns it off with no dialog. The checks follow
        // without idle(), so this path finishes inside the click.
        a.findViewById(R.id.mute_notification_switch).performClick();
        assertFalse(pref.getBoolean(REMINDER));
        assertFalse(reminderSwitch(a));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(0, notifications().size());
    }

    @Test
    public void speechSwitchStoresUnmuteTts() {
        SettingActivity a = open();
        View tts = a.findViewById(R.id.mute_tts_switch);
        // The first click stores true and the second false, so the key follows the switch both
        // ways.
        tts.performClick();
        assertTrue(pref.getBoolean("unmute_tts"));
        tts.performClick();
        assertFalse(pref.getBoolean("unmute_tts"));
    }

    @Test
    public void eachLanguageStoresItsNameSwitchesLocaleAndFinishes() {
        // Five parallel arrays, indexed alike: radio id, stored name, locale code, then the
        // expected first tab title and language label in that language.
        int[] radios = {R.id.radio_en, R.id.radio_id, R.id.radio_th, R.id.radio_tr, R.id.radio_ru};
        String[] names = {"English", "Indonesian", "Thai", "Turkish", "Russian"};
        String[] codes = {"en", "id", "th", "tr", "ru"};
        String[] workoutTabs = {"Workout", "Latihan", "ออกกำลังกาย", "Antrenman", "Тренировка"};
        String[] languageLabels = {"Language", "Bahasa", "ภาษา", "Dil", "Язык"};
        for (int i = 0; i < radios.length; i++) {
            // Starts from the next language in the cycle (for i = 4, Russian, it starts from
            // English), so every pick is a real change.
            String before = names[(i + 1) % names.length];
            pref.setValueString("selected_language", before);
            // Settings is opened from home's navigation menu, so the request and its result travel
            // through home as in the app.
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            ((NavigationView) home.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
            // The intent home started for a result becomes the settings activity's intent.
            Intent request = shadowOf(home.get()).getNextStartedActivityForResult().intent;
            SettingActivity a = Robolectric.buildActivity(SettingActivity.class, request).setup().get();
            a.findViewById(R.id.change_language).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog opens with the radio of the currently stored language already checked.
            assertTrue(((RadioButton) dialog.findViewById(radios[(i + 1) % radios.length])).isChecked());

            ((RadioButton) dialog.findViewById(radios[i])).setChecked(true);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();

            assertEquals(names[i], pref.getValueString("selected_language"));
            // The locale switch is seen through the JVM default locale.
            assertEquals(codes[i], Locale.getDefault().getLanguage());
            // The toast joins the stored name, a space and the selected_toast string.
            assertEquals(names[i] + " " + a.getString(R.string.selected_toast), ShadowToast.getTextOfLatestToast());
            // Settings ends itself with RESULT_OK and a true "language_change" extra, which home
            // uses to rebuild.
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("language_change", false));

            // home is rebuilt in the chosen language, and so is the next settings screen
            shadowOf(home.get()).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            idle();
            // For example, "Latihan" is expected after choosing Indonesian.
            assertEquals(workoutTabs[i], ((TabLayout) home.get().findViewById(R.id.tabs)).getTabAt(0).getText());
            assertEquals(languageLabels[i], ((TextView) open().findViewById(R.id.language_change_detail)).getText());
        }
    }

    @Test
    public void languageReceiverStoresTheSystemLocaleName() {
        // Each pair is a system language code and the name the receiver should store; "de" has no
        // language of its own and falls back to "English".
        String[][] cases = {{"th", "Thai"}, {"tr", "Turkish"}, {"ru", "Russian"}, {"id", "Indonesian"},
                {"en", "English"}, {"de", "English"}};
        for (String[] c : cases) {
            // Seeding "none" means each expected name must be written by the receiver for that
            // case.
            pref.setValueString("selected_language", "none");
            Locale.setDefault(new Locale(c[0]));
            // The system locale-change broadcast reaches the app's receiver once idle runs.
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            idle();
            assertEquals(c[1], pref.getValueString("selected_language"));
        }
    }

    @Test
    public void shareLikeAndMoreAppsStartTheirIntents() {
        SettingActivity a = open();
        // The share row starts an ACTION_SEND whose text includes the store link built from the
        // package name.
        a.findViewById(R.id.layout_share_it).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstant.GOOGLE_PLAY_URL + "com.obbetix"));
        // Runs the posted debounce reset; otherwise the next row's click would be dropped.
        idle();
        a.findViewById(R.id.layout_like_us).performClick();
        assertEquals(AppConstant.GOOGLE_PLAY_URL + "com.obbetix", shadowOf(a).getNextStartedActivity().getDataString());
        idle();
        a.findViewById(R.id.layout_more_apps).performClick();
        assertEquals(AppConstant.MORE_APPS_URL, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyCardShowsForUserCountryAndItsRowAsksAgain() {
        // With user_country unset, the privacy card stays hidden.
        assertEquals(View.GONE, open().findViewById(R.id.cv_privacy).getVisibility());

        // A user in a consent country with a stored non-personalised flag and a personalised
        // status.
        pref.setBoolean("user_country", true);
        pref.setBoolean(app.getString(R.string.npa), true);
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        SettingActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_privacy).getVisibility());

        // The row asks for consent again; idle runs the request to its end.
        a.findViewById(R.id.change_privacy).performClick();
        idle();
        assertTrue(pref.getBoolean(app.getString(R.string.is_consent_first_time_requested)));
        assertTrue(pref.getBoolean("user_country"));
        // The status was reset, so the form closes UNKNOWN without ad-free: npa stays.
        assertTrue(pref.getBoolean(app.getString(R.string.npa)));
        assertFalse(pref.getBoolean(AppConstant.IS_ADS_DISABLED));
    }

    /** Runs the privacy row up to the loaded form, then lets it close with the given status. */
    private void consentClosesWith(ConsentStatus closing) {
        // Clicking the privacy row starts the consent request on the main looper.
        SettingActivity a = open();
        a.findViewById(R.id.change_privacy).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time and stops once the first-time-requested flag is
        // set, so the status below is set before the form closes. The cap of ten ends the loop if
        // the flag never appears.
        for (int i = 0; i < 10 && !pref.getBoolean(app.getString(R.string.is_consent_first_time_requested)); i++) {
            looper.runOneTask();
        }
        // The status is set now, and idle lets the close handling read it.
        ConsentInformation.getInstance(a).setConsentStatus(closing);
        idle();
    }

    @Test
    public void consentCloseStoresNpaByStatus() {
        // A PERSONALIZED close clears npa, and a NON_PERSONALIZED close sets it again.
        pref.setBoolean(app.getString(R.string.npa), true);
        consentClosesWith(ConsentStatus.PERSONALIZED);
        assertFalse(pref.getBoolean(app.getString(R.string.npa)));

        // Reset so the second run's loop waits for its own request instead of stopping at once.
        pref.setBoolean(app.getString(R.string.is_consent_first_time_requested), false);
        consentClosesWith(ConsentStatus.NON_PERSONALIZED);
        assertTrue(pref.getBoolean(app.getString(R.string.npa)));
    }

    @Test
    public void removeAdsPurchaseAnswersUnpaidWithoutPlayStore() {
        // onCreate plus idle runs billing setup; with no store billing service in this
        // environment, the purchase call returns false and ads stay on.
        HeightBilling billing = new HeightBilling(open());
        billing.onCreate();
        idle();
        assertFalse(billing.purchaseRemoveAds());
        idle();
        assertFalse(pref.getBoolean(AppConstant.IS_ADS_DISABLED));
    }

    @Test
    public void onlyThePurchasedRemoveAdsProductDisablesAds() {
        HeightBilling billing = new HeightBilling(open());
        // Only REMOVE_ADS_PRODUCT_ID sets IS_ADS_DISABLED. Other ids are ignored, and null
        // purchase details are accepted.
        billing.onProductPurchased("other_product", null);
        assertFalse(pref.getBoolean(AppConstant.IS_ADS_DISABLED));
        billing.onProductPurchased(HeightBilling.REMOVE_ADS_PRODUCT_ID, null);
        assertTrue(pref.getBoolean(AppConstant.IS_ADS_DISABLED));
    }
}
