/*
 * Checks the splash screen's table seeding and delayed hand-off, and the home screen's tabs,
 * drawer, navigation items and back handling, plus its report and promotion tabs. AsyncTask
 * background work runs inline, and the main looper is advanced by fixed amounts, so timed steps
 * such as the two-second splash delay are checked by idling just short of them and just past them.
 * Started activities are read from the activity's shadow through next, which also checks the
 * target class when one is given. Some tests reuse CalculatorReportTest.calculate to fill the
 * calculator that the home screen opens.
 */
package com.obbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.obbetix.constant.AppConstant;
import com.obbetix.manager.JsonManager;
import com.obbetix.model.AppModel;
import com.obbetix.model.HeightPredictModel;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.activity.CalculatorDialog;
import com.obbetix.view.activity.CalculatorResultActivity;
import com.obbetix.view.activity.DietPlanActivity;
import com.obbetix.view.activity.FruitsDetailActivity;
import com.obbetix.view.activity.HomeActivity;
import com.obbetix.view.activity.PlanActivity;
import com.obbetix.view.activity.SettingActivity;
import com.obbetix.view.activity.SplashScreenActivity;
import com.obbetix.view.custom.ShowExitDialog;
import com.obbetix.view.fragment.FragmentExercise;
import com.obbetix.view.fragment.FragmentPromotion;
import com.obbetix.view.fragment.FragmentReport;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.PicassoProvider;


