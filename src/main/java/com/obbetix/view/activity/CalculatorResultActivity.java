/*
 * Shows the result of the height and BMI calculator from values saved in AppPreference: weight,
 * height converted to centimetres, age, a BMI figure with a coloured BMI bar, and a coloured
 * height bar. setupAndFillUI reads the preferences, fills the text views and the BMI bar, then
 * starts ReadJsonMapModel on HeightsThreadPoolExecutor. That task loads the recommendation texts
 * and the height-prediction row for the user's age in months and gender; its onPostExecute stores
 * the row, sets the description and draws the height bar. The recommendation button steps through
 * exercise text, food text and then HomeActivity, driven by typeCheck and the button's tag. The
 * edit menu item opens CalculatorDialog, whose sendRequestCode callback resets that state and
 * reloads everything.
 */
package com.obbetix.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetix.R;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.CustomToolbar;
import com.obbetix.model.HeightPredictModel;
import com.obbetix.model.ProgressItem;
import com.obbetix.model.WorkoutRecomendedModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.custom.CustomSeekBarBMI;
import com.obbetix.view.custom.CustomSeekBarHeight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the dialog's communicator lets CalculatorDialog call sendRequestCode here after the
 * user has edited the inputs.
 */
public class CalculatorResultActivity extends AppCompatActivity implements CalculatorDialog.InterfaceCommunicator {
    public static final String TAG = "CalculatorResultActity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.weight)
    TextView weightTv;
    /**
     * Holds the height in centimetres once setupAndFillUI has run; the height bar and the
     * description bands both compare against it.
     */
    float currentHeight;
    @BindView(R.id.height)
    TextView heightTv;
    @BindView(R.id.tv_height_value)
    TextView heightValueTv;

    @BindView(R.id.resultAge)
    TextView ageTv;

    @BindView(R.id.height_title)
    TextView tvHeightTitle;


    @BindView(R.id.bmi_title)
    TextView tvBmiTitle;
    @BindView(R.id.BMI)
    TextView bmiTv;


    @BindView(R.id.exercise)
    Button recommendationBtn;

    @BindView(R.id.description)
    TextView descriptionTv;

    @BindView(R.id.seekbar_height)
    CustomSeekBarHeight customSeekBarHeight;

    @BindView(R.id.seekbar_bmi)
    CustomSeekBarBMI customSeekBarBMI;


    String ageYear;
    String ageMonth;
    /**
     * Chooses what the next setHintsAndDescription call shows: 0 means exercise text, or
     * HomeActivity if the button tag is "1", and 1 means food text.
     */
    int typeCheck = 0;
    int standarOffset;
    Float bmi;
    String gender;
    /**
     * Scratch reference, reused while each list of bar segments is built.
     */
    private ProgressItem mProgressItem;

