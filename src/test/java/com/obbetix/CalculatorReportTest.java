/*
 * Drives the calculator dialog, the report tab and the result screen through Robolectric, checking
 * what a calculation writes to AppPreference and to the WeightModel table and what each screen
 * then shows. The small Host activity receives the dialog's request codes, EventBus integers and
 * the report tab's interactions, and records them in lists the tests read back. The calculate
 * helper fills the dialog field by field and taps calculate; most tests run it first so stored
 * results exist before a screen is built. The height-band test writes the stored values directly
 * and checks that a fresh result screen and a freshly hosted report tab agree.
 */
package com.obbetix;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbetix.manager.JsonManager;
import com.obbetix.model.WeightModel;
import com.obbetix.model.WorkoutRecomendedModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.activity.CalculatorDialog;
import com.obbetix.view.activity.CalculatorResultActivity;
import com.obbetix.view.activity.HomeActivity;
import com.obbetix.view.fragment.FragmentReport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calculator dialog, report tab and result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorReportTest {

    /** Hosts the dialog and the report tab as CongratulationsActivity and HomeActivity do. */
    public static class Host extends AppCompatActivity
            implements CalculatorDialog.InterfaceCommunicator, FragmentReport.OnFragmentInteractionListener {
        /**
         * Request codes the dialog passes to sendRequestCode, in call order; each successful
         * calculation in these tests adds 1.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * Integers posted on the default EventBus, captured only while a test has registered this
         * activity.
         */
        final List<Integer> events = new ArrayList<>();
        /**
         * Counts onFragmentInteraction calls; the report tab makes one on the second tap of its
         * exercise button.
         */
        int interactions;

        @Override
        public void sendRequestCode(int code) {
            codes.add(code);
        }

        @Override
        public void onFragmentInteraction(Uri uri) {
            interactions++;
        }

        @Subscribe
        public void onEvent(Integer code) {
            events.add(code);
        }
    }

    /**
     * Rebuilt by setUp for each test; the height-band test also replaces it per case so that
     * addReport attaches to a fresh activity.
     */
    private Host host;
    private AppPreference pref;

    @Before
    public void setUp() throws Exception {
        TestUtil.enableClicks();
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs and add fragments at once.
        host = Robolectric.buildActivity(Host.class).setup().get();
        pref = AppPreference.getInstance(host);
    }

    // ---- the calculator ----

    @Test
    public void calculatorStoresKgResultsAndTellsItsListeners() {
        // The default EventBus is shared by the whole process, so the registration is undone in
        // finally even when an assertion fails; otherwise later tests would keep delivering to
        // this host.
        EventBus.getDefault().register(host);
        try {
            CalculatorDialog dialog = openDialog(host);
            calculate(dialog, false, false, "15", "6", "70", 5, 9);
            // A valid calculation dismisses the dialog on its own.
            assertFalse(dialog.isAdded());
            assertEquals(Arrays.asList(1), host.codes);
            assertEquals(Arrays.asList(1), host.events);
        } finally {
            EventBus.getDefault().unregister(host);
        }
        // 70 kg at 69 in (1.7526 m); the male BMR takes pounds, inches and 15.5 years.
        assertEquals(22.789, value("bmi"), 0.01);
        assertEquals(66 + 6.23 * 70 * 2.2046 + 12.7 * 69 - (6.8 * 15 + 0.5), value("bmr"), 0.1);
        // Parents 70 in and 64 in at 2.54 cm each, plus 5 for a son, halved.
        assertEquals((134 * 2.54 + 5) / 2, value("standard_height"), 0.01);
        // The gender and weight-unit choices are stored as their display strings, so these checks
        // follow the string resources.
        assertEquals(host.getString(R.string.text_male), pref.getCalculatorValue("gender"));
        assertEquals(host.getString(R.string.calculator_weight_kg_label), pref.getCalculatorValue("weight"));
        // Field text is stored as typed; the inch values are the selected spinner positions, 9 for
        // the user and 4 for the mother, as calculate selects them.
        assertEquals("70", pref.getCalculatorValue("mass"));
        assertEquals("6", pref.getCalculatorValue("age_month"));
        assertEquals("9", pref.getCalculatorValue("current_height_inchs"));
        assertEquals("4", pref.getCalculatorValue("mother_height_inchs"));
        // One weight record per calculation day, dated by AppUtils.getStringFromDate and holding
        // the weight in the unit that was chosen.
        List<WeightModel> records = WeightModel.listAll(WeightModel.class);
        assertEquals(1, records.size());
        assertEquals(AppUtils.getStringFromDate(), records.get(0).getRecordDate());
        assertEquals(70f, records.get(0).getRecordWeight(), 0f);
    }

    @Test
    public void poundsUseTheImperialFormulasForAGirl() {
        // The flags select female and pounds; 5 ft 5 in is 65 in, which both the BMI and the BMR
        // use.
        calculate(openDialog(host), true, true, "10", "0", "150", 5, 5);
        // 703 * 150 lb / 65 in squared; the female BMR; parents' mean less 5 for a daughter.
        assertEquals(24.958, value("bmi"), 0.01);
        assertEquals(655 + 4.35 * 150 + 4.7 * 65 - 4.7 * 10, value("bmr"), 0.1);
        assertEquals((134 * 2.54 - 5) / 2, value("standard_height"), 0.01);
        assertEquals(host.getString(R.string.text_female), pref.getCalculatorValue("gender"));
        assertEquals(host.getString(R.string.calculator_weight_pound_label), pref.getCalculatorValue("weight"));
        // The record keeps 150 as entered, not converted to kilograms.
        assertEquals(150f, WeightModel.listAll(WeightModel.class).get(0).getRecordWeight(), 0f);
    }

    @Test
    public void eachRejectedFieldShowsItsToastAndSavesNothing() {
        // Each row holds years, months, weight, the pounds flag and the expected toast: an empty
        // year, month 13, 131 kg and 286 lb, each beside otherwise valid values.
        Object[][] cases = {
                {"", "0", "70", false, R.string.age_year_limit_text},
                {"12", "13", "70", false, R.string.age_month_limit_text},
                {"12", "0", "131", false, R.string.weight_limit_kg_text},
                {"12", "0", "286", true, R.string.weight_limit_lb_text},
        };
        for (Object[] c : cases) {
            // A fresh dialog for each case, since a rejected entry leaves the previous one open.
            CalculatorDialog dialog = openDialog(host);
            calculate(dialog, false, (Boolean) c[3], (String) c[0], (String) c[1], (String) c[2], 5, 0);
            assertEquals(host.getString((Integer) c[4]), ShadowToast.getTextOfLatestToast());
            // A rejected entry keeps the dialog open for correction.
            assertTrue(dialog.getDialog().isShowing());
            // Dismissed and idled so the next openDialog does not stack on top of it under the
            // same tag.
            dialog.dismiss();
            idle();
        }
        // No case reached storage: no stored results, no weight record and no request code.
        assertNull(pref.getCalculatorValue("bmi"));
        assertNull(pref.getCalculatorValue("mass"));
        assertEquals(0, WeightModel.count(WeightModel.class));
        assertTrue(host.codes.isEmpty());
    }

    @Test
    public void aSecondCalculationTheSameDayUpdatesTheDaysRecord() {
        calculate(openDialog(host), false, false, "15", "6", "70", 5, 9);
        // On opening, the dialog reads the stored values back into its fields.
        CalculatorDialog again = openDialog(host);
        // The stored values come back into the dialog.
        assertEquals("15", field(again, R.id.age_year).getText().toString());
        assertEquals("70", field(again, R.id.weight).getText().toString());
        calculate(again, false, false, "15", "6", "72", 5, 9);
        // The date string is the same, so the existing record is updated to 72 instead of a second
        // one being added; each calculation still sends code 1.
        List<WeightModel> records = WeightModel.listAll(WeightModel.class);
        assertEquals(1, records.size());
        assertEquals(72f, records.get(0).getRecordWeight(), 0f);
        assertEquals(Arrays.asList(1, 1), host.codes);
    }

    @Test
    public void bmiTitlesFollowTheBarsBands() {
        // Values sit each side of the edges 15, 18.5, 25 and 30; each edge value gets the lower
        // band's title, so an edge belongs to the band below it.
        float[] values = {15f, 15.1f, 18.5f, 18.6f, 22f, 25f, 27f, 30f, 30.1f};
        int[] titles = {R.string.severely_under_weight_bmi, R.string.under_weight_bmi, R.string.under_weight_bmi,
                R.string.normal_bmi, R.string.normal_bmi, R.string.normal_bmi, R.string.overweight_bmi,
                R.string.overweight_bmi, R.string.obese_bmi};
        for (int i = 0; i < values.length; i++) {
            // The message names the failing value.
            assertEquals("BMI " + values[i], host.getString(titles[i]), AppUtils.getBmiTitle(values[i]));
        }
    }

    // ---- the report tab ----

    @Test
    public void reportShowsTheResultsAndCyclesItsRecommendations() throws Exception {
        // The height tables are loaded first because the height title is looked up in them.
        seedHeights();
        calculate(openDialog(host), false, false, "15", "6", "70", 5, 9);
        FragmentReport report = addReport();
        View root = report.getView();
        // BMI is shown with two decimals, so 22.789 becomes 22.79; the unit label follows the
        // kilogram choice.
        assertEquals("22.79", text(root, R.id.BMI));
        assertEquals("(KG/M2)", text(root, R.id.bmi_text_unit));
        assertEquals(host.getString(R.string.normal_bmi), text(root, R.id.bmi_title));
        // 69 in * 2.54; at 186 months a boy's normal band is 163.3 to 179.0.
        assertEquals("175.26", text(root, R.id.tv_height_value));
        assertEquals(host.getString(R.string.normal), text(root, R.id.height_title));
        // The first entry of the recommendation model; index 2 of its exercise list is the advice
        // this normal height band shows first.
        WorkoutRecomendedModel english = JsonManager.getInstance().getWorkoutRecomendedModel().get(0);
        assertEquals(html(english.getRecomendedExerciseList().get(2)), text(root, R.id.description));

        // The first tap swaps in the matching food advice and relabels the button, without calling
        // the listener.
        root.findViewById(R.id.exercise).performClick();
        assertEquals(html(english.getRecomendedFoodsList().get(2)), text(root, R.id.description));
        assertEquals(host.getString(R.string.start_exercise_text), text(root, R.id.exercise));
        assertEquals(0, host.interactions);
        // Only the second tap reaches the host's onFragmentInteraction.
        root.findViewById(R.id.exercise).performClick();
        assertEquals(1, host.interactions);
    }

    @Test
    public void anEmptyReportOpensTheCalculatorAndShowsItsResult() throws Exception {
        // A pager may mark the tab visible before its view exists.
        FragmentReport.newInstance().setUserVisibleHint(true);
        // While the tab is not yet visible, no calculator is shown, even though nothing is stored.
        FragmentReport report = addReport();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("Calculator"));
        // Becoming visible with no stored result makes the tab show the calculator under the tag
        // Calculator; idling runs the dialog transaction.
        report.setUserVisibleHint(true);
        idle();
        CalculatorDialog dialog = (CalculatorDialog) host.getSupportFragmentManager().findFragmentByTag("Calculator");
        assertNotNull(dialog);
        // After this calculation the tab shows the pound result: 703 * 150 / 65 squared is 24.958,
        // shown as 24.96 with the LB/IN2 unit.
        calculate(dialog, true, true, "10", "0", "150", 5, 5);
        assertEquals("24.96", text(report.getView(), R.id.BMI));
        assertEquals("(LB/IN2)", text(report.getView(), R.id.bmi_text_unit));
        assertEquals(host.getString(R.string.normal_bmi), text(report.getView(), R.id.bmi_title));
    }

    @Test
    public void aReportRemovedWhileItLoadsIsLeftAlone() throws Exception {
        seedHeights();
        calculate(openDialog(host), false, false, "15", "6", "70", 5, 9);
        // The returned list holds the background tasks that the test itself runs below, so the
        // fragment can be removed before its data has loaded.
        List<Runnable> held = TestUtil.holdBackground();
        FragmentReport report = FragmentReport.newInstance();
        // commitNow adds and removes synchronously, so the removal happens while the held load is
        // still pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(report).commitNow();
        // The loads complete only after removal; the test passes only if they neither throw nor
        // re-add the fragment.
        for (Runnable task : held) {
            task.run();
        }
        idle();
        assertFalse(report.isAdded());
    }

    // ---- the result screen ----

    @Test
    public void resultScreenShowsResultsEditsThemAndLeadsHome() throws Exception {
        seedHeights();
        calculate(openDialog(host), false, false, "15", "6", "70", 5, 9);
        ActivityController<CalculatorResultActivity> controller = Robolectric.buildActivity(CalculatorResultActivity.class).setup();
        CalculatorResultActivity result = controller.get();
        // Waits for the screen's background load before its views are read.
        TestUtil.awaitBackground();
        View root = result.getWindow().getDecorView();
        // Weight shows the stored mass and unit joined by a tab; height shows the stored feet and
        // inches.
        assertEquals("70\tkg", text(root, R.id.weight));
        assertEquals("5 fts \t9 inchs", text(root, R.id.height));
        assertEquals("15", text(root, R.id.resultAge));
        assertEquals("22.79", text(root, R.id.BMI));
        assertEquals("175.26", text(root, R.id.tv_height_value));
        assertEquals(host.getString(R.string.normal), text(root, R.id.height_title));
        WorkoutRecomendedModel english = JsonManager.getInstance().getWorkoutRecomendedModel().get(0);
        // A fresh screen starts the cycle at the exercise advice.
        assertEquals(html(english.getRecomendedExerciseList().get(2)), text(root, R.id.description));

        // Edit reopens the calculator; its result refreshes the screen and restarts the cycle.
        shadowOf(result).clickMenuItem(R.id.action_edit);
        // Idling lets the dialog opened by the edit action attach to the result activity's own
        // fragment manager.
        idle();
        CalculatorDialog dialog = (CalculatorDialog) result.getSupportFragmentManager().findFragmentByTag("Calculator");
        // 90 kg over 1.7526 m squared, 3.0716, gives 29.30, shown as 29.3, which moves the title
        // to overweight.
        calculate(dialog, false, false, "15", "6", "90", 5, 9);
        TestUtil.awaitBackground();
        assertEquals("29.3", text(root, R.id.BMI));
        assertEquals(host.getString(R.string.overweight_bmi), text(root, R.id.bmi_title));
        assertEquals(html(english.getRecomendedExerciseList().get(2)), text(root, R.id.description));
        // The first tap shows the food advice and starts no activity.
        root.findViewById(R.id.exercise).performClick();
        idle();
        assertEquals(html(english.getRecomendedFoodsList().get(2)), text(root, R.id.description));
        assertNull(shadowOf(result).getNextStartedActivity());
        // The second tap opens HomeActivity with home_fragment set and finishes the result screen.
        root.findViewById(R.id.exercise).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("home_fragment", false));
        assertTrue(result.isFinishing());
    }

    // ---- the height band lookup of both screens ----

    @Test
    public void heightBandUsesTheRowForTheClampedAgeAndSex() throws Exception {
        seedHeights();
        // 4 years is below the table and reads month 61, 25 years is above it and reads month 228.
        Object[][] cases = {
                {R.string.text_male, "4", 3, 3, R.string.short_height},
                {R.string.text_female, "4", 3, 4, R.string.below_avg_height},
                {R.string.text_male, "25", 5, 7, R.string.normal},
                {R.string.text_female, "25", 5, 7, R.string.abov_avg_height},
        };
        // Each case writes the stored values directly, builds a new result screen, then a new Host
        // whose report tab must show the same band title.
        for (Object[] c : cases) {
            // Age is whole years with month 0; height is split into feet and inches as the dialog
            // stores it, so the first case is 3 ft 3 in, 39 in or 99.06 cm.
            pref.setCalculatorValue("gender", host.getString((Integer) c[0]));
            pref.setCalculatorValue("weight", host.getString(R.string.calculator_weight_kg_label));
            pref.setCalculatorValue("age", (String) c[1]);
            pref.setCalculatorValue("age_month", "0");
            pref.setCalculatorValue("current_height_feets", String.valueOf(c[2]));
            pref.setCalculatorValue("current_height_inchs", String.valueOf(c[3]));
            pref.setCalculatorValue("bmi", "20");
            String expected = host.getString((Integer) c[4]);

            CalculatorResultActivity result = Robolectric.buildActivity(CalculatorResultActivity.class).setup().get();
            TestUtil.awaitBackground();
            assertEquals("screen " + Arrays.toString(c), expected, text(result.getWindow().getDecorView(), R.id.height_title));

            // Reassigning host makes addReport attach to this new activity, which reads the values
            // just written.
            host = Robolectric.buildActivity(Host.class).setup().get();
            assertEquals("tab " + Arrays.toString(c), expected, text(addReport().getView(), R.id.height_title));
        }
    }

    // ---- helpers ----

    private static void seedHeights() {
        // Loads both height-prediction tables, which the band lookups of the result screen and the
        // report tab need.
        AppUtils.readHeightPredictionData("male");
        AppUtils.readHeightPredictionData("female");
    }

    private FragmentReport addReport() throws Exception {
        FragmentReport report = FragmentReport.newInstance();
        // commitNow attaches the fragment and creates its view before it returns, so getView can
        // be used right after the background wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        TestUtil.awaitBackground();
        return report;
    }

    private static CalculatorDialog openDialog(AppCompatActivity activity) {
        CalculatorDialog dialog = new CalculatorDialog();
        // The activity must implement InterfaceCommunicator, or the cast throws.
        dialog.setInterfaceCommunicator(true, (CalculatorDialog.InterfaceCommunicator) activity);
        // Shown under the tag Calculator, the same tag the tests use to find the dialogs the app
        // opens itself.
        dialog.show(activity.getSupportFragmentManager(), "Calculator");
        // Idling runs the show transaction, so getDialog and its views exist when the caller fills
        // them.
        idle();
        return dialog;
    }

    /** Fills the dialog as a user would (father 5 ft 10 in, mother 5 ft 4 in) and taps calculate. */
    static void calculate(CalculatorDialog dialog, boolean female, boolean pounds,
                                  String years, String months, String weight, int feet, int inches) {
        click(dialog, female ? R.id.femaleRadio : R.id.maleRadio);
        click(dialog, pounds ? R.id.radio_lbs : R.id.radio_kg);
        field(dialog, R.id.age_year).setText(years);
        field(dialog, R.id.age_month).setText(months);
        field(dialog, R.id.weight).setText(weight);
        // Foot spinners start at 2 ft, so position feet minus 2 picks the height: 5 ft is position
        // 3, and the parents' position 3 is likewise 5 ft.
        select(dialog, R.id.spinner_my_ft, feet - 2);
        // Inch spinners count from 0, so the position equals the inches.
        select(dialog, R.id.spinner_my_in, inches);
        select(dialog, R.id.spinner_my_father_ft, 3);
        select(dialog, R.id.spinner_my_father_in, 10);
        select(dialog, R.id.spinner_my_mother_ft, 3);
        select(dialog, R.id.spinner_my_mother_in, 4);
        // Spinner selections reach their listeners through posted messages; idling delivers them
        // before calculate reads the choices.
        idle();
        click(dialog, R.id.dialog_btn_calculate);
    }

    private static void click(CalculatorDialog dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Idling after each click lets any work the listener posted run.
        idle();
    }

    private static EditText field(CalculatorDialog dialog, int id) {
        return (EditText) dialog.getDialog().findViewById(id);
    }

    private static void select(CalculatorDialog dialog, int id, int position) {
        ((Spinner) dialog.getDialog().findViewById(id)).setSelection(position);
    }

    private float value(String key) {
        // Results are stored as strings; a missing key gives null, and parseFloat then throws.
        return Float.parseFloat(pref.getCalculatorValue(key));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String html(String source) {
        // Recommendation texts hold HTML, so the expected string is rendered through Html.fromHtml
        // and compared as the plain text the view shows.
        return Html.fromHtml(source).toString();
    }

    private static void idle() {
        // Runs every message already due on the paused main looper, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
