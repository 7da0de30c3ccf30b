/*
 * Robolectric tests for the plan picker, the 30-day grid of a plan, the rest-day screen and a
 * day's exercise list. Each test starts from the AppModel rows seeded in seedPlans. The helpers
 * then set plan and day in AppPreference before building the activity, so the screen's first load
 * uses them. After that, await or idle lets the main looper and background work settle. Tests
 * click views and check the next started intent, the stored rows and the texts on screen.
 */
package com.obbetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obbetix.model.AppModel;
import com.obbetix.model.PlanModel;
import com.obbetix.model.PlayingExerciseModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.preference.DataController;
import com.obbetix.view.activity.ExerciseDaysActivity;
import com.obbetix.view.activity.PlanActivity;
import com.obbetix.view.activity.PlayingActivity;
import com.obbetix.view.activity.PlayingDetailActivity;
import com.obbetix.view.activity.RestActivity;
import com.obbetix.view.activity.StartExerciseActivity;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    private Context context;
    /**
     * Obtained once per test. Values the screens store after a click are read back through it, and
     * values set here are what the next built screen starts from.
     */
    private AppPreference preference;

    /**
     * Runs before every test. deleteAll comes first so rows from an earlier test are not counted
     * again, leaving 90 rows: plans 1 to 3, days 1 to 30.
     */
    @Before
    public void seedPlans() throws Exception {
        TestUtil.enableClicks();
        context = RuntimeEnvironment.getApplication();
        // Picasso gets its context through this provider, so the provider must exist before the
        // grid loads its day icons.
        Robolectric.setupContentProvider(PicassoProvider.class);
        preference = AppPreference.getInstance(context);
        // 3 plans x 30 days, every 5th a rest day, the way SplashScreenActivity seeds them.
        AppModel.deleteAll(AppModel.class);
        for (int i = 1; i < 4; i++) {
            for (int d = 1; d < 31; d++) {
                AppModel appModel = new AppModel();
                appModel.setPlanId(i);
                appModel.setDayId(d);
                // Days 5, 10, 15, 20, 25 and 30 are rest days, six per plan. For example, 5 % 5 ==
                // 0 gives a rest day and 6 % 5 == 1 does not.
                appModel.setRestDay(d % 5 == 0);
                appModel.save();
            }
        }
    }

    /**
     * Moves the main looper's clock ahead 50 ms and runs every task that falls due in that window.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the pool's background work has handed its result over. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Bounded at 500 rounds, each 50 ms of looper time plus 10 ms of real sleep so a
        // background thread can progress. The last idle flushes UI updates posted after the
        // condition turned true. On timeout the assertion fails instead of hanging.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * The seed leaves exactly one row per plan and day. For a pair that was never saved, first()
     * yields no row and callers such as markDone would fail on it.
     */
    private static AppModel row(int plan, int day) {
        return Select.from(AppModel.class).where(Condition.prop("PLAN_ID").eq(plan), Condition.prop("DAY_ID").eq(day)).first();
    }

    /**
     * Marks days 1 through days, so days = 0 marks nothing. Rows stay marked for the rest of the
     * test, so repeated calls build on each other.
     */
    private static void markDone(int plan, int days) {
        for (int d = 1; d <= days; d++) {
            AppModel model = row(plan, d);
            model.setCompleteExercise(true);
            model.save();
        }
    }

    /** Clicks and idles, so ButterKnife's debouncer is enabled again for the next click. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static Intent nextStarted(Activity activity) {
        // Each call consumes one recorded intent, so a second call returns the next launch rather
        // than the same one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private ExerciseDaysActivity openGrid(int plan) throws InterruptedException {
        preference.setPlan(plan);
        ExerciseDaysActivity activity = Robolectric.buildActivity(ExerciseDaysActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.category_reclerview);
        // Waits both for the adapter and for at least one laid-out child, so callers can use
        // getChildAt at once.
        await(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void planPickerCardsAndButtonsStorePlanAndOpenDays() {
        PlanActivity activity = Robolectric.buildActivity(PlanActivity.class).setup().get();
        idle();
        // Each plan has a card and a label, and both must store the same plan id: 1 easy, 2
        // medium, 3 hard.
        int[][] choices = {{R.id.easy_plan, 1}, {R.id.tv_easy_plan, 1}, {R.id.medium_plan, 2},
                {R.id.tv_medium_plan, 2}, {R.id.hard_plan, 3}, {R.id.tv_hard_plan, 3}};
        for (int[] choice : choices) {
            // Resetting to 0 before each click proves the stored value came from this click and
            // not from the previous one.
            preference.setPlan(0);
            click(activity.findViewById(choice[0]));
            assertEquals(choice[1], preference.getPlan());
            assertEquals(ExerciseDaysActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
        click(activity.findViewById(R.id.tv_plan_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dayGridShowsPlanDaysWithIconsAndOpensRestOrExerciseDay() throws InterruptedException {
        // Plan 2 day 1 done means child 0 shows the complete icon, child 1 (day 2) the incomplete
        // one and child 4 (day 5) the rest icon. Slots 2 and 3 of icons are never read.
        markDone(2, 1);
        ExerciseDaysActivity activity = openGrid(2);
        RecyclerView grid = activity.findViewById(R.id.category_reclerview);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int[] icons = {R.drawable.ic_circle_complete, R.drawable.ic_circle_incomplete, 0, 0, R.drawable.ic_tea_cup};
        for (int i : new int[]{0, 1, 4}) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.day_image);
            // The image is filled in after the grid appears, so each icon is awaited before its
            // bitmap is checked.
            await(() -> image.getDrawable() != null);
            // getCreatedFromResId names the drawable resource the bitmap was decoded from.
            assertEquals(icons[i], shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());
        }
        assertEquals("Day 5", ((TextView) grid.getChildAt(4).findViewById(R.id.day_section_label)).getText().toString());

        // Child 4 is day 5, a rest day, so it opens RestActivity. Child 5 is day 6, a workout day,
        // so it opens StartExerciseActivity and stores 6 both in the preference and in
        // DataController.
        click(grid.getChildAt(4));
        assertEquals(RestActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(5, preference.getDay());
        click(grid.getChildAt(5));
        assertEquals(StartExerciseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(6, preference.getDay());
        assertEquals(6, DataController.getInstance(context).getDayValue());
    }

    @Test
    public void progressAndDaysLeftForNoneSomeAndAllDaysDone() throws InterruptedException {
        // Plan 3 is fully done, so any leak of other plans into plan 1's counts would break the 0%
        // case.
        markDone(3, 30);
        Object[][] cases = {{0, "0% done", "30 days left"}, {12, "40% done", "18 days left"}, {30, "100% done", "Plan completed"}};
        // A fresh grid is opened per case. Because markDone accumulates, the 12-day case adds days
        // 1 to 12 and the 30-day case marks the remaining 18.
        for (Object[] c : cases) {
            markDone(1, (Integer) c[0]);
            ExerciseDaysActivity activity = openGrid(1);
            assertEquals(c[1], text(activity, R.id.percentage_complete));
            assertEquals(c[2], text(activity, R.id.tv_days_left));
            // Integer division, e.g. 12 * 100 / 30 = 40 and 30 * 100 / 30 = 100, matching the
            // percentage texts.
            assertEquals(((Integer) c[0]) * 100 / 30, ((ProgressBar) activity.findViewById(R.id.completed_progressbar)).getProgress());
        }
    }

    @Test
    public void resetClearsOnlyTheCurrentPlanAndReloads() throws InterruptedException {
        // Plan 3 day 4 is also done so the test can prove that reset touches plan 2 only.
        markDone(2, 12);
        markDone(3, 4);
        ExerciseDaysActivity activity = openGrid(2);
        assertEquals("40% done", text(activity, R.id.percentage_complete));
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        // The reload after reset finishes in the background, so the test waits for the text
        // instead of checking at once.
        await(() -> text(activity, R.id.percentage_complete).equals("0% done"));
        assertEquals("30 days left", text(activity, R.id.tv_days_left));
        // The query compares the stored completion flag with "1". A count of 0 means every plan 2
        // day was cleared.
        assertEquals(0, Select.from(AppModel.class).where(Condition.prop("PLAN_ID").eq(2), Condition.prop("IS_COMPLETE_EXERCISE").eq("1")).count());
        assertTrue(row(3, 4).isCompleteExercise());
    }

    @Test
    public void restDayDoneMarksTheDayAndRefreshesTheGrid() throws InterruptedException {
        // The controller is kept so the intent RestActivity sends back can be delivered with
        // newIntent to this same grid instance.
        ActivityController<ExerciseDaysActivity> gridController = Robolectric.buildActivity(ExerciseDaysActivity.class);
        preference.setPlan(1);
        ExerciseDaysActivity grid = gridController.setup().get();
        await(() -> ((RecyclerView) grid.findViewById(R.id.category_reclerview)).getAdapter() != null);
        assertEquals("0% done", text(grid, R.id.percentage_complete));

        // Day 5 of plan 1 is a rest day. The plan 2 row for day 5 must stay unmarked.
        preference.setDay(5);
        RestActivity rest = Robolectric.buildActivity(RestActivity.class).setup().get();
        click(rest.findViewById(R.id.rest_done_button));
        assertTrue(row(1, 5).isCompleteExercise());
        assertFalse(row(2, 5).isCompleteExercise());
        Intent back = nextStarted(rest);
        assertEquals(ExerciseDaysActivity.class.getName(), back.getComponent().getClassName());
        // SINGLE_TOP in the returned intent is what lets it reach the existing grid through
        // newIntent.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertEquals(5, ((AppModel) back.getParcelableExtra("object")).getDayId());
        assertTrue(rest.isFinishing());

        // The grid refreshes from the delivered intent with no await: 1 * 100 / 30 = 3, so "3%
        // done" and 30 - 1 = 29 days left.
        gridController.newIntent(back);
        assertEquals("3% done", text(grid, R.id.percentage_complete));
        assertEquals("29 days left", text(grid, R.id.tv_days_left));
    }

    @Test
    public void aLoadStoppedWithTheScreenRunsAgainWhenItReturns() {
        preference.setPlan(1);
        // Background work started while the screen is created is held in the returned list. This
        // keeps the first load from finishing before the screen is stopped.
        List<Runnable> held = TestUtil.holdBackground();
        ActivityController<ExerciseDaysActivity> controller = Robolectric.buildActivity(ExerciseDaysActivity.class).setup();
        controller.pause().stop();
        controller.restart().resume();
        // Running every held task only after restart and resume must still leave the grid with
        // plan 1's 30 days.
        for (Runnable task : held) {
            task.run();
        }
        idle();
        RecyclerView grid = controller.get().findViewById(R.id.category_reclerview);
        assertNotNull(grid.getAdapter());
        assertEquals(30, grid.getAdapter().getItemCount());
    }

    private StartExerciseActivity openDay(int plan, int day) throws InterruptedException {
        preference.setPlan(plan);
        preference.setDay(day);
        StartExerciseActivity activity = Robolectric.buildActivity(StartExerciseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview_start_exercise);
        // Waits for at least one laid-out row so callers can read getChildAt(0) and (1) at once.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void exerciseDayListsExercisesOpensDetailAndStarts() throws InterruptedException {
        // With the language set, the detail text is expected in that language, while the exercise
        // name stays as the data gives it, trailing space included.
        preference.setValueString("selected_language", "Russian");
        StartExerciseActivity activity = openDay(2, 1);
        RecyclerView list = activity.findViewById(R.id.recyclerview_start_exercise);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("TOE TOUCH ", ((TextView) list.getChildAt(0).findViewById(R.id.exercise_name)).getText().toString());
        // Medium plan gives toe_touch 10 reps, shown as "x 10". The second exercise is timed,
        // shown as "20 sec".
        assertEquals("x 10", ((TextView) list.getChildAt(0).findViewById(R.id.exercise_time)).getText().toString());
        assertEquals("20 sec", ((TextView) list.getChildAt(1).findViewById(R.id.exercise_time)).getText().toString());

        click(list.getChildAt(0));
        Intent detail = nextStarted(activity);
        assertEquals(PlayingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the very intent the list sent, so it shows what the
        // click passed.
        PlayingDetailActivity detailActivity = Robolectric.buildActivity(PlayingDetailActivity.class, detail).setup().get();
        assertEquals("Toe Touch ", detailActivity.getSupportActionBar().getTitle().toString());
        assertTrue(text(detailActivity, R.id.play_exercise_detail).startsWith("Встаньте прямо, ноги вместе."));
        // The extra carries the unrendered detail text, still holding its <b> tags.
        assertTrue(((PlayingExerciseModel) detail.getParcelableExtra("object")).getmExerciseDetail().contains("<b>"));

        click(activity.findViewById(R.id.start_button));
        Intent start = nextStarted(activity);
        assertEquals(PlayingActivity.class.getName(), start.getComponent().getClassName());
        // Start passes all six exercises of the day and closes the list.
        assertEquals(6, start.getParcelableArrayListExtra("object").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repsFollowThePlanAndTimedExercisesKeepZero() throws InterruptedException {
        // toe_touch reps by plan: index plan - 1, so plan 1 gives 8, plan 2 gives 10 and plan 3
        // gives 12.
        int[] reps = {8, 10, 12};
        for (int plan = 1; plan <= 3; plan++) {
            StartExerciseActivity activity = openDay(plan, 1);
            click(activity.findViewById(R.id.start_button));
            List<PlanModel.PlanDaysExercises> day = nextStarted(activity).getParcelableArrayListExtra("object");
            assertEquals("toe_touch", day.get(0).getExerciseName());
            assertEquals(reps[plan - 1], day.get(0).getExerciseReps());
            // The timed second exercise keeps 0 reps in every plan, and its length stays at 20 s.
            assertEquals(0, day.get(1).getExerciseReps());
            assertEquals(20, day.get(1).getExerciseTime());
        }
    }
}
