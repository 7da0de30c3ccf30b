/*
 * Collects a user's sex, weight unit, weight, age in years and months, own height and both
 * parents' heights in a dialog, then computes BMI, BMR and a target height from the parents'
 * heights. setupDialogValues fills the widgets and the height string fields from AppPreference,
 * and the spinner listeners keep those fields in step with each selection. Pressing calculate
 * checks the inputs, computes results from the radio states and height fields, writes everything
 * back to AppPreference, and creates or updates today's WeightModel record. It then dismisses the
 * dialog, shows an interstitial ad, posts 1 on the EventBus and passes 1 to the registered
 * InterfaceCommunicator, if any.
 */
package com.obbetix.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orm.query.Condition;
import com.orm.query.Select;
import com.obbetix.R;
import com.obbetix.constant.AppConstant;
import com.obbetix.manager.AdManager;
import com.obbetix.model.WeightModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener so that one handler can close the soft keyboard whenever any of the
 * six height spinners is touched.
 */
public class CalculatorDialog extends DialogFragment implements View.OnTouchListener{

    /**
     * Metres per inch; the kg branch multiplies the height in inches by it, so 69 in becomes about
     * 1.7526 m before BMI is computed.
     */
    private static final float IN_METER = 0.0254f;
    @BindView(R.id.femaleRadio)
    RadioButton femaleRadio;

    @BindView(R.id.maleRadio)
    RadioButton maleRadio;

    /**
     * Shown while the age in years is 19 or less and hidden above 19, both during setup and as the
     * year field changes.
     */
    @BindView(R.id.layout_under_19)
    LinearLayout under19Layout;



    @BindView(R.id.weight)
    EditText weightText;

    @BindView(R.id.age_year)
    EditText ageTextYear;

    @BindView(R.id.age_month)
    EditText ageTextMonth;

    @BindView(R.id.dialog_btn_calculate)
    AppCompatButton calculateBtn;


    /**
     * Optional callback; when set, it receives code 1 after a successful calculation.
     */
    public InterfaceCommunicator interfaceCommunicator;

    @BindView(R.id.radio_kg)
    RadioButton kgRadio;

    @BindView(R.id.radio_lbs)
    RadioButton lbRadio;

    /**
     * Own height spinners; their selected texts feed both the BMI and the BMR formulas.
     */
    @BindView(R.id.spinner_my_ft)
    Spinner currentFeetSpinner;

    @BindView(R.id.spinner_my_in)
    Spinner currentInchesSpinner;

    @BindView(R.id.spinner_my_father_ft)
    Spinner spinnerMyFatherFt;
    @BindView(R.id.spinner_my_father_in)
    Spinner spinnerMyFatherIn;

    @BindView(R.id.spinner_my_mother_ft)
    Spinner spinnerMyMotherFt;
    @BindView(R.id.spinner_my_mother_in)
    Spinner spinnerMyMotherIn;

    private AppPreference appPreference;
    /**
     * The height fields hold the exact text of the selected spinner items, first filled from
     * preferences, and are parsed as numbers during calculation; genderCheck and weightCheck are
     * set by the radio click handler, but the calculation reads the radios instead.
     */
    String motherFeets, motherInches, currentFeets, currentInches, fatherFeets, fatherInches, genderCheck, weightCheck;
    boolean firstRun;
    Unbinder unbinder;
    Button nextButton;

