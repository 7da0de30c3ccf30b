/*
 * Shows the user's saved calculator results: the BMI with a coloured bar, and the height in
 * centimetres on a bar built from age- and gender-based reference heights. It also cycles advice
 * text between exercise and food suggestions. onCreateView calls setupAndFillUI, which reads the
 * saved values, fills the BMI views and starts ReadJsonMapModel. In the background that task loads
 * the advice data once and picks one reference-height row by age in months and gender.
 * onPostExecute stores the row, shows the first advice and builds the height bar, and a calculator
 * result reruns the same path through sendRequestCode.
 */
package com.obbetix.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.obbetix.R;
import com.obbetix.databinding.FragmentReportBinding;
import com.obbetix.manager.AdManager;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.HeightPredictModel;
import com.obbetix.model.ProgressItem;
import com.obbetix.model.WorkoutRecomendedModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.service.HeightsThreadPoolExecutor;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.activity.CalculatorDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentReport extends Fragment implements CalculatorDialog.InterfaceCommunicator {
    FragmentReportBinding binding;
    private static final String TAG = "FragmentReport";
    private OnFragmentInteractionListener mListener;
    /**
     * Height in centimetres, rebuilt by setupAndFillUI from the saved feet and inches; it is 0
     * when nothing is saved.
     */
    float currentHeight;
    private AppPreference appPreference;
    /**
     * Advice data indexed by the language index from AppUtils.getSelectedLanguage. The background
     * task fills it only while it is null, so one load serves every later recalculation.
     */
    List<WorkoutRecomendedModel> workoutRecomendedModel;
    private HeightPredictModel heightPredictModel;
    String gender,ageYear,ageMonth;
    Float bmi;
    int standarOffset;
    /**
     * Selects the next advice step: 0 takes the exercise branch of setHintsAndDescription and 1
     * the food branch. Each branch flips it, together with the tag on the exercise button.
     */
    int typeCheck = 0;
    private ArrayList<ProgressItem> progressItemListBMIBar;
    private ArrayList<ProgressItem> progressItemListHeightBar;
    /**
     * Scratch reference reused while each progress bar's span list is built; it holds no lasting
     * state.
     */
    private ProgressItem mProgressItem;

    public FragmentReport() {
    }

    public static FragmentReport newInstance() {
        return new FragmentReport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated detached (false) because the fragment returns its root from this
        // method rather than adding it to the container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_report, container, false);
        appPreference = AppPreference.getInstance(getContext());
        setupAndFillUI();
        // The click passes the current field value, so after a recalculation it uses the height
        // rebuilt by setupAndFillUI.
        binding.exercise.setOnClickListener(v -> setHintsAndDescription(currentHeight));
        binding.bmiActionCalculate.setOnClickListener(v -> showWeightInputDialog());

        AdManager.getInstance(getContext()).loadAdmobNativeInstallAdActivity(binding.getRoot(),true,false);

        return binding.getRoot();
    }

    private void setupAndFillUI() {
        // A missing gender falls back to the localized male label, so the background task's gender
        // comparison always has a non-null string.
        gender = appPreference.getCalculatorValue("gender") == null ? getString(R.string.text_male) : appPreference.getCalculatorValue("gender");
        String weight = appPreference.getCalculatorValue("weight");
        ageYear = appPreference.getCalculatorValue("age");
        ageMonth = appPreference.getCalculatorValue("age_month");
        // Without a saved BMI the value is 0. The bar and the BMI text still render, and
        // setUserVisibleHint uses the missing key to open the calculator.
        bmi = appPreference.getCalculatorValue("bmi") == null ? Float.valueOf(0) : Float.parseFloat(appPreference.getCalculatorValue("bmi"));
        String heightInFeets = appPreference.getCalculatorValue("current_height_feets") == null ? "0" : appPreference.getCalculatorValue("current_height_feets");
        String heightInches = appPreference.getCalculatorValue("current_height_inchs") == null ? "0" : appPreference.getCalculatorValue("current_height_inchs");
        // The height is stored as feet and inches. A missing part counts as "0", so with no data
        // the height is 0. For example, 5 ft 6 in gives 66 inches, and 66 * 2.54 = 167.64 cm.
        currentHeight = Float.parseFloat(heightInFeets) * 12 + Float.parseFloat(heightInches);
        currentHeight = currentHeight * 2.54f;
        binding.bmiTitle.setText(AppUtils.getBmiTitle(bmi));
        binding.BMI.setText(new DecimalFormat("##.##").format(bmi));
        // The unit follows the saved weight string. Only the kg label gives KG/M², any other saved
        // value gives LB/IN², and no saved value falls back to KG/M². The sup and small tags
        // render the 2 as a small superscript.
        if (weight != null && weight.equals(getResources().getString(R.string.calculator_weight_kg_label))) {
            binding.bmiTextUnit.setText(Html.fromHtml("(KG/M<sup><small>2</small></sup>)"));
        } else if(weight != null){
            binding.bmiTextUnit.setText(Html.fromHtml("(LB/IN<sup><small>2</small></sup>)"));
        }else binding.bmiTextUnit.setText(Html.fromHtml("(KG/M<sup><small>2</small></sup>)"));
        initBMIBar();
        binding.tvHeightValue.setText(new DecimalFormat("##.##").format(currentHeight));
        readAndConvertJsonArrayToClassModel();
    }

    private void initBMIBar() {
        // The thumb is hidden and every touch is consumed, so the bar only displays a value and
        // cannot be dragged. mutate() keeps the alpha change from reaching other drawables that
        // share the same drawable state.
        binding.seekbarBmi.getThumb().mutate().setAlpha(0);
        binding.seekbarBmi.setOnTouchListener((v, event) -> true);
         // Six coloured spans, in order from left to right, with widths 6, 2.5, 6, 5, 5 and 25
         // (49.5 in total). The bar then places the BMI among them.
         progressItemListBMIBar = new ArrayList<>();
        // dark blue span
        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.holo_blue_dark), getString(R.string.severely_under_weight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        // blue span
        mProgressItem = new ProgressItem(2.5f, getResources().getColor(R.color.blue), getString(R.string.under_weight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        // green span
        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.green), getString(R.string.normal_bmi));
        progressItemListBMIBar.add(mProgressItem);
        // yellow span
        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.yellow), getString(R.string.overweight_bmi));
        progressItemListBMIBar.add(mProgressItem);
        // red span
        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.red), getString(R.string.obese_bmi));
        progressItemListBMIBar.add(mProgressItem);
        // red span
        mProgressItem = new ProgressItem(25, getResources().getColor(R.color.holo_red_dark), getString(R.string.obese_bmi));
        progressItemListBMIBar.add(mProgressItem);

        // let's set item to seek_bar_bmi
        binding.seekbarBmi.initData(progressItemListBMIBar, bmi);
        binding.seekbarBmi.invalidate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab becomes visible with no BMI saved, the calculator opens. appPreference is
        // set in onCreateView, so a pager's hint before the view exists is passed over.
        if(isVisibleToUser && appPreference != null && appPreference.getCalculatorValue("bmi") == null) showWeightInputDialog();
    }

    /**
     * Each call creates a new dialog and registers this fragment as its callback, so its result
     * arrives in sendRequestCode. Any exception from creating or showing it is only logged to
     * Crashlytics, for example when the fragment manager has already saved its state.
     */
    private void showWeightInputDialog() {
        try {
            CalculatorDialog calculatorDialog = new CalculatorDialog();
            calculatorDialog.setInterfaceCommunicator(true,this);
            calculatorDialog.show(getFragmentManager(), "Calculator");
        } catch (Exception e) {
            Crashlytics.log(e.getMessage());
        }
    }

    private void readAndConvertJsonArrayToClassModel() {
        // Each call starts a new task on the shared HeightsThreadPoolExecutor instance rather than
        // on AsyncTask's default executor.
        new ReadJsonMapModel().executeOnExecutor(HeightsThreadPoolExecutor.getInstance());
    }

    /* if we have heights details then we can update UI which is related to height and based on age */

    private void setHintsAndDescription(float currentHeight) {

        // Picks the language entry of the advice data; the same index is used for both the food
        // list and the exercise list.
        int index = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        String description;

        // Before the background task has loaded the data and a height row, clicks do nothing.
        if (workoutRecomendedModel != null && heightPredictModel != null) {
            // Both branches pick one of five entries from the height bands of the reference row.
            // The bands are at or below LessStandarHeight2, between it and LessStandarHeight1,
            // LessStandarHeight1 through MoreStandarHeight1, between it and MoreStandarHeight2,
            // and everything else. For example, with 150, 155, 165 and 170 cm, a height of 167.64
            // cm falls in the fourth band and gets entry 3.
            if (typeCheck == 1) {
                // change UI logic to show recommended food data
                if (currentHeight <= heightPredictModel.getLessStandarHeight2()) {
                    description = workoutRecomendedModel.get(index).getRecomendedFoodsList().get(0);
                    // Setting the tag to "1" marks that food advice has been shown. The next
                    // exercise-branch click then notifies the listener instead of showing text.
                    binding.exercise.setTag("1");

                } else if (currentHeight > heightPredictModel.getLessStandarHeight2() &&
                        currentHeight < heightPredictModel.getLessStandarHeight1()) {
                    description = workoutRecomendedModel.get(index).getRecomendedFoodsList().get(1);
                    binding.exercise.setTag("1");
                } else if (currentHeight >= heightPredictModel.getLessStandarHeight1() && currentHeight <= heightPredictModel.getMoreStandarHeight1()) {
                    description = workoutRecomendedModel.get(index).getRecomendedFoodsList().get(2);
                    binding.exercise.setTag("1");
                } else if (currentHeight > heightPredictModel.getMoreStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight2()) {
                    description = workoutRecomendedModel.get(index).getRecomendedFoodsList().get(3);
                    binding.exercise.setTag("1");
                } else {
                    description = workoutRecomendedModel.get(index).getRecomendedFoodsList().get(4);
                    binding.exercise.setTag("1");
                }

                binding.description.setText(Html.fromHtml(description));

                if (binding.exercise.getTag() != null && binding.exercise.getTag().equals("1"))
                    binding.exercise.setText(getString(R.string.start_exercise_text));
                else binding.exercise.setText(getString(R.string.action_text_recomended));
                // The next click goes to the exercise branch. Because the tag is now "1", that
                // click notifies the listener rather than showing the exercise text again.
                typeCheck = 0;
            } else {
                // The band checks here use the same thresholds as the food branch, but they pick
                // from the exercise list.
                if (currentHeight <= heightPredictModel.getLessStandarHeight2()) {
                    description = workoutRecomendedModel.get(index).getRecomendedExerciseList().get(0);
                } else if (currentHeight > heightPredictModel.getLessStandarHeight2() &&
                        currentHeight < heightPredictModel.getLessStandarHeight1()) {
                    description = workoutRecomendedModel.get(index).getRecomendedExerciseList().get(1);
                } else if (currentHeight >= heightPredictModel.getLessStandarHeight1() && currentHeight <= heightPredictModel.getMoreStandarHeight1()) {
                    description = workoutRecomendedModel.get(index).getRecomendedExerciseList().get(2);
                } else if (currentHeight > heightPredictModel.getMoreStandarHeight1() && currentHeight < heightPredictModel.getMoreStandarHeight2()) {
                    description = workoutRecomendedModel.get(index).getRecomendedExerciseList().get(3);
                } else {
                    description = workoutRecomendedModel.get(index).getRecomendedExerciseList().get(4);
                }


                // The first call after a load or a recalculation finds the tag null or "0", shows
                // the exercise text and sets typeCheck to 1. After food has been shown, typeCheck
                // stays 0, so every later click only notifies the listener, and only if one is
                // attached.
                if (binding.exercise.getTag() != null && binding.exercise.getTag().equals("1")) {
                    if (mListener != null)
                        mListener.onFragmentInteraction(null);
                } else {
                    binding.exercise.setText(getString(R.string.action_text_recomended));
                    binding.description.setText(Html.fromHtml(description));
                    typeCheck = 1;
                }

            }
        }
    }

    /**
     * Forwards the given uri to the host activity only while one implementing the listener is
     * attached; otherwise it does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves mListener null, so the
        // exercise-branch notification is skipped.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops clicks from reaching an activity after the fragment has
        // left it.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void initHeightBarUnder19Age() {
        // As with the BMI bar, the thumb is hidden and touches are swallowed, so the height bar
        // only displays.
        binding.seekbarHeight.getThumb().mutate().setAlpha(0);
        binding.seekbarHeight.setOnTouchListener((v, event) -> true);
        // Five spans whose widths are the gaps between consecutive reference heights:
        // LessStandarHeight4, 2, 1, MoreStandarHeight1, 2 and 4. For example, 140, 150, 155, 165,
        // 170 and 180 give widths 10, 5, 10, 5 and 10.
        progressItemListHeightBar = new ArrayList<>();
        // dark red span
        mProgressItem = new ProgressItem((float) (heightPredictModel.getLessStandarHeight2() - heightPredictModel.getLessStandarHeight4()),
                getResources().getColor(R.color.holo_red_dark), getString(R.string.short_height));
        progressItemListHeightBar.add(mProgressItem);
        // red span
        mProgressItem = new ProgressItem((float) (heightPredictModel.getLessStandarHeight1() - heightPredictModel.getLessStandarHeight2()),
                getResources().getColor(R.color.red), getString(R.string.below_avg_height));
        progressItemListHeightBar.add(mProgressItem);
        // green span
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight1() - heightPredictModel.getLessStandarHeight1()),
                getResources().getColor(R.color.green), getString(R.string.normal));
        progressItemListHeightBar.add(mProgressItem);
        // yellow span
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight2() - heightPredictModel.getMoreStandarHeight1()),
                getResources().getColor(R.color.yellow), getString(R.string.abov_avg_height));
        progressItemListHeightBar.add(mProgressItem);
        // blue span
        mProgressItem = new ProgressItem((float) (heightPredictModel.getMoreStandarHeight4() - heightPredictModel.getMoreStandarHeight2()),
                getResources().getColor(R.color.blue), getString(R.string.extra_height));
        progressItemListHeightBar.add(mProgressItem);

        Log.d(TAG, "initHeightBarUnder19Age: " +( heightPredictModel.getMoreStandarHeight4() -
                heightPredictModel.getLessStandarHeight4()));

        // The maximum is the whole range from LessStandarHeight4 to MoreStandarHeight4, which
        // equals the sum of the span widths (40 in the example). The cast to int drops any
        // fraction.
        binding.seekbarHeight.setMax((int) (heightPredictModel.getMoreStandarHeight4() -
                heightPredictModel.getLessStandarHeight4()));

        // The bar receives the height in centimetres together with the reference row. The title
        // text is derived from the same two values.
        binding.seekbarHeight.initData(progressItemListHeightBar, currentHeight, heightPredictModel);
        binding.heightTitle.setText(AppUtils.getHeightTitle(currentHeight,heightPredictModel));

        binding.seekbarHeight.invalidate();
    }

    /**
     * Called when the calculator dialog returns. It reloads the saved values, rebuilds both bars
     * and restarts the advice cycle at the exercise text.
     */
    @Override
    public void sendRequestCode(int requestCode) {
        typeCheck = 0;
        // Setting the tag to "0" matters after a food view. Without it, the leftover "1" would
        // make the reload's first setHintsAndDescription call notify the listener instead of
        // showing the exercise text.
        binding.exercise.setTag("0");
        setupAndFillUI();
    }

    /**
     * An inner class, so it reads and writes the fragment's fields directly. It loads the advice
     * data and picks the reference row off the UI thread, and delivers the row on the UI thread.
     */
    class ReadJsonMapModel extends AsyncTask<Void, Void, HeightPredictModel> {
        @Override
        protected HeightPredictModel doInBackground(Void... voids) {
            if (workoutRecomendedModel == null) {
                workoutRecomendedModel = JsonManager.getInstance().getWorkoutRecomendedModel();
            }

            // A missing age counts as 5 years and 0 months. For example, 10 years and 3 months
            // give 3 + 10 * 12 = 123 months.
            String age_month = ageMonth == null ? "0" : ageMonth;
            String age_year = ageYear == null ? "5" : ageYear;
            int age_in_month = Integer.parseInt(age_month) + (Integer.parseInt(age_year) * 12);

            // Ages of 60 months or less, including the default of exactly 60, are raised to 61
            // months.
            age_in_month = age_in_month > 60 ? age_in_month : 61;

            // The row goes to a local; onPostExecute hands it to the field on the UI thread, where
            // setHintsAndDescription reads it.
            HeightPredictModel predictModel;
            List<HeightPredictModel> heightPredictModelList;
            // Ages above 228 months are capped at 228, so a 25-year-old (300 months) is looked up
            // as 228. Together with the earlier check, this keeps the query between 61 and 228
            // months.
            age_in_month = age_in_month > 228 ? 228 : age_in_month;
            // The gender is stored as a display string, so it is compared with the localized male
            // label. A stored value from another language counts as "0" (not male). The label is
            // read through the view, which keeps its resources if the fragment is detached.
            String isMale = gender.equals(binding.getRoot().getResources().getString(R.string.text_male))?"1":"0";
            // The query matches rows on age in months and on the gender flag "1" or "0". Only the
            // first row returned is used.
            heightPredictModelList = HeightPredictModel.find(HeightPredictModel.class, "AGE_IN_MONTH = ? and IS_MALE = ?", String.valueOf(age_in_month), isMale);
            // With no matching row the task returns null. onPostExecute then changes nothing, so
            // any row from an earlier run stays in place.
            if(heightPredictModelList != null && !heightPredictModelList.isEmpty())
                predictModel = heightPredictModelList.get(0);
            else return null;

            return predictModel;
        }

        /**
         * Runs on the UI thread. The description is filled before the height bar so that the first
         * exercise text appears as soon as data arrives. A fragment detached meanwhile is left
         * alone.
         */
        @Override
        protected void onPostExecute(HeightPredictModel result) {
            super.onPostExecute(result);
            // A null result leaves the bar, the advice text and the stored row as they were. Until
            // a row has arrived at least once, clicks on the exercise button do nothing.
            if(result != null && isAdded()) {
                heightPredictModel = result;
                setHintsAndDescription(currentHeight);
                initHeightBarUnder19Age();
            }
        }
    }

}
