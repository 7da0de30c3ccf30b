/*
 * Shows the end-of-workout screen. It plays a completion sound after a short delay when the
 * unmute_tts preference is set, shows stored calculator values, and offers share, rate and
 * weight-calculator actions. Every exit route (the up arrow, the finish button and the calculator
 * dialog's callback) goes through onBackPressed. That method marks the current plan day complete
 * in the database, posts it as a sticky EventBus event and returns to HomeActivity. The plan and
 * day it marks come from AppPreference, so they must be set before this screen opens.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.manager.AdManager;
import com.obbetix.model.AppModel;
import com.obbetix.model.CustomToolbar;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class CongratulationsActivity extends AppCompatActivity implements CalculatorDialog.InterfaceCommunicator {

  private static final int REQUEST_OAUTH = 1;
  private static final String AUTH_PENDING = "auth_state_pending";
  private static final String TAG = "Congratulation";
  AppPreference appPreference;
  DataController dataController;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_last_weight)
  TextView tvLastWeight;
  @BindView(R.id.tv_current_weight)
  TextView tvCurrrentWeight;
  @BindView(R.id.acheivements_text)
  TextView acheivementsText;
  /**
   * Delays the completion sound; it is created in onCreate.
   */
  private Handler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_congratulations_test);
    ButterKnife.bind(this);

    AdManager.getInstance(this).loadAdmobNativeInstallAdActivity(this, true, true);
    AnalyticsUtils.sendAnalytics("congratulation_screen", "congratulation_play_screen");

    CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
    toolbarBuilder.toolbar(toolbar)
        .title(getString(R.string.congratulation_activity))
        .setmToolbarHomeUpIndicator(true)
        .toolbarTitleColor(getResources().getColor(R.color.white))
        .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
        .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary))
        .build();

    AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);


    appPreference = AppPreference.getInstance(this);
    dataController = DataController.getInstance(this);
    // This is shared static state, so the change is visible to every other screen that reads the
    // flag.
    AppConstant.SHOW_ADS = false;

    getSupportActionBar().setTitle(getString(R.string.congratulation_activity));
    handler = new Handler();
    // Runs on the main thread after 800 ms. The preference is read at that moment, not when the
    // screen opens.
    handler.postDelayed(() -> {

      if (appPreference.getBoolean("unmute_tts")) {

        playCompletedSound();
      }
    }, 800);

    // When no mass is stored the text is "0". Otherwise it is the mass value, a space, then the
    // stored weight value. Both text views receive the same string.
    tvLastWeight.setText(appPreference.getCalculatorValue("mass") == null ? "0" : appPreference.getCalculatorValue("mass")
        .concat(" ")
        .concat(appPreference.getCalculatorValue("weight")));
    tvCurrrentWeight
        .setText(appPreference.getCalculatorValue("mass") == null ? "0" : appPreference.getCalculatorValue("mass")
            .concat(" ")
            .concat(appPreference.getCalculatorValue("weight")));


  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {

      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Finishing takes the same completion path in onBackPressed as the up arrow.
   */
  @OnClick(R.id.finish_exercise)
  public void onFinish() {

    onBackPressed();

  }

  @OnClick(R.id.share_achievements)
  public void clickShareAchievements() {

    shareAchievements();
  }

  @OnClick(R.id.bmi_action_calculate)
  public void clickShowWeight() {

    showWeightInputDialog();
  }

  @OnClick(R.id.ivRateUs)
  public void clickRateUs() {
    startActivity(AppUtils.getLikeUsIntent());
  }

  /**
   * MediaPlayer.create returns null when the sound cannot be prepared. The resulting exception is
   * caught and printed rather than crashing the screen.
   */
  public void playCompletedSound() {
    try {
      MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.complete);
      // The player is released once the sound has played.
      mediaPlayer.setOnCompletionListener(MediaPlayer::release);
      mediaPlayer.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Registers this activity as the dialog's communicator, so the dialog's sendRequestCode callback
   * ends up in onBackPressed. Failures while showing the dialog are only logged to Crashlytics.
   */
  private void showWeightInputDialog() {
    try {

      CalculatorDialog calculatorDialog = new CalculatorDialog();
      calculatorDialog.setInterfaceCommunicator(true, this);
      calculatorDialog.show(getSupportFragmentManager(), "Calculator");

    } catch (Exception ex) {

      Crashlytics.log(ex.getMessage());
    }
  }

  @Override
  public void onBackPressed() {

    // Needs at least one row for the current plan and day, because get(0) throws
    // IndexOutOfBoundsException when the query matches nothing. Only the first match is updated.
    AppModel appModelData = Select.from(AppModel.class)
        .where(Condition.prop("PLAN_ID").eq(appPreference.getPlan()),
            Condition.prop("DAY_ID").eq(appPreference.getDay()))
        .list().get(0);

    appModelData.setCompleteExercise(true);

    appModelData.save();

    // Posted as sticky so that a subscriber registered after this point still receives the updated
    // day.
    EventBus.getDefault().postSticky(appModelData);
    Intent intent = new Intent(CongratulationsActivity.this, HomeActivity.class);
    // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and removes the activities above
    // it, instead of stacking a new copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

    AnalyticsUtils.sendAnalytics("day_" + appPreference.getDay(), "exercise_completed");
    startActivity(intent);
    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

    AdManager.getInstance(this).showInterstitialAd("congratulations_exit");


    // super finishes this activity after the home screen has been started and the interstitial
    // requested.
    super.onBackPressed();
  }


  @Override
  protected void onResume() {
    super.onResume();

    // Refreshed on every resume, so the text follows the day stored in preferences.
    acheivementsText.setText(getString(R.string.acheivements_text, appPreference.getDay()));
  }

  public void shareAchievements() {
    AnalyticsUtils.sendAnalytics("congratulation_screen", "share_achievements");

    Intent share = new Intent();
    share.setAction(Intent.ACTION_SEND);
    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    share.putExtra(
        Intent.EXTRA_TEXT,
        "yahoo! I have completed day " + appPreference.getDay() + " of height workout app. "
            + "Have fun and try this app for the normal height  " + AppConstant.GOOGLE_PLAY_URL + getPackageName());

    share.setType("text/plain");
    startActivity(share);
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
  }

  /**
   * Any request code from the calculator dialog leads to the same exit path; the value itself is
   * ignored.
   */
  @Override
  public void sendRequestCode(int requestCode) {
    onBackPressed();
  }
}