import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.enableClicks();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Makes AsyncTask background work run synchronously on the calling thread, so loads finish
        // within setup or idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time, running every message that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // With null, any started intent is returned unchecked; if nothing was started, the result
        // is null.
        if (expected != null) assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ActivityController<HomeActivity> home() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // 100 ms covers the work the home screen posts while starting.
        idle(100);
        return c;
    }

    private static void click(View v) {
        v.performClick();
        idle(100);
    }

    /** Robolectric draws nothing, so the drawer's slide is stepped the way each drawn frame would. */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 10; i++) {
            idle(100);
            // 10 steps of 100 ms, with computeScroll after each step.
            drawer.computeScroll();
        }
    }

    private static String storePage(String pkg) {
        // A package's store page is the store URL constant followed by the package name.
        return AppConstant.GOOGLE_PLAY_URL + pkg;
    }

    @Test
    public void splashSeedsTheTablesThenOpensHomeAfterTwoSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Idling without advancing time runs the seeding but leaves the delayed start pending.
        shadowOf(Looper.getMainLooper()).idle();
        // 90 plan-day rows, 18 of them rest days, including a row for plan 3 day 30; height rows
        // for both sexes; and the 30 recipe days.
        assertEquals(90, AppModel.count(AppModel.class));
        assertEquals(18, Select.from(AppModel.class).where(Condition.prop("IS_REST_DAY").eq(1)).count());
        assertEquals(1, Select.from(AppModel.class).where(Condition.prop("PLAN_ID").eq(3), Condition.prop("DAY_ID").eq(30)).count());
        assertTrue(Select.from(HeightPredictModel.class).where(Condition.prop("IS_MALE").eq(1)).count() > 0);
        assertTrue(Select.from(HeightPredictModel.class).where(Condition.prop("IS_MALE").eq(0)).count() > 0);
        assertEquals(30, RecipeModel.count(RecipeModel.class));

        // At 1990 ms nothing has started; 20 ms later, past 2000 ms, HomeActivity starts and the
        // splash finishes.
        idle(1990);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(20);
        next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchKeepsTheSeededRows() {
        // The first launch seeds the tables; 2100 ms passes the delay.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(2100);
        RecipeModel day1 = Select.from(RecipeModel.class).where(Condition.prop("DAY_ID").eq(1)).first();
        // Day 1 is changed so that a reseed would show up as a lost flag.
        day1.setCompleteRecipe(true);
        day1.save();

        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(2100);
        // The counts stay at 30 and 90 and day 1 keeps its flag, so the second launch added and
        // replaced nothing; it still moves on to home.
        assertEquals(30, RecipeModel.count(RecipeModel.class));
        assertEquals(90, AppModel.count(AppModel.class));
        assertTrue(Select.from(RecipeModel.class).where(Condition.prop("DAY_ID").eq(1)).first().isCompleteRecipe());
        next(again, HomeActivity.class);
    }

    @Test
    public void homeShowsThreeTabsAndTheDrawerOpensEachScreen() {
        ActivityController<HomeActivity> c = home();
        HomeActivity a = c.get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(a.getString(R.string.tab_workout), tabs.getTabAt(0).getText());
        assertEquals(a.getString(R.string.tab_more_apps), tabs.getTabAt(2).getText());
        ViewPager vp = a.findViewById(R.id.vp_main);
        Class<?>[] order = {FragmentExercise.class, FragmentReport.class, FragmentPromotion.class};
        for (int i = 0; i < 3; i++) {
            // getItem creates the page fragments, which must come in the order exercise, report,
            // promotion.
            assertEquals(order[i], ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i).getClass());
        }
        // first start: the consent stand-in answered "unknown location, unknown status"
        AppPreference pref = AppPreference.getInstance(a);
        assertTrue(pref.getBoolean("user_country"));
        assertTrue(pref.getBoolean(a.getString(R.string.is_consent_first_time_requested)));

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        click(a.findViewById(R.id.iv_nav_drawer));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = a.findViewById(R.id.nav_view);
        // With a stored bmi, the calculator item opens the result screen; without one it selects
        // the report tab instead, as the next test shows.
        pref.setCalculatorValue("bmi", "20");
        nav.getMenu().performIdentifierAction(R.id.nav_calculator, 0);
        next(a, CalculatorResultActivity.class);
        // Share starts an ACTION_SEND intent; like us and more apps start intents whose data are
        // the app's store page and the more-apps URL.
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_SEND, next(a, null).getAction());
        nav.getMenu().performIdentifierAction(R.id.nav_like_us, 0);
        assertEquals(storePage(a.getPackageName()), next(a, null).getDataString());
        nav.getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals(AppConstant.MORE_APPS_URL, next(a, null).getDataString());
        // Settings is started for a result, which the language check below relies on.
        nav.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        // the remove-ad button asks billing, which answers unpaid here: ads stay on
        click(a.findViewById(R.id.layout_remove_Ad));
        assertEquals("purchaseRemoveAds started: false", ShadowLog.getLogsForTag("HeightBilling").get(0).msg);
        assertFalse(pref.getBoolean(AppConstant.IS_ADS_DISABLED));

        // a result without a language change keeps home, language_change rebuilds it
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, new Intent());
        idle(100);
        // The same instance means the activity was not recreated; after language_change the
        // controller holds a new one.
        assertEquals(a, c.get());
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("language_change", true));
        idle(100);
        assertNotSame(a, c.get());
    }

    @Test
    public void resultItemBeforeAnyCalculationShowsTheReportTabWhoseAdviceRestartsAfterEachCalculation() {
        // The male table is needed for the band lookup of the boys calculated below.
        AppUtils.readHeightPredictionData("male");
        HomeActivity a = home().get();
        ViewPager vp = a.findViewById(R.id.vp_main);
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_calculator, 0);
        idle(100);
        // With nothing stored, the item starts no screen, switches to tab 1 and opens the
        // calculator there.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, vp.getCurrentItem());
        // The same entries as in CalculatorReportTest: a boy of 15 years 6 months, 70 kg, 5 ft 9
        // in.
        CalculatorReportTest.calculate(calculator(a), false, false, "15", "6", "70", 5, 9);
        idle(100);
        View report = null;
        // The report's view is taken from whichever fragment in the manager is a FragmentReport.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentReport) report = f.getView();
        }
        List<String> exercise = JsonManager.getInstance().getWorkoutRecomendedModel().get(0).getRecomendedExerciseList();
        // a boy of 15 at 5 ft 9 in is in the normal band, a boy of 4 at 3 ft 3 in in the short one
        assertEquals(Html.fromHtml(exercise.get(2)).toString(), text(report, R.id.description));
        assertEquals(a.getString(R.string.action_text_recomended), text(report, R.id.exercise));

        // The tab's calculate button reopens the dialog; the second result keeps tab 1 and resets
        // the advice to exercise entry 0.
        click(report.findViewById(R.id.bmi_action_calculate));
        CalculatorReportTest.calculate(calculator(a), false, false, "4", "0", "16", 3, 3);
        idle(100);
        assertEquals(1, vp.getCurrentItem());
        assertEquals(Html.fromHtml(exercise.get(0)).toString(), text(report, R.id.description));
    }

    private static CalculatorDialog calculator(HomeActivity a) {
        return (CalculatorDialog) a.getSupportFragmentManager().findFragmentByTag("Calculator");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void consentIsAskedOnlyOnTheFirstStart() {
        AppPreference pref = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        // Marks consent as already requested, so home does not ask again and user_country stays
        // false.
        pref.setBoolean(RuntimeEnvironment.getApplication().getString(R.string.is_consent_first_time_requested), true);
        home();
        assertFalse(pref.getBoolean("user_country"));
    }

    @Test
    public void workoutTabButtonsOpenTheirScreens() {
        HomeActivity a = home().get();
        // Six buttons, each paired with the screen it must start.
        int[] ids = {R.id.easy_plan, R.id.tv_easy_plan, R.id.exercise_pages, R.id.medium_plan, R.id.tv_medium_plan, R.id.fruit_pages};
        Class<?>[] screens = {PlanActivity.class, PlanActivity.class, FruitsDetailActivity.class,
                DietPlanActivity.class, DietPlanActivity.class, FruitsDetailActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a.findViewById(ids[i]));
            Intent intent = next(a, screens[i]);
            if (screens[i] == FruitsDetailActivity.class) {
                // The default passed to getBooleanExtra is the opposite of the expected value, so
                // a missing extra fails the check.
                assertEquals(ids[i] == R.id.exercise_pages, intent.getBooleanExtra("exercise", ids[i] != R.id.exercise_pages));
            }
        }
    }

    @Test
    public void promotionsTabListsTheAppsAndOpensTheirStorePages() {
        HomeActivity a = home().get();
        ((ViewPager) a.findViewById(R.id.vp_main)).setCurrentItem(2);
        // 1000 ms lets the promotion list load and bind.
        idle(1000);
        RecyclerView list = a.findViewById(R.id.category_reclerview);
        assertEquals(View.GONE, a.findViewById(R.id.iv_noInternet).getVisibility());
        // Three cards; the second card's start button and the third card's image each open their
        // app's store page.
        assertEquals(3, list.getAdapter().getItemCount());
        View card = list.getChildAt(1);
        assertEquals("Water Reminder ", ((TextView) card.findViewById(R.id.exercise_title_chest)).getText().toString());
        click(card.findViewById(R.id.chest_action_start));
        assertEquals(storePage("com.example.waterreminder"), next(a, null).getDataString());
        click(list.getChildAt(2).findViewById(R.id.exercise_image));
        assertEquals(storePage("com.example.sleeptracker"), next(a, null).getDataString());
    }

    @Test
    public void promotionsTabShowsTheNoInternetImageOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the promotion tab find no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity a = home().get();
        ((ViewPager) a.findViewById(R.id.vp_main)).setCurrentItem(2);
        idle(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_noInternet).getVisibility());
        // Offline, the image shows and the list is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.category_reclerview).getVisibility());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        HomeActivity a = home().get();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        // The first back only closes the open drawer and shows no dialog.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows ShowExitDialog; idling lets its content lay out.
        a.onBackPressed();
        ShowExitDialog dialog = (ShowExitDialog) ShadowDialog.getLatestDialog();
        idle(100);
        assertTrue(dialog.isShowing());
        // the banner went through AdManager and the ad stand-in had no fill
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_view).getVisibility());
        click(dialog.findViewById(R.id.dialog_rate_us));
        assertEquals(storePage(a.getPackageName()), next(a, null).getDataString());
        // No closes the dialog and leaves the activity running.
        click(dialog.findViewById(R.id.dialog_no));
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        // Yes finishes the activity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes));
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportInteractionAndHomeFragmentExtraSelectTheWorkoutTab() {
        ActivityController<HomeActivity> c = home();
        HomeActivity a = c.get();
        ViewPager vp = a.findViewById(R.id.vp_main);
        vp.setCurrentItem(2);
        // A new intent without the extra leaves the current tab; with home_fragment set, it
        // returns to tab 0.
        c.newIntent(new Intent(a, HomeActivity.class));
        assertEquals(2, vp.getCurrentItem());
        c.newIntent(new Intent(a, HomeActivity.class).putExtra("home_fragment", true));
        assertEquals(0, vp.getCurrentItem());

        vp.setCurrentItem(1);
        idle(100);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The report's onButtonPressed brings the pager back to the workout tab, tab 0.
            if (f instanceof FragmentReport) ((FragmentReport) f).onButtonPressed(null);
        }
        assertEquals(0, vp.getCurrentItem());
    }
}
