/*
 * Shows one day's meal plan and lets the user mark that day as done. onCreate binds the views,
 * shows an interstitial ad and starts FetchRecipeData on a shared thread pool. In the background,
 * that task parses the language-specific recipe JSON from assets into dayRecipe and queries the
 * first stored RecipeModel whose DAY_ID matches the saved day. onPostExecute then calls fillUI on
 * the main thread. It shows a first and second recipe name for each of four meals and sets the
 * done button to match the stored flag. Tapping the done button flips that flag, saves the record,
 * posts it on EventBus and closes the screen.
 */
package com.obbetix.view.activity;

import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.model.DayRecipe;
import com.obbetix.model.Meal;
import com.obbetix.model.Recipe;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AnalyticsUtils;
import com.obbetix.utils.AppUtils;
import com.obbetix.utils.JsonReadUtils;

import org.greenrobot.eventbus.EventBus;

public class RecipeDetailActivity extends AppCompatActivity {

    /**
     * These are list positions within DayRecipe.getMeals(), so the JSON has to list the meals in
     * this order.
     */
    private static final int BREAKFAST = 0;
    private static final int SNACK = 1;
    private static final int LUNCH = 2;
    private static final int DINNER = 3;


    private FetchRecipeData fetchRecipeData;
    /**
     * Set from dayRecipe in fillUI; both refer to the same parsed object.
     */
    DayRecipe daysRecipeModel;


    @BindView(R.id.tv_breakfast_detial_non_veg)
    TextView tvBreakfastDetailNonVeg;
    @BindView(R.id.tv_breakfast_detial_veg)
    TextView tvBreakfastDetailVeg;
    @BindView(R.id.tv_snack_detial_veg)
    TextView tvSnacktDetailVeg;
    @BindView(R.id.tv_snack_detial_non_veg)
    TextView tvSnacktDetailNonVeg;
    @BindView(R.id.tv_lunch_detial_veg)
    TextView tvLunchDetailVeg;
    @BindView(R.id.tv_lunch_detial_non_veg)
    TextView tvLunchDetailNonVeg;
    @BindView(R.id.tv_dinner_detial_veg)
    TextView tvDinnerDetailVeg;
    @BindView(R.id.tv_dinner_detial_non_veg)
    TextView tvDinnerDetailNonVeg;
    @BindView(R.id.tv_breakfast)
    TextView tvBreakfast;
    @BindView(R.id.tv_snack)
    TextView tvSnack;
    @BindView(R.id.tv_lunch)
    TextView tvLunch;
    @BindView(R.id.tv_dinner)
    TextView tvDinner;
    @BindView(R.id.done_float_action)
    FloatingActionButton doneFloat;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Both fields are written on the background thread and read on the main thread; they stay null
     * until the task finishes, or for good if it fails.
     */
    RecipeModel recipeModel;
    DayRecipe dayRecipe;


    AppPreference appPreference;


    StringBuilder stringBuilderSnack;
    StringBuilder stringBuilderLunch;
    StringBuilder stringBuilderdinner;

//    for parsing json through gson
    GsonBuilder builder = new GsonBuilder();
    /**
     * One Gson instance, used by FetchRecipeData to parse the asset JSON.
     */
    Gson mGson = builder.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        appPreference = AppPreference.getInstance(this);

