/*
 * Covers the swipe pages of fruits and exercises in FruitsDetailActivity, the 30-day diet plan
 * list, the recipe detail with its done button, and the expand-on-tap text of exercise cards.
 * Before each test the recipe table is replaced with 30 incomplete days, so completion checks
 * start from a known state. Screens are built through Robolectric, their background loads are
 * awaited, and then their views are read by id. List icons that Picasso loads asynchronously are
 * polled by comparing centre pixels.
 */
package com.obbetix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetix.manager.JsonManager;
import com.obbetix.model.ExerciseDetail;
import com.obbetix.model.RecipeModel;
import com.obbetix.preference.AppPreference;
import com.obbetix.utils.AppUtils;
import com.obbetix.view.activity.DietPlanActivity;
import com.obbetix.view.activity.FruitsDetailActivity;
import com.obbetix.view.activity.RecipeDetailActivity;
import com.obbetix.view.adapter.ExerciseListAdapter;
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

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FruitsRecipesTest {

    private Context context;
    private AppPreference preference;

    @Before
    public void seedRecipeDays() throws Exception {
        TestUtil.enableClicks();
        context = RuntimeEnvironment.getApplication();
        // Registers Picasso's content provider, which gives Picasso the application context when
        // an adapter first uses it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        preference = AppPreference.getInstance(context);
        // The 30 diet-plan days, the way SplashScreenActivity seeds them.
        RecipeModel.deleteAll(RecipeModel.class);
        // d runs from 1 to 30, one row per day, each incomplete.
        for (int d = 1; d < 31; d++) {
            RecipeModel recipeModel = new RecipeModel();
            recipeModel.setDayId(d);
            recipeModel.setCompleteRecipe(false);
            recipeModel.save();
        }
    }

    /**
     * One centre pixel identifies which drawable a row shows without comparing whole bitmaps,
     * provided the candidate icons differ there.
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Lets Picasso put the row's icon in place; true once it shows the given drawable. */
    private boolean showsIcon(RecyclerView list, int position, int drawableId) throws Exception {
        // The expected pixel comes from decoding the resource directly.
        int expected = centre(BitmapFactory.decodeResource(context.getResources(), drawableId));
        // Up to 100 rounds, each advancing the main looper 50 ms and sleeping 10 ms, giving
        // Picasso's worker thread time to decode before its result is posted back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable icon = ((ImageView) list.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.day_image)).getDrawable();
            // Only a bitmap drawable can be compared; anything else keeps the loop waiting.
            if (icon instanceof BitmapDrawable && centre(((BitmapDrawable) icon).getBitmap()) == expected) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    private static ViewPager openPages(boolean exercise) throws Exception {
        // The exercise extra selects the exercise pages instead of the fruit pages.
        FruitsDetailActivity activity = Robolectric.buildActivity(FruitsDetailActivity.class,
                new Intent().putExtra("exercise", exercise)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TestUtil.awaitBackground();
        return pager;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The current page's view: the state adapter hands back the fragment it already holds. */
    private static View page(ViewPager pager) {
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return fragment.getView();
    }

    private static String counter(ViewPager pager) {
        // The toolbar is found through the pager's parent, so both must sit in the same layout;
        // the counter item's title holds position and count.
        Toolbar toolbar = ((View) pager.getParent()).findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.menu_counter).getTitle().toString();
    }

    @Test
    public void fruitPagesShowEachFruitAndCountThePage() throws Exception {
        ViewPager pager = openPages(false);
        // Nine fruit pages, starting with Banana; the counter shows the one-based position, a
        // slash and a space, then the count.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("Banana", text(page(pager), R.id.exercise_title));
        assertTrue(text(page(pager), R.id.exercise_detail_text).contains("potassium"));
        assertNotNull(((ImageView) page(pager).findViewById(R.id.exercise_image)).getDrawable());
        assertEquals("1/ 9", counter(pager));

        // Passing false jumps straight to the last page; idling lets the page change update the
        // counter to 9/ 9.
        pager.setCurrentItem(8, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pineapple", text(page(pager), R.id.exercise_title));
        assertEquals("9/ 9", counter(pager));

        FruitsDetailActivity activity = (FruitsDetailActivity) pager.getContext();
        // Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exercisePagesShowEachExercise() throws Exception {
        ViewPager pager = openPages(true);
        // 10 pages; index 4 shows the fifth exercise's first-language title passed through
        // AppUtils.formatName, and the counter reads 5/ 10.
        List<ExerciseDetail> exercises = JsonManager.getInstance().getExercisesModel().getExerciseDetailList();
        assertEquals(10, pager.getAdapter().getCount());
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUtils.formatName(exercises.get(4).getLanguages().get(0).getExerciseTitle()),
                text(page(pager), R.id.exercise_title));
        assertNotNull(((ImageView) page(pager).findViewById(R.id.exercise_image)).getDrawable());
        assertEquals("5/ 10", counter(pager));
    }

    @Test
    public void selectedLanguageChoosesTheTexts() throws Exception {
        // The language preference is read when the screen is built, so it has to be set before
        // openPages.
        preference.setValueString("selected_language", "Russian");
        ViewPager pager = openPages(false);
        assertEquals("Банан", text(page(pager), R.id.exercise_title));
        assertTrue(text(page(pager), R.id.exercise_detail_text).contains("калием"));

        // Changed before the detail activity is built, so that screen's meal texts come in the
        // newly chosen language.
        preference.setValueString("selected_language", "Thai");
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class).setup().get();
        TestUtil.awaitBackground();
        assertEquals("ข้าวกล้องกับแกงถั่วเลนทิลและผักโขม", text(detail.getWindow().getDecorView(), R.id.tv_lunch_detial_veg));
        assertEquals("ไก่ย่างกับข้าวกล้องและผัก", text(detail.getWindow().getDecorView(), R.id.tv_lunch_detial_non_veg));
    }

    private RecyclerView openDietPlan(ActivityController<DietPlanActivity> controller) throws Exception {
        // setup runs create through resume; the background wait lets the day list load.
        RecyclerView list = controller.setup().get().findViewById(R.id.recycler_view);
        TestUtil.awaitBackground();
        return list;
    }

    private static boolean complete(int day) {
        // Finds the day's row by its DAY_ID column; first() returns the single seeded row.
        return Select.from(RecipeModel.class).where(Condition.prop("DAY_ID").eq(day)).first().isCompleteRecipe();
    }

    @Test
    public void dietPlanDayOpensItsMealsAndDoneMarksTheDay() throws Exception {
        ActivityController<DietPlanActivity> controller = Robolectric.buildActivity(DietPlanActivity.class);
        RecyclerView list = openDietPlan(controller);
        // One row per seeded day; position 2 is labelled day 3.
        assertEquals(30, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(context.getString(R.string.day_text, 3), text(row, R.id.day_section_label));

        // Tapping the row stores its day in the preference and starts RecipeDetailActivity.
        row.findViewById(R.id.bmi_weight_graph).performClick();
        assertEquals(3, preference.getDay());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RecipeDetailActivity.class.getName(), next.getComponent().getClassName());

        // The list is paused and stopped as it would be behind the detail screen, so that restart
        // and resume later replay its return.
        controller.pause().stop();
        // The detail screen is built from the intent that was started.
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class, next).setup().get();
        View root = detail.getWindow().getDecorView();
        TestUtil.awaitBackground();
        assertEquals("Day 3 diet", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Oatmeal with milk, banana and almonds", text(root, R.id.tv_breakfast_detial_veg));
        assertEquals("Tuna on whole-grain crackers", text(root, R.id.tv_snack_detial_non_veg));
        assertEquals("Baked salmon with sweet potato and broccoli", text(root, R.id.tv_dinner_detial_non_veg));
        assertEquals(context.getString(R.string.dinner), text(root, R.id.tv_dinner));

        // Done marks the day complete in the table and finishes the detail screen.
        root.findViewById(R.id.done_float_action).performClick();
        assertTrue(detail.isFinishing());
        assertTrue(complete(3));
        // Returning to the list refreshes the row, which Picasso then fills with the complete
        // icon.
        controller.restart().resume();
        assertTrue(showsIcon(list, 2, R.drawable.ic_circle_complete));
    }

    @Test
    public void doneBeforeTheDayHasLoadedDoesNothing() {
        // Day 4 is chosen through the preference; with background work held, the detail screen has
        // no loaded day when done is tapped.
        preference.setDay(4);
        TestUtil.holdBackground();
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class).setup().get();
        // The tap must neither finish the screen nor record a completion.
        detail.findViewById(R.id.done_float_action).performClick();
        assertFalse(detail.isFinishing());
        assertFalse(complete(4));
    }

    @Test
    public void doneTogglesBackAndTheListIconFollows() throws Exception {
        // Day 5 starts complete, so the list shows the complete icon at position 4.
        RecipeModel day5 = Select.from(RecipeModel.class).where(Condition.prop("DAY_ID").eq(5)).first();
        day5.setCompleteRecipe(true);
        day5.save();
        ActivityController<DietPlanActivity> controller = Robolectric.buildActivity(DietPlanActivity.class);
        RecyclerView list = openDietPlan(controller);
        assertTrue(showsIcon(list, 4, R.drawable.ic_circle_complete));

        preference.setDay(5);
        RecipeDetailActivity detail = Robolectric.buildActivity(RecipeDetailActivity.class).setup().get();
        FloatingActionButton done = detail.findViewById(R.id.done_float_action);
        TestUtil.awaitBackground();
        // A complete day tints the done button with the accent colour.
        assertEquals(context.getResources().getColor(R.color.colorAccent), done.getImageTintList().getDefaultColor());
        // Tapping done on a complete day clears the flag, and the list icon at position 4 returns
        // to entry 4 of diet_plan_icons.
        done.performClick();
        assertFalse(complete(5));
        TypedArray icons = context.getResources().obtainTypedArray(R.array.diet_plan_icons);
        assertTrue(showsIcon(list, 4, icons.getResourceId(4, 0)));
    }

    @Test
    public void exerciseCardTextExpandsOnTapAndTheItemKeepsIt() throws Exception {
        List<ExerciseDetail> exercises = JsonManager.getInstance().getExercisesModel().getExerciseDetailList();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter sits in a bare RecyclerView, so its expand behaviour is tested apart from
        // any screen.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new ExerciseListAdapter(exercises));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        TextView detail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exercise_detail_text);
        // Shrunk text shows at most 3 lines; expanded text has no limit.
        assertEquals(3, detail.getMaxLines());

        // Each tap toggles the item's shrink flag and the line limit together.
        detail.performClick();
        assertFalse(exercises.get(0).isShrink());
        assertEquals(Integer.MAX_VALUE, detail.getMaxLines());
        detail.performClick();
        assertTrue(exercises.get(0).isShrink());
        assertEquals(3, detail.getMaxLines());

        // Expanded again it stays so; expanding another row shrinks the one before.
        detail.performClick();
        assertFalse(exercises.get(0).isShrink());
        // Rows 1 and 2 are scrolled into view and idled so a view holder exists; tapping each one
        // expands it and shrinks the row before it.
        for (int row = 1; row <= 2; row++) {
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.exercise_detail_text).performClick();
            assertTrue(exercises.get(row - 1).isShrink());
            assertFalse(exercises.get(row).isShrink());
        }
    }
}
