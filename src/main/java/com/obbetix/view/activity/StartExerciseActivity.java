/*
 * Lists the exercises for the current plan day and lets the user start the workout or open one
 * exercise's details. onCreate sets up the banner and toolbar, then starts a background task. The
 * task loads the plan and exercise data from JsonManager, adjusts the day's repetition counts for
 * the selected plan, and fills the RecyclerView when it completes. The start button and the detail
 * click read planModel, exercisesModel and exerciseNameList, which that task sets, so they depend
 * on it having finished.
 */
package com.obbetix.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.DaysExercises;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.model.ExerciseModel;
import com.obbetix.model.ExercisesModel;
import com.obbetix.model.PlanModel;
import com.obbetix.model.PlayingExerciseModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.adapter.StartExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StartExerciseActivity extends AppCompatActivity implements StartExerciseListAdapter.ExerciseListListener{

    @BindView(R.id.recyclerview_start_exercise)
    RecyclerView recyclerView;
    @BindView(R.id.start_button)
    AppCompatButton startButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fb_container)
    FrameLayout fbContainer;
    @BindView(R.id.exercise_list_large_banner)
    AdView banner;

    StartExerciseListAdapter exerciseListAdapter;
    private ExercisesModel exercisesModel;
    private PlanModel planModel;
    private FetchExerciseData fetchExerciseData;
    List<ExerciseModel> exerciseModelList = new ArrayList<>();
    private AppPreference appPreference;
    GsonBuilder builder = new GsonBuilder();
    Gson mGson = builder.create();
    /**
     * A single instance is reused across detail clicks; each match overwrites its name and detail
     * text.
     */
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    /**
     * The current day's entries, used by showDetailClick to turn an adapter position into an
     * exercise name.
     */
    List<PlanModel.PlanDaysExercises> exerciseNameList = new ArrayList<>();
    List<DaysExercises> daysExercisesList;
    private static final String TAG = "StartExerciseActivity";

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercise);
        ButterKnife.bind(this);
        AdManager.getInstance(this).createAndShowBanner(banner);
        appPreference = AppPreference.getInstance(this);
        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        // The toolbar title shows the day number from AppPreference, and the home-up indicator is
        // enabled so that onOptionsItemSelected receives android.R.id.home.
        toolbarBuilder.title(getString(R.string.day_text, appPreference.getDay())).toolbar(toolbar).setmToolbarHomeUpIndicator(true).toolbarTitleColor(getResources().getColor(R.color.white)).
                toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark)).toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary)).
                build();
        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);
        setupUI();
    }

    private void setupUI(){
        fetchExerciseData = new FetchExerciseData();
        fetchExerciseData.executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
    }

    public class FetchExerciseData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Loaded only when it is still null, so running the task again reuses the same model.
            if (planModel == null) {
                planModel = JsonManager.getInstance().getPlanExercisesModel();
            }
            // If the day index is outside the plan's days, the error is logged and
            // exerciseNameList keeps its previous list, which starts out empty.
            try {
                exerciseNameList = planModel.getPlanDays().get(appPreference.getDay());
            } catch (IndexOutOfBoundsException e) {
                Log.d(TAG, "doInBackground: " + e);
            }
            List<PlanModel.PlanDaysExercises> planDaysExercises = exerciseNameList;
            exercisesModel = JsonManager.getInstance().getExercisesModel();
            // Plan 1 lowers each nonzero count by 2, and plan 3 raises it by 2; any other plan
            // keeps the counts as loaded. For example, 10 reps become 8 under plan 1 and 12 under
            // plan 3, while 0 stays 0. The new values are written into planModel's list for the
            // day, which setList and onStartClick read.
            if (appPreference.getPlan() == 1) {
                for (int i=0; i< planDaysExercises.size(); i++){
                    try {
                        planModel.getPlanDays().get(appPreference.getDay()).get(i).setExerciseReps(planDaysExercises.get(i).getExerciseReps() == 0 ? 0 : planDaysExercises.get(i).getExerciseReps() - 2);
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, "doInBackground: " + e);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else if (appPreference.getPlan() == 3) {
                for (int i=0; i< planDaysExercises.size(); i++){
                    try {
                        planModel.getPlanDays().get(appPreference.getDay()).get(i).setExerciseReps(planDaysExercises.get(i).getExerciseReps() == 0 ? 0 : planDaysExercises.get(i).getExerciseReps() + 2);
                    } catch (IndexOutOfBoundsException e) {
                        Log.d(TAG, "doInBackground: " + e);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, where the RecyclerView can be updated, so the
            // list is built here rather than in doInBackground.
            setList();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The interstitial is requested after super.onBackPressed has begun finishing the
        // activity; the string tags which screen asked for it.
        AdManager.getInstance(this).showInterstitialAd("start_exercise_activity");
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }


    void setList() {
        // The adapter gets the day's list with the adjusted reps, and this activity receives its
        // detail clicks through ExerciseListListener.
        exerciseListAdapter = new StartExerciseListAdapter(exerciseNameList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(exerciseListAdapter);

    }


    @OnClick(R.id.start_button)
    public void onStartClick() {
        try {
            Intent intent = new Intent(StartExerciseActivity.this, PlayingActivity.class);
            // The day's list is copied into an ArrayList because putParcelableArrayListExtra only
            // accepts that type. Any exception is printed and the screen stays open, including
            // when planModel has not been loaded yet.
            intent.putParcelableArrayListExtra("object", new ArrayList<>(planModel.getPlanDays().get(appPreference.getDay())));
            appPreference.setBoolean("show_ad",false);
            AnalyticsUtils.sendAnalytics("exercise_list_screen","start_button_exercise_list");
            startActivity(intent);
            // overridePendingTransition comes right after finish, so the slide-left animation
            // replaces the default transition.
            finish();
            overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showDetailClick(int position) {
        // Turns the stored selected_language string into an index, which picks the entry in each
        // exercise's language list.
        int language = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        // If the exercise data has not loaded or is empty, the click does nothing.
        if (exercisesModel == null || exercisesModel.getExerciseDetailList().size() <= 0) {
            return;
        }else {
            for(ExerciseDetail exerciseDetail:exercisesModel.getExerciseDetailList()){
                // The first detail whose icon string contains the exercise name is taken. If none
                // matches, playingExerciseModel keeps the values from an earlier click, and the
                // detail screen still opens.
                if(exerciseDetail.getIcon().contains(exerciseNameList.get(position).getExerciseName())){
                    playingExerciseModel.setmExerciseDetail(exerciseDetail.getLanguages().get(language).getExerciseDetail());
                    playingExerciseModel.setmExerciseName(exerciseNameList.get(position).getExerciseName());
                    break;
                }
            }
            Intent intent = new Intent(this,PlayingDetailActivity.class);
            intent.putExtra("object", playingExerciseModel);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, so the interstitial and the slide-out
        // animation apply to it as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