        AdManager.getInstance(this).showInterstitialAd("day_reciepe_activity_ad");
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(android.R.color.transparent));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Fills the recipe_detail_format string with the day number stored in AppPreference.
        getSupportActionBar().setTitle(String.format(getString(R.string.recipe_detail_format), appPreference.getDay()));
        fetchRecipeData = new FetchRecipeData();
        // executeOnExecutor runs the task on this shared pool rather than AsyncTask's default
        // serial executor.
        fetchRecipeData.executeOnExecutor(HeightsThreadPoolExecutor.getInstance());

    }

    @OnClick(R.id.done_float_action)
    public void onFloatClicked() {
        // A tap before the background load has finished does nothing.
        if (recipeModel == null) {
            return;
        }
        // The tap flips the stored flag. For example, a completed day gets a white tick, is saved
        // as incomplete and is posted; either way the screen then finishes.
        if (recipeModel.isCompleteRecipe()) {
            unSelectFloatButton();
            recipeModel.setCompleteRecipe(false);
        } else {
            selectFloatButton();
            recipeModel.setCompleteRecipe(true);
        }
        // The event label carries the day, so day 5 is sent as "day_5".
        AnalyticsUtils.sendAnalytics("day_"+appPreference.getDay(), "Diet_plan");
        recipeModel.save();
        // Subscribers receive the same RecipeModel instance that was just saved.
        EventBus.getDefault().post(recipeModel);
        finish();
    }

    private void unSelectFloatButton() {
        // From Lollipop on, the existing icon is only re-tinted white; older versions swap in the
        // undone drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            doneFloat.setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.white)));
        } else {
            doneFloat.setImageResource(R.drawable.ic_tick_undone);
        }
    }

    private void selectFloatButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The accent tint marks the done state on Lollipop and later; older versions use the
            // ticked drawable.
            doneFloat.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        } else {
            doneFloat.setImageResource(R.drawable.ic_tick_done);
        }
    }

    /**
     * Needs a non-null dayRecipe with at least four meals, each holding at least two recipes, and
     * a non-null recipeModel, because every list here is indexed directly.
     */
    private void fillUI() {
        daysRecipeModel=dayRecipe;
        stringBuilderSnack = new StringBuilder();
        stringBuilderLunch = new StringBuilder();
        stringBuilderdinner = new StringBuilder();
        // Recipe index 0 always goes to the "Veg" view of a meal and index 1 to the "NonVeg" view.
        tvBreakfastDetailVeg.setText(daysRecipeModel.getMeals().get(BREAKFAST).getRecipes().get(0).getName());
        tvBreakfastDetailNonVeg.setText(daysRecipeModel.getMeals().get(BREAKFAST).getRecipes().get(1).getName());
        tvSnacktDetailVeg.setText(daysRecipeModel.getMeals().get(SNACK).getRecipes().get(0).getName());
        tvSnacktDetailNonVeg.setText(daysRecipeModel.getMeals().get(SNACK).getRecipes().get(1).getName());
        tvLunchDetailVeg.setText(daysRecipeModel.getMeals().get(LUNCH).getRecipes().get(0).getName());
        tvLunchDetailNonVeg.setText(daysRecipeModel.getMeals().get(LUNCH).getRecipes().get(1).getName());
        tvDinnerDetailVeg.setText(daysRecipeModel.getMeals().get(DINNER).getRecipes().get(0).getName());
        tvDinnerDetailNonVeg.setText(daysRecipeModel.getMeals().get(DINNER).getRecipes().get(1).getName());
        tvBreakfast.setText(getResources().getString(R.string.breakfast));
        tvSnack.setText(getResources().getString(R.string.snack));
        tvLunch.setText(getResources().getString(R.string.lunch));
        tvDinner.setText(getResources().getString(R.string.dinner));


        // The button reflects the persisted flag when the screen opens, so the first tap flips it
        // from that state.
        if (recipeModel.isCompleteRecipe()) {
            selectFloatButton();
        } else {
            unSelectFloatButton();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The activity finishes on up, and the call still falls through to return the
            // superclass result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Being a non-static inner class, the task writes straight into the activity's dayRecipe and
     * recipeModel and can call fillUI.
     */
    class FetchRecipeData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The stored "selected_language" value, mapped through getLanguageLocal, chooses
                // which asset JSON file is read.
                String language = AppUtils.getLanguageLocal(appPreference.getValueString("selected_language"));
                dayRecipe = mGson.fromJson(JsonReadUtils.loadJSONFromAsset(language), DayRecipe.class);
                // Takes only the first row whose DAY_ID equals the stored day; get(0) on an empty
                // result throws IndexOutOfBoundsException rather than a NullPointerException.
                recipeModel = Select
                        .from(RecipeModel.class)
                        .where(Condition.prop("DAY_ID").eq(appPreference.getDay()))
                        .list()
                        .get(0);

            } catch (NullPointerException ex) {
                // Only a NullPointerException is caught here, and onPostExecute still runs
                // afterwards, with whatever fields were assigned before it.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground returns, which is why the view updates
            // in fillUI happen here.
            fillUI();
        }
    }
}
