/*
 * Loads the stored diet days on the shared executor and shows them in a two-column grid. Until
 * that load finishes, recipeModelList is the empty list and recipesAdapter is null. A tap stores
 * the chosen day in AppPreference before opening the detail screen. Changes posted on EventBus
 * while this screen is registered update single rows of the list in place.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.adapter.RecipesAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the 30 diet-plan days. A day stores its number and opens RecipeDetailActivity; the
 * RecipeModel that screen posts when its done button toggles the day replaces the day's row.
 */
public class DietPlanActivity extends AppCompatActivity implements RecipesAdapter.CustomClickListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    List<RecipeModel> recipeModelList = new ArrayList<>();
    RecipesAdapter recipesAdapter;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        appPreference = AppPreference.getInstance(this);

        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        toolbarBuilder.title(getResources().getString(R.string.diet_plan_text))
                .toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.white))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .build();
        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);

        // Two columns, so the 30 days fill 15 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Registered for the whole life of the screen: the post arrives while the detail screen
        // is on top.
        EventBus.getDefault().register(this);
        // Runs on the shared two-thread pool instead of AsyncTask's default executor, so the
        // database query stays off the main thread.
        new FetchRecipeDays().executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecipeChanged(RecipeModel recipeModel) {
        // Rows are matched by day id, not by position, and every row with that id is replaced. An
        // event that arrives before the load finishes finds the empty list, so the loop body never
        // runs and the null adapter is never touched.
        for (int i = 0; i < recipeModelList.size(); i++) {
            if (recipeModelList.get(i).getDayId() == recipeModel.getDayId()) {
                // The list is edited in place and then only that row is redrawn. For example, an
                // event for day 3 would replace row 2.
                recipeModelList.set(i, recipeModel);
                recipesAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onCustomClick(int position, View view) {
        // The day id reaches the detail screen through the stored preference, not through the
        // intent.
        appPreference.setDay(recipeModelList.get(position).getDayId());
        startActivity(new Intent(this, RecipeDetailActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, so it returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate. Without it, the bus would keep delivering to
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class FetchRecipeDays extends AsyncTask<Void, Void, List<RecipeModel>> {

        @Override
        protected List<RecipeModel> doInBackground(Void... voids) {
            // Ordered by DAY_ID, so position 0 holds day 1 when rows 1 to 30 are stored.
            return Select.from(RecipeModel.class).orderBy("DAY_ID").list();
        }

        @Override
        protected void onPostExecute(List<RecipeModel> recipeModels) {
            // Replaces the empty initial list. This is the list that onRecipeChanged edits and
            // that the adapter is given.
            recipeModelList = recipeModels;
            recipesAdapter = new RecipesAdapter(recipeModelList, DietPlanActivity.this);
            recyclerView.setAdapter(recipesAdapter);
        }
    }
}
