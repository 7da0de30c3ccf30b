/*
 * Robolectric tests for the workout player, which plays a day's exercises one by one, and for the
 * congratulations screen that ends a day. Every test starts on medium plan, day 2, with speech on.
 * startIntent reaches the player through the day list's start button, so the player gets the same
 * list the app builds. Tests drive countdowns by advancing the main looper's clock. They tap the
 * play/pause and skip buttons, then read the counter, the progress bar, the button icon, the
 * dialogs and the text recorded by ShadowTextToSpeech. The congratulations tests check stored
 * completion, the sticky EventBus event and the started intents.
 */
package com.obbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obbetix.constant.AppConstant;
import com.obbetix.model.AppModel;
import com.obbetix.model.PlayingExerciseModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.activity.CongratulationsActivity;
import com.obbetix.view.activity.HomeActivity;
import com.obbetix.view.activity.PlayingActivity;
import com.obbetix.view.activity.PlayingDetailActivity;
import com.obbetix.view.activity.StartExerciseActivity;
import com.obbetix.view.custom.TextProgressBar;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    private AppPreference prefs;

    @Before
    public void setUp() throws Exception {
        TestUtil.enableClicks();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // AsyncTasks run inline on the calling thread, so their results are in place as soon as
        // the screen is built, without waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        // Medium plan (reps as in plan.json), day 2: cobra_stretch 20 s, bar_hanging 20 s, then 4 more.
        prefs.setPlan(2);
        prefs.setDay(2);
        // The day is set both in the preference and in DataController so both sources agree on day
        // 2.
        DataController.getInstance(RuntimeEnvironment.getApplication()).setDayValue(2);
        // Speech starts on so spoken text is recorded. Tests that need silence turn it off before
        // building the player.
        prefs.setBoolean("unmute_tts", true);
    }

    private static void idle(long millis) {
        // Advances the looper's clock by millis, firing countdown ticks and delayed tasks due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(10);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int progress(Activity a) {
        return ((ProgressBar) a.findViewById(R.id.completed_progressbar)).getProgress();
    }

    private static int fabIcon(Activity a) {
        // Resource id of the play/pause button's drawable. The tests expect the pause icon while a
        // countdown runs and the play icon when it is stopped or finished.
        return shadowOf(((android.widget.ImageView) a.findViewById(R.id.pause_image)).getDrawable()).getCreatedFromResId();
    }

    private static ShadowTextToSpeech speaker() {
        // The last TextToSpeech created, taken to be the one the screen under test made.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    /** Opens the day's list and taps start, as the app does; returns the playing screen's intent. */
    private static Intent startIntent() {
        StartExerciseActivity list = Robolectric.buildActivity(StartExerciseActivity.class).setup().get();
        // Lets the day list load before start is tapped, since start sends whatever the list
        // holds.
        idle(100);
        click(list, R.id.start_button);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static PlayingActivity startPlaying() {
        PlayingActivity a = Robolectric.buildActivity(PlayingActivity.class, startIntent()).setup().get();
        // Lets the first exercise appear before the test reads the counter and title.
        idle(100);
        return a;
    }

    private static AlertDialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails right away if the dialog was dismissed, rather than clicking a hidden one.
        assertTrue(d.isShowing());
        return (AlertDialog) d;
    }

    private static AppModel day(int plan, int day) {
        // No rows are seeded here, so a test saves each day row that completion will later look
        // up. completed would fail on a pair never saved.
        AppModel m = new AppModel();
        m.setPlanId(plan);
        m.setDayId(day);
        m.save();
        return m;
    }

    private static boolean completed(int plan, int day) {
        return Select.from(AppModel.class).where(Condition.prop("PLAN_ID").eq(plan), Condition.prop("DAY_ID").eq(day))
                .first().isCompleteExercise();
    }

    @Test
    public void playsATimedExerciseAndDetailAndBackDialog() {
        PlayingActivity a = startPlaying();
        assertEquals("1/6", text(a, R.id.exercise_playing_counter));
        assertEquals("Cobra Stretch", a.getSupportActionBar().getTitle().toString());
        assertEquals("20", text(a, R.id.exercise_playing_counter_reps));
        assertEquals(a.getString(R.string.seconds), text(a, R.id.workout_reps_title_banner));
        assertEquals(View.VISIBLE, a.findViewById(R.id.completed_progressbar).getVisibility());
        // A new text alone redraws the bar.
        TextProgressBar bar = a.findViewById(R.id.completed_progressbar);
        shadowOf(bar).clearWasInvalidated();
        bar.setText("00:20");
        assertTrue(shadowOf(bar).wasInvalidated());

        // The first tap starts the 20 s countdown. The bar shows the share of time left, so after
        // 10 s it sits near 50.
        click(a, R.id.pause_image);
        assertEquals(R.drawable.ic_pause_black_24dp, fabIcon(a));
        idle(10_000);
        assertTrue(progress(a) < 55 && progress(a) > 40);
        // 10 s + 11 s passes the 20 s mark: the bar resets to 100 and the button falls back to
        // play.
        idle(11_000);
        assertEquals(100, progress(a));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, fabIcon(a));
        List<String> spoken = speaker().getSpokenTextList();
        // The final seconds are voiced, while 5 is not among the spoken texts.
        assertTrue(spoken.toString(), spoken.contains("2") && spoken.contains("1") && !spoken.contains("5"));

        click(a, R.id.image_animations);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cobra_stretch", ((PlayingExerciseModel) detail.getParcelableExtra("object")).getmExerciseName());

        // Back asks for confirmation. The negative answer keeps the screen open with the timer
        // stopped, and the positive one finishes it and shuts the speaker down.
        a.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals(a.getString(R.string.cancel_timer_detail),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(a.isFinishing());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, fabIcon(a));
        a.onBackPressed();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(a.isFinishing());
        assertTrue(speaker().isShutdown());
    }

    @Test
    public void pauseKeepsSecondsLeftAndPlayResumesFromThem() {
        PlayingActivity a = startPlaying();
        // Start, run 5 s, pause: about 15 of 20 s remain, so progress is near 75.
        click(a, R.id.pause_image);
        idle(5_000);
        click(a, R.id.pause_image);
        int paused = progress(a);
        assertTrue(paused < 100 && paused > 60);
        assertEquals(R.drawable.ic_play_arrow_black_24dp, fabIcon(a));
        // 30 s of clock time while paused must leave progress unchanged.
        idle(30_000);
        assertEquals(paused, progress(a));

        click(a, R.id.pause_image);
        idle(2_000);
        assertTrue(progress(a) < paused);
        // About 15 s were left at the pause: the countdown ends before a fresh 20 s would.
        idle(14_000);
        assertEquals(100, progress(a));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, fabIcon(a));
    }

    @Test
    public void firstPreviousAsksAndLastNextFinishesTheDay() {
        PlayingActivity a = startPlaying();
        click(a, R.id.pause_image);
        idle(5_000);
        // Previous on the first exercise shows the cancel dialog and does not move back.
        click(a, R.id.exe_skip_previous);
        assertEquals(a.getString(R.string.cancel_timer_detail),
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // The exercise pauses behind the dialog.
        int paused = progress(a);
        idle(5_000);
        assertEquals(paused, progress(a));
        assertEquals(R.drawable.ic_play_arrow_black_24dp, fabIcon(a));
        latestDialog().dismiss();
        assertEquals("1/6", text(a, R.id.exercise_playing_counter));

        // Five taps walk from 1/6 to 6/6.
        for (int i = 2; i <= 6; i++) {
            click(a, R.id.exe_skip_next);
            assertEquals(i + "/6", text(a, R.id.exercise_playing_counter));
        }
        // The last one, wall_stretch, is timed; the one before, cat_cow, counts reps.
        assertEquals("30", text(a, R.id.exercise_playing_counter_reps));
        click(a, R.id.exe_skip_previous);
        assertEquals("5/6", text(a, R.id.exercise_playing_counter));
        assertEquals("8", text(a, R.id.exercise_playing_counter_reps));
        assertEquals(a.getString(R.string.reps), text(a, R.id.workout_reps_title_banner));
        // A reps exercise shows the reps banner and hides the countdown bar.
        assertEquals(View.GONE, a.findViewById(R.id.completed_progressbar).getVisibility());
        click(a, R.id.exe_skip_next);
        // Returning to the last exercise does not yet write the completion value.
        assertEquals("", prefs.getValueString(AppUtils.getDayCompleteKey()));

        click(a, R.id.exe_skip_next);
        // Next on the last exercise writes "completed_day" under plan 2, day 2's key and opens the
        // congratulations screen.
        assertEquals("completed_day", prefs.getValueString("plan2height_workout2"));
        assertEquals(CongratulationsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void skippingBeforeTheDetailsHaveLoadedStillMovesOn() {
        Intent intent = startIntent();
        // Detail loading for the player is held back and never run, so the skip must work without
        // it.
        TestUtil.holdBackground();
        PlayingActivity a = Robolectric.buildActivity(PlayingActivity.class, intent).setup().get();
        click(a, R.id.exe_skip_next);
        assertEquals("2/6", text(a, R.id.exercise_playing_counter));
    }

    @Test
    public void speechMenuTogglesPreferenceIconAndSpeakerTogether() {
        prefs.setBoolean("unmute_tts", false);
        PlayingActivity a = startPlaying();
        MenuItem item = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_tts);
        // Speech off shows the muted icon, and a skip speaks nothing.
        assertEquals(R.drawable.ic_action_tts_mute, shadowOf(item.getIcon()).getCreatedFromResId());
        click(a, R.id.exe_skip_next);
        assertEquals(null, speaker().getLastSpokenText());

        a.onOptionsItemSelected(item);
        assertTrue(prefs.getBoolean("unmute_tts"));
        assertEquals(R.drawable.ic_action_tts, shadowOf(item.getIcon()).getCreatedFromResId());
        click(a, R.id.exe_skip_next);
        // After two skips the third exercise is announced with its name and reps.
        assertEquals(a.getString(R.string.next_exercise_text) + " Pelvic Shift 12 reps", speaker().getLastSpokenText());

        a.onOptionsItemSelected(item);
        assertFalse(prefs.getBoolean("unmute_tts"));
        assertEquals(R.drawable.ic_action_tts_mute, shadowOf(item.getIcon()).getCreatedFromResId());
        // Clearing first makes the null check cover only the skip that follows.
        speaker().clearLastSpokenText();
        click(a, R.id.exe_skip_next);
        assertEquals(null, speaker().getLastSpokenText());
    }

    @Test
    public void congratulationsShowsSharesRatesAndReturnsHome() {
        // The completion step needs this row to exist before it can mark it.
        day(2, 2);
        prefs.setCalculatorValue("mass", "61");
        prefs.setCalculatorValue("weight", "kg");
        // Every source gets a default MediaInfo, so the shadow player accepts the sound's data
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        final ShadowMediaPlayer[] sound = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = shadow);
        CongratulationsActivity a = Robolectric.buildActivity(CongratulationsActivity.class).setup().get();
        assertEquals("61 kg", text(a, R.id.tv_last_weight));
        assertEquals("61 kg", text(a, R.id.tv_current_weight));
        assertEquals(a.getString(R.string.acheivements_text, 2), text(a, R.id.acheivements_text));
        // No player exists right after creation. By 900 ms one has been made and started, so the
        // sound is delayed.
        assertEquals(null, sound[0]);
        idle(900);
        assertEquals(ShadowMediaPlayer.State.STARTED, sound[0].getState());

        click(a, R.id.share_achievements);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("day 2 "));
        click(a, R.id.ivRateUs);
        // Rate opens the store address built from the app's package.
        assertEquals(AppConstant.GOOGLE_PLAY_URL + "com.obbetix", shadowOf(a).getNextStartedActivity().getDataString());
        click(a, R.id.bmi_action_calculate);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("Calculator"));

        click(a, R.id.finish_exercise);
        assertTrue(completed(2, 2));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries exactly CLEAR_TOP and SINGLE_TOP, no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertTrue(a.isFinishing());
    }

    @Test
    public void completionMarksOnlyTheCurrentPlanDayWithoutSound() {
        // With speech off, the sound is expected not to play at all.
        prefs.setBoolean("unmute_tts", false);
        prefs.setDay(3);
        // Rows for the same day in another plan, and for the next day in this plan, must stay
        // unmarked.
        day(1, 3);
        day(2, 3);
        day(2, 4);
        final boolean[] played = {false};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = true);
        AppCompatActivity a = Robolectric.buildActivity(CongratulationsActivity.class).setup().get();
        idle(900);
        assertFalse(played[0]);
        // The toolbar's up button completes the day just as the finish button does.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(completed(2, 3));
        assertFalse(completed(1, 3));
        assertFalse(completed(2, 4));
        // Sticky, so a subscriber registered later still receives the completed plan 2, day 3 row.
        AppModel posted = EventBus.getDefault().getStickyEvent(AppModel.class);
        assertEquals(2, posted.getPlanId());
        assertEquals(3, posted.getDayId());
        assertTrue(a.isFinishing());
    }
}
