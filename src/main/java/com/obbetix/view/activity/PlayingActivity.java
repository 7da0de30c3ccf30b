/*
 * Plays one day's workout from the exercise list passed in the intent extra "object", stepping
 * through it with the counter index. A background PopulateModel task loads the exercise
 * descriptions, and its completion fills the screen for the current exercise through
 * setDefaultData. Exercises whose reps count is zero are timed by a CountDownTimer that drives a
 * percentage progress bar and speaks the last seconds. Exercises with reps only animate. All play,
 * pause, skip and timer paths share playingExerciseModel as the current exercise's state. Skipping
 * past the last exercise marks the day completed and opens CongratulationsActivity. Speech output
 * follows the "unmute_tts" preference.
 */
package com.obbetix.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.manager.JsonManager;
import com.obbetix.manager.TTSSpeaker;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.model.ExercisesModel;
import com.obbetix.model.PlanModel;
import com.obbetix.model.PlayingExerciseModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.custom.TextProgressBar;

import java.util.ArrayList;
import java.util.List;

public class PlayingActivity extends AppCompatActivity {

    public static final int MY_DATA_CHECK_CODE = 3545;
    private static final String OBJECT = "saving_object_item";
    private static final String TAG = PlayingActivity.class.getSimpleName();
    private static final int REQ_ZOOM_ACTIVITY = 90;
    boolean isRunning = false;
    String planName;
    String catName;
    int dayNumber;
    TTSSpeaker ttsSpeaker;
    @BindView(R.id.exercise_playing_counter)
    TextView exercisePlayingCounter;
    @BindView(R.id.image_animations)
    ImageView imgAnimations;
    @BindView(R.id.exercise_playing_counter_reps)
    TextView repsCounter;
    @BindView(R.id.workout_reps_title_banner)
    TextView repsCounterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.completed_progressbar)
    TextProgressBar textProgressBar;
    @BindView(R.id.info_layout)
    LinearLayout infoDetail;
    @BindView(R.id.pause_image)
    FloatingActionButton playPauseButton;
    @BindView(R.id.fb_container)
    FrameLayout fbContainer;

    /**
     * Holds the current exercise's name, reps, total seconds, seconds left, paused seconds and
     * play status. The timer, the progress bar and the pause button all read from it.
     */
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    List<PlanModel.PlanDaysExercises> exerciseNameList = new ArrayList<>();
    /**
     * Records whether the user last chose play. The skip methods read it to start the next
     * exercise right away when playback was running.
     */
    boolean isPlaying = false;
    AppPreference appPreference;
    DataController dataController;
    MenuItem menuItemTTs;
    /**
     * Remains null until PopulateModel finishes loading it in the background.
     */
    private ExercisesModel exercisesModel;
    private PopulateModel fetchDataModel;
    private List<ExerciseDetail> exerciseDetailList;
    private AnimationDrawable animationDrawable;
    private CountDownTimer mCountDownTimer;
    /**
     * Counts timer ticks for the completed-time value. It is reset to 0 whenever an exercise is
     * loaded or finishes.
     */
    private int progressStatus = 0;
    private long timeToFinished = 0;
    private long pausedTime = 0;
    private int totalCountDown = 15;
    /**
     * Index of the current exercise in exerciseNameList. The skip methods undo any step that would
     * leave the range 0 to size-1.
     */
    private int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_playing);
        ButterKnife.bind(this);

        AdManager.getInstance(this).showInterstitialFacebookAd("playing_activity");
        AdManager.getInstance(this).showFacebookBannerAd(fbContainer);

        appPreference = AppPreference.getInstance(this);
        dataController = DataController.getInstance(this);

        CustomToolbar.ToolbarBuilder builder = new CustomToolbar.ToolbarBuilder(this);
        builder.toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.white))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .build();
        AppUtils.setStatusBarAndToolbarColor(builder);

        AnalyticsUtils.sendAnalytics(dataController.getCategoryString(), "playing_exercise");
        ttsSpeaker = new TTSSpeaker(getApplication());
        ttsSpeaker.setActivity(this);

        // This replaces the empty default list. setDefaultData checks for null or empty before
        // using it.
        exerciseNameList = getIntent().getParcelableArrayListExtra("object");
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }

        textProgressBar.setMax(100);
        planName = dataController.getPlanString();
        catName = dataController.getCategoryString();
        dayNumber = dataController.getDayValue();
        // The screen stays unfilled until the background load completes and onPostExecute calls
        // setDefaultData.
        initializeData();
    }

    public void initializeData() {
        try {
            fetchDataModel = new PopulateModel();
            // Runs on the app's own executor instead of AsyncTask's default serial one.
            // onPostExecute still runs on the UI thread.
            fetchDataModel.executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
        } catch (Exception pException) {
            pException.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Everything is halted first, and the status is then set to PAUSED, which replaces the
        // RESUME set by pauseCurrentExercise. The activity closes only if the user confirms in the
        // dialog.
        pauseCurrentExercise();
        cancelTimer();
        stopAnimation();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        playPauseButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        showCancelDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_playing, menu);
        menuItemTTs = menu.findItem(R.id.menu_tts);
        // The icon follows the stored preference so that the menu matches the speaker's mute state
        // set in onCreate.
        if (appPreference.getBoolean("unmute_tts")) {
            menuItemTTs.setIcon(R.drawable.ic_action_tts);
            AnalyticsUtils.sendAnalytics("tts_status_play_screen", "tts_unmute_play_screen");
        } else {
            AnalyticsUtils.sendAnalytics("tts_status_play_screen", "tts_muted_play_screen");
            menuItemTTs.setIcon(R.drawable.ic_action_tts_mute);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // There is no return here, so after toggling, the result comes from the super call
            // below.
            case R.id.menu_tts:
                Log.d("tts prefs", appPreference.getBoolean("unmute_tts") + "\t tts " + ttsSpeaker.isMuted());
                setTTSMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mute state is applied again on every return to the screen, in case the speaker lost
        // it while the screen was away.
        if (!appPreference.getBoolean("unmute_tts")) {
            ttsSpeaker.mute();
        }

        if (appPreference.getBoolean("show_ad")) {
            // onPause sets this flag and this method clears it, so it is true only while the
            // screen is paused.
            appPreference.setBoolean("show_ad", false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the timer, speech and animation so they do not keep running while the
        // screen is hidden.
        pauseCurrentExercise();
        appPreference.setBoolean("show_ad", true);
    }

    /**
     * Toggles the preference, the menu icon and the speaker together so the three never disagree.
     * The preference holds the current state, and the branch moves to the opposite one.
     */
    private void setTTSMenu() {
        if (appPreference.getBoolean("unmute_tts")) {
            //unmuted now mute it
            menuItemTTs.setIcon(R.drawable.ic_action_tts_mute);
            appPreference.setBoolean("unmute_tts", false);
            ttsSpeaker.mute();
        } else {
            // muted now unmute it
            menuItemTTs.setIcon(R.drawable.ic_action_tts);
            appPreference.setBoolean("unmute_tts", true);
            ttsSpeaker.unmute();
        }
    }

    @SuppressLint("RestrictedApi")
    @OnClick({R.id.exe_skip_next, R.id.exe_skip_previous, R.id.pause_image, R.id.image_animations, R.id.info_layout})
    public void onPauseClicked(View view) {
        switch (view.getId()) {
            case R.id.exe_skip_next:
                AnalyticsUtils.sendAnalytics("playing_screen", "next_button_play_screen");
                skipNextExercise();
                break;
            case R.id.exe_skip_previous:
                AnalyticsUtils.sendAnalytics("playing_screen", "previous_button_play_screen");
                skipPreviousExercise();
                break;
            case R.id.image_animations:
            case R.id.info_layout:
                if (playingExerciseModel != null) {
                    Intent intent = new Intent(this, PlayingDetailActivity.class);
                    intent.putExtra("object", playingExerciseModel);
                    startActivityForResult(intent, REQ_ZOOM_ACTIVITY, ActivityOptionsCompat
                            .makeSceneTransitionAnimation(this, imgAnimations, ViewCompat.getTransitionName(imgAnimations))
                            .toBundle());
                }
                break;
            case R.id.pause_image:
                // Every status other than PLAYING starts playback, including PAUSED, RESUME and
                // FINISHED; only PLAYING pauses.
                if (!playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING)) {
                    AnalyticsUtils.sendAnalytics("playing_screen", "play_button_play_screen");
                    playCurrentExercise();
                } else if (playingExerciseModel.getmPlayingStatus().equals(PlayingExerciseModel.PLAYING_STATUS.PLAYING)) {
                    AnalyticsUtils.sendAnalytics("playing_screen", "pause_button_play_screen");
                    pauseCurrentExercise();
                }
                break;
        }
    }

    public void runAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The background is the AnimationDrawable that setDefaultData installed for the
                // current exercise. Null is skipped, so nothing runs before data is loaded.
                animationDrawable = (AnimationDrawable) imgAnimations.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                }
            }
        });
    }

    private void skipPreviousExercise() {
        cancelTimer();
        stopAnimation();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PAUSED);
        // When already at the first exercise, the counter goes from 0 to -1 and straight back to
        // 0. The exercise is paused, as for the back key, and the cancel dialog then takes the
        // place of any move.
        --counter;
        if (counter < 0) {
            ++counter;
            pauseCurrentExercise();
            showCancelDialog();
        } else {
            // The model is reset before setDefaultData refills it from the new index, so
            // setDefaultData's paused-time check sees the reset value.
            playingExerciseModel.reset();
            setDefaultData();
            ttsSpeaker.stop();
            // The reps value was just loaded by setDefaultData. It decides whether the
            // announcement and label speak of reps or of seconds.
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " " + AppUtils.formatName(exerciseNameList.get(counter).getExerciseName()) + exerciseNameList.get(counter).getExerciseReps() + " " + getString(R.string.reps));
                repsCounterTitle.setText(getString(R.string.reps));
            } else {
                ttsSpeaker.play(getString(R.string.previous_exercise_text) + " " + AppUtils.formatName(exerciseNameList.get(counter).getExerciseName()) + exerciseNameList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
                repsCounterTitle.setText(getString(R.string.seconds));
            }
        }
        playPauseButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        // If playback was running, the newly selected exercise starts at once; otherwise it waits
        // for the play button.
        if (isPlaying) {
            playCurrentExercise();
        }
        showORHideCircularProgressbar();
    }

    private void showCancelDialog() {
        new AlertDialog.Builder(PlayingActivity.this)
                .setTitle(getString(R.string.cancel_timer))
                .setMessage(getString(R.string.cancel_timer_detail))
                .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface pDialogInterface, int pI) {
                        // Yes stops speech for good, shows an ad and closes the screen. No only
                        // closes the dialog and leaves the exercise paused.
                        pDialogInterface.dismiss();
                        ttsSpeaker.shutdown();
                        AdManager.getInstance(getApplicationContext()).showInterstitialFacebookAd("fb_play_screen");
                        PlayingActivity.this.finish();
                        PlayingActivity.this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                    }
                })
                .setNegativeButton(getString(R.string.text_no), (pDialogInterface, pI) -> {
                    pDialogInterface.dismiss();
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine however the screen ends.
        ttsSpeaker.shutdown();
    }

    private void setMarkDayAsCompleted() {
        String key = AppUtils.getDayCompleteKey();
        Log.d("KEY", key + "\t" + "completed_day");
        // Stores the marker under a key built by AppUtils, which is how the day's completion is
        // recorded.
        appPreference.setValueString(key, "completed_day");
    }

    private void pauseCurrentExercise() {
        isPlaying = false;
        showORHideCircularProgressbar();
        // RESUME is not PLAYING, so the next tap on the pause button calls playCurrentExercise.
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.RESUME);
        playPauseButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        ttsSpeaker.stop();
        // This saves the seconds left as the paused time, so the next startTimer continues from
        // there instead of restarting.
        pauseProgressBar();
        stopAnimation();
    }

    private void playCurrentExercise() {
        isPlaying = true;
        showORHideCircularProgressbar();
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
        playPauseButton.setImageResource(R.drawable.ic_pause_black_24dp);
        runAnimation();
        // Only timed exercises, where reps is zero, get a countdown. Reps-based exercises just
        // animate until the user skips.
        if (playingExerciseModel.getmReps() == 0) {
            startTimer();
        }
    }

    private void showORHideCircularProgressbar() {
        // The progress bar is shown only for timed exercises, where reps is 0, whether playing or
        // not.
        if (playingExerciseModel.getmReps() > 0) {
            textProgressBar.setVisibility(View.GONE);
        } else if (!isPlaying && playingExerciseModel.getmReps() > 0) {
            textProgressBar.setVisibility(View.GONE);
        } else {
            textProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void skipNextExercise() {
        stopAnimation();
        cancelTimer();
        playingExerciseModel.reset();
        // Advancing past the end undoes the increment and finishes the day. For example, with 5
        // exercises and counter 4, counter becomes 5, which is at least 5, so it goes back to 4
        // and the congratulations screen opens.
        if (++counter >= exerciseNameList.size()) {
            --counter;
            setMarkDayAsCompleted();
            startFinishActivity(PlayingActivity.this);
        } else {
            ttsSpeaker.stop();
            setDefaultData();
            playPauseButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            if (playingExerciseModel.getmReps() > 0) {
                ttsSpeaker.stop();
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " " + AppUtils.formatName(exerciseNameList.get(counter).getExerciseName()) + exerciseNameList.get(counter).getExerciseReps() + " " + getString(R.string.reps));
            } else {
                ttsSpeaker.play(getString(R.string.next_exercise_text) + " " + AppUtils.formatName(exerciseNameList.get(counter).getExerciseName()) + " " + exerciseNameList.get(counter).getExerciseTime() + " " + getString(R.string.seconds));
            }
        }
        if (isPlaying) {
            playCurrentExercise();
        }
        showORHideCircularProgressbar();
    }

    private void startFinishActivity(PlayingActivity pPlayingActivity) {
        Intent pIntent = new Intent(PlayingActivity.this, CongratulationsActivity.class);
        // Speech is shut down before leaving, because this screen will not return to use the
        // speaker.
        ttsSpeaker.shutdown();
        startActivity(pIntent);
        PlayingActivity.this.finish();
        PlayingActivity.this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void cancelTimer() {
        // The timer exists only after the first startTimer call, so the null check covers
        // exercises that were never played.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        stopAnimation();
    }

    private void pauseProgressBar() {
        cancelTimer();
        // Copies the seconds left from the last tick into the paused time. For example, a 30
        // second exercise paused with 12 left stores 12 and shows progress 12*100/30 = 40.
        playingExerciseModel.setmPausedTime(playingExerciseModel.getmTimeToFinish());
        textProgressBar.setProgress(getProgress(playingExerciseModel));
    }

    private void startTimer() {

        long totalMillis = playingExerciseModel.getmTotalTime() * 1000;
        // Both values are in seconds in the model and are converted to milliseconds for
        // CountDownTimer.
        long pausedTimeInMillis = playingExerciseModel.getmPausedTime() * 1000L;
        textProgressBar.setMax(100);
        textProgressBar.setProgress(getProgress(playingExerciseModel));

        // resume from the paused position if there is one, otherwise run the full exercise time
        mCountDownTimer = new CountDownTimer(pausedTimeInMillis > 0 ? pausedTimeInMillis : totalMillis, 1000) {

            public void onTick(long millisUntilFinished) {
                // The milliseconds left are truncated to whole seconds. This value is what
                // pauseProgressBar later saves as the paused time.
                playingExerciseModel.setmTimeToFinish((int) (millisUntilFinished / 1000));
                textProgressBar.setText(AppUtils.convertSecondsToHMmSs(playingExerciseModel.getmTimeToFinish()));
                playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.PLAYING);
                playingExerciseModel.setmCompletedTime(++progressStatus);
                // Speaks only the last few counts, each value below 4 that a tick reports, as a
                // spoken countdown.
                if (playingExerciseModel.getmTimeToFinish() < 4) {
                    ttsSpeaker.play(String.valueOf(playingExerciseModel.getmTimeToFinish()));
                }
                textProgressBar.setProgress(getProgress(playingExerciseModel));

            }

            // The exercise does not advance automatically; the finish only updates the screen and
            // waits for the user.
            public void onFinish() {
                playingExerciseModel.setmCompletedTime(++progressStatus);
                Log.d(TAG, "Finished" + playingExerciseModel.getmTotalTime() + "\tTime to Finish:" + playingExerciseModel.getmTimeToFinish());

                // The final UI update is posted to the main thread through runOnUiThread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        exerciseTimeFinished();
                    }
                });
            }
        }.start();

    }

    private void exerciseTimeFinished() {
        textProgressBar.setProgress(100);
        textProgressBar.setText("00:00");
        stopAnimation();
        playPauseButton.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
        // The paused time is cleared so that the next play of this exercise runs the full time
        // again.
        playingExerciseModel.setmPausedTime(0);
        // No seconds are left either, so a later pause does not store the last tick's value.
        playingExerciseModel.setmTimeToFinish(0);
        progressStatus = 0;
    }

    /**
     * Returns the percentage of time still left, so the bar empties as the exercise runs. Integer
     * division rounds down, and a total of 0 throws ArithmeticException, which yields 0.
     */
    private int getProgress(PlayingExerciseModel pModel) {
        int progress = 0;
        try {
            progress = (pModel.getmTimeToFinish() * 100 / pModel.getmTotalTime());
        } catch (ArithmeticException pE) {
        }
        return progress;
    }

    private void setDefaultData() {
        if (exerciseNameList != null && exerciseNameList.size() > 0) {
            // Copies the current list entry into the model. The FINISHED status means the first
            // tap on the pause button starts it.
            playingExerciseModel.setmExerciseName(exerciseNameList.get(counter).getExerciseName());
            playingExerciseModel.setmTotalTime(exerciseNameList.get(counter).getExerciseTime());
            playingExerciseModel.setmPlayingStatus(PlayingExerciseModel.PLAYING_STATUS.FINISHED);
            playingExerciseModel.setmReps(exerciseNameList.get(counter).getExerciseReps());
            playingExerciseModel.setmCompletedTime(0);
            textProgressBar.setMax(100);
            textProgressBar.setProgress(100);
            // Shows the paused seconds when there are any, otherwise the full duration.
            textProgressBar.setText(AppUtils.convertSecondsToHMmSs(playingExerciseModel.getmPausedTime() > 0 ? playingExerciseModel.getmPausedTime() : playingExerciseModel.getmTotalTime()));
            imgAnimations.setBackground(createAnimationDrawable());
            // The counter is zero-based but shown from 1, for example "3/8" for index 2.
            exercisePlayingCounter.setText((counter + 1) + "/" + exerciseNameList.size());

            progressStatus = 0;
            int selectedLang = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));
            // Finds the first detail whose icon contains the exercise name and takes its title and
            // text in the selected language, once PopulateModel has loaded the details.
            if (exercisesModel != null) for (ExerciseDetail detail : exercisesModel.getExerciseDetailList()) {
                if (detail.getIcon().contains(exerciseNameList.get(counter).getExerciseName())) {
                    playingExerciseModel.setmExerciseDetail(detail.getLanguages().get(selectedLang).getExerciseDetail());
                    playingExerciseModel.setmTitle(detail.getLanguages().get(selectedLang).getExerciseTitle());
                    getSupportActionBar().setTitle(detail.getLanguages().get(selectedLang).getExerciseTitle());
                    break;
                }
            }

            if (playingExerciseModel.getmReps() > 0) {
                repsCounter.setText(String.valueOf(playingExerciseModel.getmReps()));
                repsCounterTitle.setText(getString(R.string.reps));
            } else {
                repsCounter.setText(String.valueOf(playingExerciseModel.getmTotalTime()));
                repsCounterTitle.setText(getString(R.string.seconds));
            }
        }
    }

    /**
     * Builds a looping two-frame animation, name.png then name_1.png, each lasting 500 ms. If
     * loading throws, it falls back to adding the single name.png frame.
     */
    private AnimationDrawable createAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        try {
            animationDrawable.addFrame(AppUtils.getDrawable(exerciseNameList.get(counter).getExerciseName() + ".png"), 500);
            animationDrawable.addFrame(AppUtils.getDrawable(exerciseNameList.get(counter).getExerciseName() + "_1.png"), 500);
            animationDrawable.setOneShot(false);
        } catch (Exception pE) {
            animationDrawable.addFrame(AppUtils.getDrawable(exerciseNameList.get(counter).getExerciseName() + ".png"), 500);
        }
        return animationDrawable;
    }

    private void stopAnimation() {
        // Stops only a running animation. The drawable is null until runAnimation first fetches
        // it.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    public class PopulateModel extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The model is loaded only once. Later executions reuse it, and load failures are
                // just logged, which leaves the model null.
                if (exercisesModel == null)
                    exercisesModel = JsonManager.getInstance().getExercisesModel();
            } catch (UnsupportedOperationException | NullPointerException pE) {
                pE.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after loading, so it can fill the views for the exercise at
            // the current counter.
            setDefaultData();
        }
    }
}