    private ArrayList<ProgressItem> progressItemListHeightBar;
    private float standardHeight;
    private ArrayList<ProgressItem> progressItemListBMIBar;
    private AppPreference appPreference;
    HeightPredictModel heightPredictModel;
    /**
     * Holds one entry per language, indexed by the value from AppUtils.getSelectedLanguage; the
     * background task fills it once.
     */
    List<WorkoutRecomendedModel> workoutRecomendedModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        ButterKnife.bind(this);
        descriptionTv.setBackgroundColor(Color.TRANSPARENT);
        CustomToolbar.ToolbarBuilder toolbarBuilder = new CustomToolbar.ToolbarBuilder(this);
        toolbarBuilder
                .title(getResources().getString(R.string.activity_calculator_result))
                .toolbar(toolbar)
                .setmToolbarHomeUpIndicator(true)
                .toolbarTitleColor(getResources().getColor(R.color.black))
                .toolbarStatusColor(getResources().getColor(R.color.colorPrimaryDark))
                .toolbarBackgroundColor(getResources().getColor(R.color.colorPrimaryDark))
                .build();
        AppUtils.setStatusBarAndToolbarColor(toolbarBuilder);
        appPreference = AppPreference.getInstance(this);
        toolbar.setTitle(getString(R.string.activity_calculator_result));
        // Must come after the appPreference assignment above, since setupAndFillUI reads every
        // value from it.
        setupAndFillUI();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bmi_edit, menu);
        return true;
    }


    private void initHeightBarUnder19Age() {
        // The thumb is made transparent and every touch is consumed, so the bar only displays the
        // height and cannot be dragged.
        customSeekBarHeight.getThumb().mutate().setAlpha(0);
        customSeekBarHeight.setOnTouchListener((v, event) -> true);

        progressItemListHeightBar = new ArrayList<>();

        // Each segment's width is the gap between two neighbouring thresholds, in the order Less4,
        // Less2, Less1, More1, More2, More4. With thresholds 100, 110, 115, 125, 130 and 140, the
        // widths are 10, 5, 10, 5 and 10. They sum to More4 minus Less4, the 40 used for the bar
        // maximum below.
        mProgressItem = new ProgressItem((float) (heightPredictModel.getLessStandarHeight2() - heightPredictModel.getLessStandarHeight4()), getResources().getColor(R.color.holo_red_dark), getString(R.string.short_height));
        progressItemListHeightBar.add(mProgressItem);
        mProgressItem = new ProgressItem((float) (heightPredictModel.getLessStandarHeight1() - heightPredictModel.getLessStandarHeight2()), getResources().getColor(R.color.red), getString(R.string.below_avg_height));
        progressItemListHeightBar.add(mProgressItem);
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight1() - heightPredictModel.getLessStandarHeight1()), getResources().getColor(R.color.green), getString(R.string.normal));
        progressItemListHeightBar.add(mProgressItem);
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight2() - heightPredictModel.getMoreStandarHeight1()), getResources().getColor(R.color.yellow), getString(R.string.abov_avg_height));
        progressItemListHeightBar.add(mProgressItem);
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight4() - heightPredictModel.getMoreStandarHeight2()), getResources().getColor(R.color.blue), getString(R.string.extra_height));
        progressItemListHeightBar.add(mProgressItem);
        Log.d(TAG, "initHeightBarUnder19Age: " + (heightPredictModel.getMoreStandarHeight4() - heightPredictModel.getLessStandarHeight4()));

        // The int cast drops any fraction, so a span of 40.8 gives a maximum of 40 while the
        // segments still add up to 40.8.
        customSeekBarHeight.setMax((int)(heightPredictModel.getMoreStandarHeight4() - heightPredictModel.getLessStandarHeight4()));

        customSeekBarHeight.initData(progressItemListHeightBar, currentHeight, heightPredictModel);
        tvHeightTitle.setText(AppUtils.getHeightTitle(currentHeight, heightPredictModel));
        customSeekBarHeight.invalidate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_edit:
                // A new dialog is created on each edit tap, and this activity is registered as its
                // communicator, so its sendRequestCode runs the reload.
                CalculatorDialog calculatorDialog = new CalculatorDialog();
                calculatorDialog.setInterfaceCommunicator(false, this);
                calculatorDialog.show(getSupportFragmentManager(), "Calculator");
                // Unlike the home case, the edit case falls through to the superclass result after
                // showing the dialog.
                break;
        }
        return super.onOptionsItemSelected(item);


    }

    private void setupAndFillUI() {
        gender = appPreference.getCalculatorValue("gender");
        String weightUnit = appPreference.getCalculatorValue("weight");
        String mass = appPreference.getCalculatorValue("mass");
        String cft = appPreference.getCalculatorValue("current_height_feets");
        String cinch = appPreference.getCalculatorValue("current_height_inchs");
        ageYear = appPreference.getCalculatorValue("age");
        ageMonth = appPreference.getCalculatorValue("age_month");

        // bmi and bmr fall back to 0 only when the key is absent; a stored string that is not a
        // number still throws NumberFormatException.
        bmi = appPreference.getCalculatorValue("bmi") == null ? 0 : Float.parseFloat(appPreference.getCalculatorValue("bmi"));
        Float bmr = appPreference.getCalculatorValue("bmr") == null ? 0 : Float.parseFloat(appPreference.getCalculatorValue("bmr"));
        // Both height parts must be stored as numbers, since Float.parseFloat throws on null or
        // bad text. Feet are turned into inches first, so 5 feet 10 inches gives 5 * 12 + 10 = 70.
        currentHeight = Float.parseFloat(appPreference.getCalculatorValue("current_height_feets")) * 12 + Float.parseFloat(appPreference.getCalculatorValue("current_height_inchs"));
        // Scales inches by 2.54 to centimetres, so 66 becomes 167.64; the threshold comparisons
        // in setHintsAndDescription use this same unit.
        currentHeight = currentHeight * 2.54f;
        tvBmiTitle.setText(AppUtils.getBmiTitle(bmi));
        weightTv.setText(mass + "\t" + weightUnit);
        heightTv.setText(cft + " fts" + " \t" + cinch + " inchs");
        ageTv.setText(ageYear);
        // Shows at most two decimals and no trailing zeros, so 22.456 prints as 22.46 and 22.5 as
        // 22.5.
        bmiTv.setText(new DecimalFormat("##.##").format(bmi));
        // The BMI unit follows the stored weight unit: the kg label, or the pound label otherwise.
        if (weightUnit.equals(getResources().getString(R.string.calculator_weight_kg_label))) {
            ((TextView) findViewById(R.id.bmi_text_unit)).setText(Html.fromHtml("(KG/M<sup><small>2</small></sup>)"));
        } else {
            ((TextView) findViewById(R.id.bmi_text_unit)).setText(Html.fromHtml("(LB/IN<sup><small>2</small></sup>)"));
        }
        // The BMI bar needs only the stored bmi, so it is drawn now; the height bar waits for the
        // row from the background task.
        initBMIBar();

        heightValueTv.setText(new DecimalFormat("##.##").format(currentHeight));
        // Runs last because the task reads gender, ageYear and ageMonth, which are set at the top
        // of this method.
        readAndConvertJsonArrayToClassModel();
    }

    private void initBMIBar() {
        customSeekBarBMI.getThumb().mutate().setAlpha(0);
        customSeekBarBMI.setOnTouchListener((v, event) -> true);
        progressItemListBMIBar = new ArrayList<>();
        // Segment widths are in BMI units: 6, 2.5, 6, 5, 5 and 25, which sum to 49.5. The last two
        // segments share the obese label and differ only in colour.
        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.holo_blue_dark), getString(R.string.severely_under_weight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        mProgressItem = new ProgressItem(2.5f, getResources().getColor(R.color.blue), getString(R.string.under_weight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.green), getString(R.string.normal_bmi));
        progressItemListBMIBar.add(mProgressItem);
        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.yellow), getString(R.string.overweight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.red), getString(R.string.obese_bmi));
        progressItemListBMIBar.add(mProgressItem);
        mProgressItem = new ProgressItem(25, getResources().getColor(R.color.holo_red_dark), getString(R.string.obese_bmi));
        progressItemListBMIBar.add(mProgressItem);
        customSeekBarBMI.initData(progressItemListBMIBar, bmi);
        customSeekBarBMI.invalidate();
    }

    private void readAndConvertJsonArrayToClassModel() {
        // Passing the app's own executor runs the task there instead of on AsyncTask's default
        // serial executor.
        new ReadJsonMapModel().executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
    }


    private void setHintsAndDescription(float currentHeight) {
        // The index must be a valid position in workoutRecomendedModel, since get is called with
        // it directly.
        int selectedLanguage = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        // Does nothing until the background task has loaded the recommendations and a height row.
        if (workoutRecomendedModel != null && heightPredictModel != null) {
            // Branch 1 shows the food recommendation for the user's height band and sets the
            // button so the next click navigates.
            if (typeCheck == 1) {

                // The bands follow AppUtils.getHeightTitle: a height equal to Less2 is still short,
                // and one equal to More2 falls into the last band and index 4.
                if (currentHeight <= heightPredictModel.getLessStandarHeight2()) {
                    descriptionTv.setText(Html.fromHtml(workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(0)));
                    recommendationBtn.setTag("1");
                    typeCheck = 0;
                } else if (currentHeight > heightPredictModel.getLessStandarHeight2() && currentHeight < heightPredictModel.getLessStandarHeight1()) {
                    descriptionTv.setText(Html.fromHtml(workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(1)));
                    recommendationBtn.setTag("1");
                    typeCheck = 0;
                } else if (currentHeight >= heightPredictModel.getLessStandarHeight1() && currentHeight <= heightPredictModel.getMoreStandarHeight1()) {
                    descriptionTv.setText(Html.fromHtml(workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(2)));
                    recommendationBtn.setTag("1");
                    typeCheck = 0;
                } else if (currentHeight > heightPredictModel.getMoreStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight2()) {
                    descriptionTv.setText(Html.fromHtml(workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(3)));
                    recommendationBtn.setTag("1");
                    typeCheck = 0;
                } else {
                    descriptionTv.setText(Html.fromHtml(workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(4)));
                    recommendationBtn.setTag("1");
                    typeCheck = 0;
                }
                // Each of the five bands above sets the tag to "1", so after this branch the
                // button reads start_exercise_text.
                if (recommendationBtn.getTag() != null && (recommendationBtn.getTag().equals("1")))
                    recommendationBtn.setText(getString(R.string.start_exercise_text));
                else
                    recommendationBtn.setText(getString(R.string.action_text_recomended));
            } else {
                // Uses the same five bands as the food branch, but picks from the exercise list.
                String exerciseDescription;
                if (currentHeight <= heightPredictModel.getLessStandarHeight2())
                    exerciseDescription = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(0);
                else if (currentHeight > heightPredictModel.getLessStandarHeight2() && currentHeight < heightPredictModel.getLessStandarHeight1())
                    exerciseDescription = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(1);
                else if (currentHeight >= heightPredictModel.getLessStandarHeight1() && currentHeight <= heightPredictModel.getMoreStandarHeight1())
                    exerciseDescription = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(2);
                else if (currentHeight > heightPredictModel.getMoreStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight2())
                    exerciseDescription = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(3);
                else
                    exerciseDescription = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(4);
                // A tag of "1" means the food text was shown last, so this click leaves for the
                // home screen instead of showing exercise text again.
                if (recommendationBtn.getTag() != null && (recommendationBtn.getTag().equals("1"))) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and
                    // removes the activities above it, instead of stacking a new one; finish then
                    // closes this screen.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("home_fragment", true);
                    startActivity(intent);
                    finish();
                } else {
                    recommendationBtn.setText(getString(R.string.action_text_recomended));
                    descriptionTv.setText(Html.fromHtml(exerciseDescription));
                    // Trace from a fresh load with no tag: onPostExecute lands here and shows
                    // exercise text. The first click then shows food text and sets the tag to "1",
                    // and the second click opens HomeActivity.
                    typeCheck = 1;
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass call, so the slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @OnClick(R.id.exercise)
    public void onRecomendedClicked() {
        setHintsAndDescription(currentHeight);
    }


    @Override
    public void sendRequestCode(int requestCode) {
        // Resetting typeCheck and setting the tag to "0" makes the reloaded result start again at
        // exercise text instead of navigating. The tag can be set after setupAndFillUI starts the
        // task, because onPostExecute runs on this same UI thread and cannot run before this
        // method returns.
        typeCheck = 0;
        setupAndFillUI();
        recommendationBtn.setTag("0");
    }

    /**
     * An inner class: doInBackground reads the activity's ageYear, ageMonth, gender and
     * workoutRecomendedModel on a worker thread, and onPostExecute writes back on the UI thread.
     */
    class ReadJsonMapModel extends AsyncTask<Void, Void, HeightPredictModel> {


        @Override
        protected HeightPredictModel doInBackground(Void... params) {

            // Loaded only on the first run; later reloads reuse the list the activity already
            // holds.
            if (workoutRecomendedModel == null)
                workoutRecomendedModel = JsonManager.getInstance().getWorkoutRecomendedModel();
            // A missing month counts as 0 and a missing year as 5, so with both absent the age is
            // 60 months. An age of 10 years 3 months gives 3 + 120 = 123.
            int ageRelativMonth = Integer.parseInt(ageMonth == null ? "0" : ageMonth);
            int ageInMonths = ageRelativMonth + Integer.parseInt(ageYear == null ? "5" : ageYear) * 12;
            // Ages of 60 months or less are raised to 61, and the query below caps them at 228, so
            // only rows from 61 to 228 months are looked up.
            if (ageInMonths <= 60) {
                ageInMonths = 61;
            }
            // The row is looked up into a local and handed to the UI thread in onPostExecute, so
            // a click during a reload never reads a half-loaded model.
            HeightPredictModel predictModel;
            // A gender equal to the male label selects rows with IS_MALE 1, and anything else
            // selects 0; gender must not be null here. Only the first matching row is used.
            List<HeightPredictModel> lstPredictModels = HeightPredictModel.find(HeightPredictModel.class, "AGE_IN_MONTH = ? and IS_MALE = ?", String.valueOf(ageInMonths > 228 ? 228 : ageInMonths), gender.equals(getString(R.string.text_male)) ? "1" : "0");
            if (lstPredictModels != null && !lstPredictModels.isEmpty()) {
                predictModel = lstPredictModels.get(0);
            } else {
                // An empty lookup returns null, and onPostExecute then leaves the earlier model,
                // text and bar as they were.
                return null;
            }

            return predictModel;
        }


        @Override
        protected void onPostExecute(HeightPredictModel result) {
            super.onPostExecute(result);
            if (result == null)
                return;
            heightPredictModel = result;

            // The description is set before the bar is drawn; both read heightPredictModel, which
            // is assigned just above on the UI thread.
            setHintsAndDescription(currentHeight);
            initHeightBarUnder19Age();

        }
    }
}
