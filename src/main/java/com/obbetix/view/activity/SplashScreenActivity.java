/*
 * Shows a splash image and, after a two-second delay, opens HomeActivity and closes itself. When
 * the stored database version is above 5, it first clears and reseeds the plan and recipe tables
 * on a background executor. In that case the delayed hand-off starts only after seeding finishes,
 * so HomeActivity never opens before the tables are filled.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.obbetix.R;
import com.obbetix.model.AppModel;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before leaving the splash screen. Both branches use it.
     */
    private static int SPLASH_TIME_OUT = 2000;

    @BindView(R.id.splash_image)
    ImageView imageView;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(getApplicationContext());
        Picasso.get().load(R.drawable.splash_image).into(imageView);

        // Version 5 is written as soon as the seeding task starts, so later launches take the
        // timer branch unless the stored value is raised above 5 again.
        if (appPreference.getdbVersion() > 5) {
            SaveDataInDB task = new SaveDataInDB();
            task.executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
            appPreference.setdbVersion(5);
        } else {
            new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    Intent i = new Intent(SplashScreenActivity.this, HomeActivity.class);
                    startActivity(i);

                    // close this activity
                    finish();
                }
            }, SPLASH_TIME_OUT);
        }
    }


    /**
     * Rebuilds both tables from scratch on the pool executor; deleting first means reseeding never
     * leaves duplicate rows.
     */
    class SaveDataInDB extends AsyncTask<Void, Void, Void> {
        public SaveDataInDB() {

        }

        @Override
        protected Void doInBackground(Void... voids) {

            AppModel.deleteAll(AppModel.class);
            RecipeModel.deleteAll(RecipeModel.class);
            //save Plans model data to table
            for (int i = 1; i < 4; i++) {
                // Gives 3 plans × 30 days = 90 plan rows. Every day divisible by 5 (5, 10, …, 30)
                // is a rest day, which is six per plan.
                for (int d = 1; d < 31; d++) {
                    AppModel appModel = new AppModel();
                    appModel.setPlanId(i);
                    appModel.setDayId(d);
                    appModel.setRestDay(false);
                    if (d % 5 == 0) {
                        appModel.setRestDay(true);
                    }
                    appModel.save();
                }
            }
            AppUtils.readHeightPredictionData("female");
            AppUtils.readHeightPredictionData("male");

            // One recipe row for each day from 1 to 30, all marked as not completed.
            for (int d = 1; d < 31; d++) {
                RecipeModel recipeModel = new RecipeModel();
                recipeModel.setDayId(d);
                recipeModel.setCompleteRecipe(false);
                recipeModel.save();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after seeding, so the total wait is the seeding time plus
            // SPLASH_TIME_OUT.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    Intent i = new Intent(SplashScreenActivity.this, HomeActivity.class);
                    startActivity(i);
                    // close this activity
                    finish();
                }
            }, SPLASH_TIME_OUT);

        }
    }
}