    /**
     * Last computed results; bmi is also loaded from preferences during setup, where zero or less
     * means no earlier calculation is stored.
     */
    float bmi = 0, bmr = 0;
    boolean checkLimitiValues = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_calculator, null);
        // Binding must happen before setupDialogValues, which reads and configures every bound
        // view.
        ButterKnife.bind(this, view);
        appPreference = AppPreference.getInstance(AppConstant.mContext);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        }
        builder.setView(view);

        // Runs after binding and after appPreference is set, because it reads stored values into
        // the views.
        setupDialogValues();

        calculateBtn.setOnClickListener(v -> calculateBMIAndBMR());
        // Added after setupDialogValues, so restoring the age text does not fire this watcher;
        // setup sets the layout visibility itself.
        ageTextYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Text that is not a valid int, such as a number too large for int, is caught and
                // ignored, which leaves the visibility unchanged.
                try {
                    String ageT = ageTextYear.getText().toString();
                    // An emptied field returns early and keeps whatever visibility was last set.
                    if (ageT.isEmpty()) {
                        return;
                    } else if (Integer.parseInt(ageT) > 19) {
                        under19Layout.setVisibility(View.GONE);
                    } else {
                        under19Layout.setVisibility(View.VISIBLE);
                    }
                } catch (NumberFormatException e) {

                }
            }
        });
        return builder.create();
    }

    /**
     * Handles clicks on all four radios, recording a label only when the clicked radio ends up
     * checked; a click that leaves it unchecked keeps the previous value.
     */
    @OnClick({R.id.maleRadio, R.id.femaleRadio, R.id.radio_lbs, R.id.radio_kg})
    public void onRadioButtonClicked(View view) {

        boolean isChecked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.maleRadio:
                if (isChecked) {
                    genderCheck = getString(R.string.text_male);
                }
                break;
            case R.id.femaleRadio:
                if (isChecked) {
                    genderCheck = getString(R.string.text_female);
                }
                break;
            case R.id.radio_kg:
                if (isChecked) {
                    weightCheck = getString(R.string.calculator_weight_kg_label);
                }
                break;
            case R.id.radio_lbs:
                if (isChecked) {
                    weightCheck = getString(R.string.calculator_weight_pound_label);
                }
                break;
        }
    }

    /**
     * Runs when the calculate button is pressed. It checks years, then months, then kilograms,
     * then pounds, and shows only the first failing message. On success it computes, stores and
     * publishes the results; nothing is stored or saved when any check fails.
     */
    private void calculateBMIAndBMR() {

        String weightT = weightText.getText().toString();
        String ageY = ageTextYear.getText().toString();
        String ageM = ageTextMonth.getText().toString();
        // Empty fields are parsed as 0 only so parsing does not throw; the checks below still
        // reject an empty year, month or weight.
        int ageYInt = Integer.parseInt(ageY.isEmpty() ? "0" : ageY);
        int ageMInt = Integer.parseInt(ageM.isEmpty() ? "0" : ageM);
        float weightFloat = Float.parseFloat(weightT.isEmpty() ? "0" : weightT);

        // Years must be 4 to 100 and months 0 to 12, both inclusive.
        if (ageY.isEmpty() || ageYInt < 4 || ageYInt > 100) {
            showToastMessage(getString(R.string.age_year_limit_text));
        } else if (ageM.isEmpty() || ageMInt < 0 || ageMInt > 12) {
            showToastMessage(getString(R.string.age_month_limit_text));
        } else if (weightT.isEmpty() || ((weightFloat < 4) || (weightFloat > 130)) && kgRadio.isChecked()) {
            showToastMessage(getString(R.string.weight_limit_kg_text));
        } else if (weightT.isEmpty() || ((weightFloat < 9) || (weightFloat > 285)) && lbRadio.isChecked()) {
            showToastMessage(getString(R.string.weight_limit_lb_text));
        } else {
            if (lbRadio.isChecked()) {
                float weightInLb = Float.parseFloat(weightText.getText().toString());
                float lbHeight = (Float.parseFloat(currentFeets) * 12) + Float.parseFloat(currentInches);
                float lbAgeInYear = Float.parseFloat(ageTextYear.getText().toString());
                float lbAgeInMonth = Float.parseFloat(ageTextMonth.getText().toString());

                // Imperial BMI is 703 times pounds over inches squared; for example, 150 lb at 65
                // in gives 105450 / 4225, about 24.96.
                bmi = 703 * weightInLb / (lbHeight * lbHeight);

                // Male BMR is 66 + 6.23 × lb + 12.7 × in minus (6.8 × years + months / 12); 150
                // lb, 65 in, 30 years and 0 months gives 66 + 934.5 + 825.5 - 204 = 1622. The
                // female branch puts 655, 4.35, 4.7 and 4.7 in the same places.
                if (maleRadio.isChecked()) {
                    bmr = (float) (66 + (6.23 * weightInLb) + (12.7 * lbHeight) - ((6.8 * lbAgeInYear) + (lbAgeInMonth / 12)));  //For Men
                    femaleRadio.setChecked(false);
                    maleRadio.setChecked(true);
                } else {
                    bmr = (float) (655 + (4.35 * weightInLb) + (4.7 * lbHeight) - ((4.7 * lbAgeInYear) + (lbAgeInMonth / 12)));  //For Women
                    maleRadio.setChecked(false);
                    femaleRadio.setChecked(true);
                }
                // Setting both radios of each pair explicitly leaves exactly one checked, and the
                // labels saved below are derived from those radios.
                lbRadio.setChecked(true);
                kgRadio.setChecked(false);

            } else if (kgRadio.isChecked()) {
                float weightInKg = Float.parseFloat(weightText.getText().toString());
                // BMR in this branch still works in pounds and inches, so kilograms are converted
                // with 2.2046; 70 kg becomes about 154.3 lb.
                float kgWeight2lb = weightInKg * 2.2046f;
                double kgHeightInches = (Float.parseFloat(currentFeets) * 12) + Float.parseFloat(currentInches);
                // inches to metres
                float kgHeight = (float) (IN_METER * kgHeightInches);
                float kgAgeInYear = Float.parseFloat(ageTextYear.getText().toString());
                float kgAgeInMonth = Float.parseFloat(ageTextMonth.getText().toString());
                // Metric BMI is kilograms over metres squared; 70 kg at 69 in (about 1.7526 m)
                // gives 70 / 3.0716, about 22.79.
                bmi = weightInKg / (kgHeight * kgHeight);
                if (maleRadio.isChecked()) {
                    bmr = (float) (66 + (6.23 * kgWeight2lb) + (12.7 * kgHeightInches) - ((6.8 * kgAgeInYear) + (kgAgeInMonth / 12)));  //For Men
                    femaleRadio.setChecked(false);
                    maleRadio.setChecked(true);
                } else {
                    bmr = (float) (655 + (4.35 * kgWeight2lb) + (4.7 * kgHeightInches) - ((4.7 * kgAgeInYear) + (kgAgeInMonth / 12)));  //For Women
                    maleRadio.setChecked(false);
                    femaleRadio.setChecked(true);
                }
                lbRadio.setChecked(false);
                kgRadio.setChecked(true);
            }

            // This local shadows the field of the same name and is derived from the radio state at
            // this point, not from the click handler's value; weightCheck below works the same
            // way.
            String genderCheck = maleRadio.isChecked() ? getResources().getString(R.string.text_male) : getResources().getString(R.string.text_female);
            appPreference.setCalculatorValue("gender", genderCheck);
            String weightCheck = lbRadio.isChecked() ? getResources().getString(R.string.calculator_weight_pound_label) : getResources().getString(R.string.calculator_weight_kg_label);
            appPreference.setCalculatorValue("weight", weightCheck);
            appPreference.setCalculatorValue("mass", weightText.getText().toString());
            appPreference.setBoolean("graph_list", false);
            // The height values saved here are the spinner texts, and they are read straight back
            // below to compute the target height, so they must be written first.
            appPreference.setCalculatorValue("current_height_feets", currentFeets);
            appPreference.setCalculatorValue("father_height_feets", fatherFeets);
            appPreference.setCalculatorValue("mother_height_feets", motherFeets);
            appPreference.setCalculatorValue("current_height_inchs", currentInches);
            appPreference.setCalculatorValue("father_height_inchs", fatherInches);
            appPreference.setCalculatorValue("mother_height_inchs", motherInches);
            appPreference.setCalculatorValue("age", ageTextYear.getText().toString());
            appPreference.setCalculatorValue("age_month", ageTextMonth.getText().toString());
            appPreference.setCalculatorValue("bmi", String.valueOf(bmi));
            appPreference.setCalculatorValue("bmr", String.valueOf(bmr));

            // Reads the father's feet and inches back from the values just saved and combines them
            // into inches, so 5 ft 10 in becomes 70.
            float fatherHeight = (Float.parseFloat(appPreference.getCalculatorValue("father_height_feets")) * 12)
                    + Float.parseFloat(appPreference.getCalculatorValue("father_height_inchs"));
            // Each parent's height in inches is scaled by 2.54 to centimetres. For example, a
            // father of 5 ft 10 in gives 70 * 2.54 = 177.8.
            fatherHeight = fatherHeight * 2.54f;
            float motherHeight = (Float.parseFloat(appPreference.getCalculatorValue("mother_height_feets")) * 12)
                    + Float.parseFloat(appPreference.getCalculatorValue("mother_height_inchs"));
            motherHeight = motherHeight * 2.54f;
            // Both parents' scaled heights are summed, 5 is added for a male or subtracted for a
            // female, and the result is halved. For example, father 177.8 plus mother 162.56 (64
            // in) is 340.36; for a male, (340.36 + 5) / 2 = 172.68.
            float finalCalculate_std_height = fatherHeight + motherHeight;
            if (maleRadio.isChecked()) {
                finalCalculate_std_height =  finalCalculate_std_height + 5.0f; // 5 cm Add for Male height
            }else {
                finalCalculate_std_height = finalCalculate_std_height - 5.0f;
            }
            // Only the halved value is stored; the unhalved sum is not saved.
            appPreference.setCalculatorValue("standard_height", String.valueOf((finalCalculate_std_height / 2.0f)));

            // Looks up WeightModel rows whose RECORD_DATE equals today's date string from
            // AppUtils, so repeated calculations on one day update an existing row rather than
            // adding another.
            List<WeightModel> weightModelList = Select.from(WeightModel.class).where(Condition.prop("RECORD_DATE").eq(AppUtils.getStringFromDate())).list();
            WeightModel weightModel;

            // When several rows match, only the first is updated. Its weight is the mass just
            // stored, taken as typed in whichever unit was selected.
            if (weightModelList.size() > 0) {
                weightModel = weightModelList.get(0);
                weightModel.setRecordWeight(Float.parseFloat(appPreference.getCalculatorValue("mass")));
            } else {
                weightModel = new WeightModel();
                weightModel.setRecordDate(AppUtils.getStringFromDate());
                weightModel.setRecordWeight(Float.parseFloat(appPreference.getCalculatorValue("mass")));
            }
            // Sugar ORM's save inserts the new record or updates the existing one.
            weightModel.save();
            // The dismissal is requested before the ad and the notifications run.
            this.dismiss();
            AdManager.getInstance(AppConstant.mContext).showInterstitialAd("admob_calculator_dialog");
            // Posts the Integer 1 on the default EventBus, so subscribers for Integer events are
            // told as well as the callback below.
            EventBus.getDefault().post(1);
            if (interfaceCommunicator != null)
                interfaceCommunicator.sendRequestCode(1);
        }
    }

    /**
     * Shows a short toast centred on screen with a y offset of 50; every validation message goes
     * through it.
     */
    private void showToastMessage(CharSequence message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 50);
        toast.show();
    }

    /**
     * Reads stored calculator values, with defaults for missing keys (male, kg, age 5, own height
     * 0 ft 0 in, father 3 ft 5 in, mother 3 ft). It checks the matching radios, fills the six
     * height spinners and selects the stored heights. The weight and age text fields are filled
     * only when a positive BMI is stored, which means an earlier calculation exists.
     */
    private void setupDialogValues() {
        appPreference.getCalculatorValue("name");
        String gender = appPreference.getCalculatorValue("gender") == null ? getResources().getString(R.string.text_male) : appPreference.getCalculatorValue("gender");
        String weightType = appPreference.getCalculatorValue("weight") == null ? getResources().getString(R.string.calculator_weight_kg_label) : appPreference.getCalculatorValue("weight");
        String mass = appPreference.getCalculatorValue("mass");
        String age = appPreference.getCalculatorValue("age") == null ? "5" : appPreference.getCalculatorValue("age");
        String ageMonth = appPreference.getCalculatorValue("age_month");
        currentFeets = appPreference.getCalculatorValue("current_height_feets") == null ? "0" : appPreference.getCalculatorValue("current_height_feets");
        currentInches = appPreference.getCalculatorValue("current_height_inchs") == null ? "0" : appPreference.getCalculatorValue("current_height_inchs");
        fatherFeets = appPreference.getCalculatorValue("father_height_feets") == null ? "3" : appPreference.getCalculatorValue("father_height_feets");
        fatherInches = appPreference.getCalculatorValue("father_height_inchs") == null ? "5" : appPreference.getCalculatorValue("father_height_inchs");
        motherFeets = appPreference.getCalculatorValue("mother_height_feets") == null ? "3" : appPreference.getCalculatorValue("mother_height_feets");
        motherInches = appPreference.getCalculatorValue("mother_height_feets") == null ? "0" : appPreference.getCalculatorValue("mother_height_inchs");

        // The bmi loaded here decides at the end whether the text fields are restored.
        bmi = Float.parseFloat(appPreference.getCalculatorValue("bmi") == null ? "0" : appPreference.getCalculatorValue("bmi"));

        // Any stored gender other than the female label checks male; likewise any weight type
        // other than the pound label checks kg.
        if (gender.equals(getResources().getString(R.string.text_female))) {
            femaleRadio.setChecked(true);
        } else {
            maleRadio.setChecked(true);
        }
        if (weightType.equals(getResources().getString(R.string.calculator_weight_pound_label))) {
            lbRadio.setChecked(true);
        } else {
            kgRadio.setChecked(true);
        }
        // Uses the same threshold of 19 as the year watcher; the default age 5 shows the layout.
        if (Integer.parseInt(age) > 19) {
            under19Layout.setVisibility(View.GONE);
        } else {
            under19Layout.setVisibility(View.VISIBLE);
        }
        // Own and mother spinners use the spinner_item layout and the father spinners use
        // spinner_item_father. Every feet spinner draws from the height_feet array and every inch
        // spinner from height_inches.
        ArrayAdapter currentFeetAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.height_feet));
        currentFeetAdapter.setDropDownViewResource(R.layout.spinner_item);
        currentFeetSpinner.setAdapter(currentFeetAdapter);
        ArrayAdapter currentInchesAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.height_inches));
        currentInchesAdapter.setDropDownViewResource(R.layout.spinner_item);
        currentInchesSpinner.setAdapter(currentInchesAdapter);
        ArrayAdapter fatherFeetAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_father, getResources().getStringArray(R.array.height_feet));
        fatherFeetAdapter.setDropDownViewResource(R.layout.spinner_item_father);
        spinnerMyFatherFt.setAdapter(fatherFeetAdapter);
        ArrayAdapter fatherInchesAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_father, getResources().getStringArray(R.array.height_inches));
        fatherInchesAdapter.setDropDownViewResource(R.layout.spinner_item_father);
        spinnerMyFatherIn.setAdapter(fatherInchesAdapter);
        ArrayAdapter motherFeetAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.height_feet));
        motherFeetAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerMyMotherFt.setAdapter(motherFeetAdapter);
        ArrayAdapter motherInchesAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, getResources().getStringArray(R.array.height_inches));
        motherInchesAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerMyMotherIn.setAdapter(motherInchesAdapter);

        // Each listener copies the selected item's text into its height field and recolours the
        // shown text; a null view is skipped, so the field keeps its value. Own and mother
        // selections turn black, father selections the primary colour.
        currentFeetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(Color.BLACK);
                    currentFeets = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        currentInchesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(Color.BLACK);
                    currentInches = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The listeners are attached first so these selections also write the chosen text back. A
        // feet position is the stored value minus 2 and an inch position equals the value, so 5 ft
        // 7 in selects feet position 3 and inch position 7.
        currentFeetSpinner.setSelection(Integer.parseInt(currentFeets) - 2);
        currentInchesSpinner.setSelection(Integer.parseInt(currentInches));

        spinnerMyFatherFt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(AppConstant.mContext.getResources().getColor(R.color.colorPrimary));
                    fatherFeets = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerMyFatherIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(AppConstant.mContext.getResources().getColor(R.color.colorPrimary));
                    fatherInches = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerMyMotherFt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(Color.BLACK);
                    motherFeets = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerMyMotherIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                if (textView != null) {
                    textView.setTextColor(Color.BLACK);
                    motherInches = textView.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // One touch handler serves all six spinners; see onTouch.
        currentFeetSpinner.setOnTouchListener(this);
        currentInchesSpinner.setOnTouchListener(this);
        spinnerMyFatherFt.setOnTouchListener(this);
        spinnerMyFatherIn.setOnTouchListener(this);
        spinnerMyMotherFt.setOnTouchListener(this);
        spinnerMyMotherIn.setOnTouchListener(this);

        // Both branches select the parent spinners the same way. Only the else branch restores
        // weight, years and months, with months shown as "0" when none is stored.
        if (bmi <= 0) {
            spinnerMyFatherFt.setSelection(Integer.parseInt(fatherFeets) - 2);
            spinnerMyFatherIn.setSelection(Integer.parseInt(fatherInches));
            spinnerMyMotherFt.setSelection(Integer.parseInt(motherFeets) - 2);
            spinnerMyMotherIn.setSelection(Integer.parseInt(motherInches));
        } else {
            weightText.setText(mass);
            ageTextYear.setText(age);
            ageTextMonth.setText(ageMonth == null ? "0" : ageMonth);
            spinnerMyFatherFt.setSelection(Integer.parseInt(fatherFeets) - 2);
            spinnerMyFatherIn.setSelection(Integer.parseInt(fatherInches));
            spinnerMyMotherFt.setSelection(Integer.parseInt(motherFeets) - 2);
            spinnerMyMotherIn.setSelection(Integer.parseInt(motherInches));
        }
    }

    /**
     * Stores the firstRun flag and the callback; the callback may be null, and the calculation
     * checks for that before calling it.
     */
    public void setInterfaceCommunicator(boolean firstRun,InterfaceCommunicator interfaceCommunicator) {
        this.firstRun = firstRun;
        this.interfaceCommunicator = interfaceCommunicator;
    }

    /**
     * Lets a host receive a code when a calculation finishes; the only code sent here is 1.
     */
    public interface InterfaceCommunicator {
        void sendRequestCode(int code);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.spinner_my_ft:
                inputManager.hideSoftInputFromWindow(currentFeetSpinner.getWindowToken(), 0);
                break;
            case R.id.spinner_my_in:
                inputManager.hideSoftInputFromWindow(currentInchesSpinner.getWindowToken(), 0);
                break;
            case R.id.spinner_my_father_ft:
                inputManager.hideSoftInputFromWindow(spinnerMyFatherFt.getWindowToken(), 0);
                break;
            case R.id.spinner_my_father_in:
                inputManager.hideSoftInputFromWindow(spinnerMyFatherIn.getWindowToken(), 0);
                break;
            case R.id.spinner_my_mother_ft:
                inputManager.hideSoftInputFromWindow(spinnerMyMotherFt.getWindowToken(), 0);
                break;
            case R.id.spinner_my_mother_in:
                inputManager.hideSoftInputFromWindow(spinnerMyMotherIn.getWindowToken(), 0);
                break;
        }

        return false; // So the dropdown will open
    }
}
