/*
 * Lists the days of the current plan in a two-column grid and shows how many days of a 30-day plan
 * are done. A FetchCategoryData task on a shared executor loads the rows and replaces
 * categoryModelList. It then builds a fresh adapter and recomputes progress on the main thread.
 * setupUI starts that load both at creation and after a reset. Tapping a day records it in
 * DataController and AppPreference before opening a rest or exercise screen, and a returning
 * intent writes the updated day back into the list.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.model.AppModel;
import com.obbetix.model.CustomToolbar;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDaysActivity extends AppCompatActivity implements CategoryAdapter.CustomClickListener {


  private static final String TAG = "HomeTabFragment";
  public static final int ITEMS_PER_AD = 6;
  @BindView(R.id.category_reclerview)
  RecyclerView recyclerView;
  @BindView(R.id.percentage_complete)
  TextView percentageComplete;
  @BindView(R.id.tv_days_left)
  TextView daysLeft;
  @BindView(R.id.completed_progressbar)
  ProgressBar progressBar;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.fb_container)
  FrameLayout fbContainer;
  @BindView(R.id.day_large_banner)
  AdView banner;
  GsonBuilder builder = new GsonBuilder();
  Gson mGson = builder.create();
  CategoryAdapter categoryAdapter;
  /**
   * Replaced wholesale by each background load. The adapter is rebuilt with the new list rather
   * than notified.
   */
  List<AppModel> categoryModelList = new ArrayList<>();
  /**
   * The latest load task, which onStop cancels and onStart runs again. It is assigned in onCreate
   * through setupUI, so it is set by the time onStart and onStop run.
   */
  FetchCategoryData fetchCategoryData;
  View rootView;
  private int daysCompleteInt;
  private int percentage;
  private AppPreference appPreference;
  private DataController dataController;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exercises_plan);
    ButterKnife.bind(this);

    dataController = DataController.getInstance(this);
    appPreference = AppPreference.getInstance(this);

    CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
    toolbarBuilder.title(getResources().getString(R.string.activity_plans_text))
        .toolbar(toolbar)
        .toolbarTitleColor(getResources().getColor(R.color.white))
        .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
        .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary))
        .build();

    AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);

    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    recyclerView.hasFixedSize();
    recyclerView.setLayoutManager(gridLayoutManager);

    setupUI();
    AdManager.getInstance(this).showInterstitialAd("exercise_day_ad");

    AdManager.getInstance(this).createAndShowBanner(banner);

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Expects an AppModel under "object". Rest days leave the list unchanged, but the adapter is
    // still refreshed and progress recomputed.
    if (intent != null) {
      AppModel appModel = intent.getParcelableExtra("object");

      if (!appModel.isRestDay()) {
        int position = dataController.getDayValue();
        // DataController's day value is the one-based day that onCustomClick stores, one past the index.
        categoryModelList.set(position - 1, appModel);
      }

      categoryAdapter.notifyDataSetChanged();
      setProgress();

    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    if (id == R.id.action_reset) {

      showResetDialog();
    }

    return super.onOptionsItemSelected(item);
  }

  public void showResetDialog() {

    new AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(getResources().getString(R.string.reset_progress))
        .setPositiveButton(getResources().getString(R.string.text_reset), (dialog, which) -> {
          // Clears completion for every day of the current plan and saves each row. setupUI then
          // reloads the grid and progress from the database.
          List<AppModel> appModelList = Select.from(AppModel.class)
              .where(Condition.prop("PLAN_ID").eq(appPreference.getPlan()))
              .list();

          for (AppModel model : appModelList) {

            if (model.isCompleteExercise()) {
              model.setCompleteExercise(false);
            }
            model.save();
          }
          AdManager.getInstance(ExerciseDaysActivity.this).showInterstitialAd("admob_reset_plan");
          setupUI();

          dialog.dismiss();
        })
        .setNegativeButton(getResources().getString(R.string.text_no), (dialog, which) -> dialog.dismiss())
        .show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_plan_reset, menu);
    return true;
  }


  @Override
  public void onStart() {
    super.onStart();
    // A load that onStop cancelled is started again, so the grid fills once the screen is back.
    if (fetchCategoryData.isCancelled()) {
      setupUI();
    }
    Log.d(TAG, "onStart:");
  }


  @Override
  public void onStop() {
    super.onStop();
    // cancel(true) keeps onPostExecute from running after the screen stops, so a late load won't
    // touch the views or replace the adapter.
    if (!fetchCategoryData.isCancelled()) {
      fetchCategoryData.cancel(true);
    }
    Log.d(TAG, "onStop:");
  }

  public void setupUI() {

    fetchCategoryData = new FetchCategoryData();
    // executeOnExecutor runs the load on the app's own executor instead of AsyncTask's default
    // serial one.
    fetchCategoryData.executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
  }

  public class FetchCategoryData extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... voids) {

      // Runs off the main thread. It only queries and assigns the list; no views are touched here.
      categoryModelList = Select.from(AppModel.class)
          .where(Condition.prop("PLAN_ID").eq(appPreference.getPlan()))
          .list();

      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      setProgress();
      categoryAdapter = new CategoryAdapter(categoryModelList, ExerciseDaysActivity.this);
      recyclerView.setAdapter(categoryAdapter);
    }
  }


  @Override
  public void onCustomClick(int position, View view) {

    Log.d("position", ": " + position);
    AppModel model = categoryModelList.get(position);
    // Stores a one-based day number (position 0 becomes 1), while preferences get the model's own
    // day id.
    dataController.setDayValue(position + 1);

    appPreference.setDay(model.getDayId());

    Log.d("position prefs", ": " + (position + 1));
    Intent intent;
    // Every fifth day id is a rest day. For example, ids 5, 10 and 15 open RestActivity, while ids
    // 4 and 6 open StartExerciseActivity.
    if (model.getDayId() % 5 == 0) {
      intent = new Intent(this, RestActivity.class);
    } else {
      intent = new Intent(this, StartExerciseActivity.class);
    }

    startActivity(intent);

    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
  }

  private void setProgress() {
    // Counts completed rows for the current plan directly from the database rather than from
    // categoryModelList, so the count does not wait for a reload.
    daysCompleteInt = Select.from(AppModel.class)
        .where(Condition.prop("PLAN_ID").eq(appPreference.getPlan()),
            Condition.prop("IS_COMPLETE_EXERCISE").eq("1"))
        .list()
        .size();

    // Uses integer division against a fixed 30-day plan. For example, 12 days done gives 1200 / 30
    // = 40 percent and 18 days left, and 1 day done gives 3 percent.
    percentage = (daysCompleteInt * 100) / 30;
    percentageComplete.setText(getString(R.string.percent_pattern, percentage));
    // At 30 or more completed days, a completed message replaces the days-left count, so the
    // remaining count never goes negative.
    if (daysCompleteInt >= 30) {
      daysLeft.setText(getString(R.string.completed_days));
    } else {

      daysLeft.setText(String.format(getString(R.string.left_days), (30 - daysCompleteInt)));
    }
    progressBar.setProgress(percentage);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

  }
}
