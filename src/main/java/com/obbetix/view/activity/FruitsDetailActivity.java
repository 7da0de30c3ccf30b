/*
 * Shows a swipeable detail view with one page per fruit or per exercise. The boolean "exercise"
 * intent extra chooses which. onCreate records the mode and preferences in static fields, then
 * starts FetchFruitsDetail on a pool executor. Its background step loads only the model for that
 * mode, and its UI step installs SectionsPagerAdapter. The adapter sizes the pager from that model
 * and builds one PlaceholderFragment per index, and each fragment reads the same static fields to
 * fill its title, image and HTML text in the chosen language. Page changes rebuild the options
 * menu so its counter follows the current page.
 */
package com.obbetix.view.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetix.R;
import com.obbetix.manager.AdManager;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.model.ExercisesModel;
import com.obbetix.model.FruitModel;
import com.obbetix.model.InstructionModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FruitsDetailActivity extends AppCompatActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fb_container)
    LinearLayout fbContainer;

    /**
     * These are static so the static nested PlaceholderFragment can read them without an activity
     * reference. As a result they outlive this activity instance, and later instances see the last
     * loaded model.
     */
    private static FruitModel fruitModel;
    private static ExercisesModel exercisesModel;
    public static boolean exerciseActivity;
    private static AppPreference appPreference;
    public ProgressBar progressBar;
    public static List<InstructionModel> instructionModels = new ArrayList<>();
    MenuItem exerciseCounterMenuItem;
    /**
     * Argument key that carries a fragment's page index.
     */
    static final String POSITION = "selected_position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits_detail);
        ButterKnife.bind(this);
        AdManager.getInstance(this).showFacebookNativeAd(fbContainer, false);

        // Must be set before FetchFruitsDetail runs and before any fragment view is built, since
        // both branch on it.
        exerciseActivity = getIntent().getBooleanExtra("exercise", false);
        appPreference = AppPreference.getInstance(this);
        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(
                FruitsDetailActivity.this);
        toolbarBuilder
                .title(exerciseActivity ? getResources().getString(R.string.exercises_text) : getResources()
                        .getString(R.string.fruits_category))
                .toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(
                        R.color.white)).toolbarStatusColor(
                        getResources().getColor(R.color.colorPrimaryDark)).toolbarBackgroundColor(
                        getResources().getColor(R.color.colorPrimaryDark)).build();
        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);
        appPreference = AppPreference.getInstance(this);
        // Runs on the pool returned by HeightsThreadPoolExecutor.getInstance rather than
        // AsyncTask's default serial executor. Until it finishes, the pager has no adapter and
        // shows no pages.
        new FetchFruitsDetail().executeOnExecutor(HeightsThreadPoolExecutor.getInstance());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refresh the page counter shown in the menu
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_counter, menu);
        exerciseCounterMenuItem = menu.findItem(R.id.menu_counter);
        if (exerciseActivity) {
            // The counter is the zero-based current item plus one, over a fixed total: item 0
            // reads "1/ 10" in exercise mode and "1/ 9" in fruit mode. This runs again on every
            // swipe because onPageSelected calls supportInvalidateOptionsMenu.
            exerciseCounterMenuItem.setTitle((viewPager.getCurrentItem() + 1) + "/ 10");
        } else {
            exerciseCounterMenuItem.setTitle((viewPager.getCurrentItem() + 1) + "/ 9");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled by setmToolbarHomeUpIndicator(true), takes the same path
        // as the back key, so the ad and the exit animation run for both.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. The interstitial request and the right-slide
        // transition follow, and overridePendingTransition applies to that finish.
        super.onBackPressed();
        AdManager.getInstance(this).showInterstitialAd("admob_fruits_instruction_screen");
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /*
    * This class creates a PlaceholderFragment for each page position
    * */

    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        private static final String TAG = "PagerAdapter";

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment that carries only its index. The state adapter
            // destroys off-screen fragments and saves their state, so content is rebuilt from the
            // static models when a fragment is recreated.
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Reads the size of the model for the current mode; onPostExecute installs this
            // adapter only after a load attempt.
            if (exerciseActivity) {
                return exercisesModel.getExerciseDetailList().size();
            } else {
                return fruitModel.getFruitsList().size();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page gets the same fixed title.
            return "Testing";
        }
    }

    /**
     *  A placeholder fragment containing a simple view.
     */

    public static class PlaceholderFragment extends Fragment {

        @BindView(R.id.exercise_title)
        TextView exerciseTitleTV;
        @BindView(R.id.exercise_image)
        ImageView exerciseImage;
        @BindView(R.id.exercise_detail_text)
        TextView exerciseDetailTV;

        public PlaceholderFragment() {

        }

        /**
         * The index goes into the arguments Bundle rather than a field because the framework
         * recreates fragments through the empty public constructor and restores only their
         * arguments.
         */
        public static PlaceholderFragment newInstance(int position) {
            PlaceholderFragment placeholderFragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(POSITION, position);
            placeholderFragment.setArguments(args);
            return placeholderFragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_fruits_pager, container, false);
            ButterKnife.bind(this, rootView);
            try {
                // Maps the saved "selected_language" preference to an index into each item's
                // getLanguages list; the same index picks both the title and the detail text.
                int languagePosition = AppUtils.getSelectedLanguage(
                    appPreference.getValueString("selected_language"));
                if (exerciseActivity) {
                    // When the model is null or empty, for example after a failed background load,
                    // the views keep their inflated state.
                    if (exercisesModel != null && exercisesModel.getExerciseDetailList().size() > 0) {
                        int position = getArguments().getInt(POSITION);
                        exerciseTitleTV.setText(
                            AppUtils.formatName(
                                exercisesModel.getExerciseDetailList().get(position)
                                    .getLanguages().get(languagePosition).getExerciseTitle()));
                        exerciseImage.setImageBitmap(AppUtils.getBitmapFromAssets(
                            exercisesModel.getExerciseDetailList().get(position).getIcon()));
                        // Exercise icons are scaled to fit whole inside the view, whereas the
                        // fruit branch below crops images to fill it.
                        exerciseImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        exerciseDetailTV.setBackgroundColor(Color.TRANSPARENT);
                        // Html.fromHtml renders the markup in the detail string as styled text.
                        exerciseDetailTV.setText(Html.fromHtml(exercisesModel.getExerciseDetailList()
                            .get(position).getLanguages()
                            .get(languagePosition).getExerciseDetail()));
                    }
                } else {
                    if (fruitModel != null && fruitModel.getFruitsList().size() > 0) {
                        int position = getArguments().getInt(POSITION);
                        exerciseTitleTV.setText(AppUtils.formatName(fruitModel.getFruitsList().get(position).getLanguages().get(languagePosition).getFruitsTitle()));
                        exerciseImage.setImageBitmap(AppUtils.getBitmapFromAssets(fruitModel.getFruitsList().get(position)
                                .getIcon()));
                        exerciseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        exerciseDetailTV.setBackgroundColor(Color.TRANSPARENT);
                        exerciseDetailTV.setText(Html.fromHtml(fruitModel.getFruitsList().get(position).getLanguages()
                                .get(languagePosition).getFruitsDetail()));
                    }
                }
            } catch (Exception ex) {
                // Any failure above, such as an index past the end of getLanguages, is only
                // printed. The page then shows whatever was set before the exception.
                ex.printStackTrace();
            }
            return rootView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

        }

        @Override
        public void onResume() {
            super.onResume();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public class FetchFruitsDetail extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Loads only the current mode's model off the main thread. On a RuntimeException the
            // static field keeps its earlier value, which is null on first use.
            try {
                if (exerciseActivity) {
                    exercisesModel = JsonManager.getInstance().getExercisesModel();
                } else {
                    fruitModel = JsonManager.getInstance().getFruitModel();
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The adapter is installed only when the current mode's model has loaded; otherwise
            // the pager stays empty.
            if(exerciseActivity ? exercisesModel != null : fruitModel != null) {
                viewPager.setAdapter(
                    new SectionsPagerAdapter(
                        getSupportFragmentManager()
                    )
                );
            }
        }
    }

}
