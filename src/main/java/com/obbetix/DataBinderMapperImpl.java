/*
 * Maps layout resource ids to their generated binding classes, tag strings back to layout ids, and
 * binding-variable ids to names. LAYOUTS, TAGS and the switch cases in getDataBinder share one
 * index order, so a layout's position in one must match its position in the others.
 */
package com.obbetix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import com.obbetix.databinding.ActivityCongratulationsTestBindingImpl;
import com.obbetix.databinding.ActivityHomeBindingImpl;
import com.obbetix.databinding.ActivityPlanesTestBindingImpl;
import com.obbetix.databinding.ActivityTodayTipsBindingImpl;
import com.obbetix.databinding.CardPromotionLayoutBindingImpl;
import com.obbetix.databinding.FragmentExercisesBindingImpl;
import com.obbetix.databinding.FragmentPromotionBindingImpl;
import com.obbetix.databinding.FragmentReportBindingImpl;

/*
 * Finds the binding class for a layout id; the root view of each layout carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] LAYOUTS = {
            R.layout.activity_congratulations_test,
            R.layout.activity_home,
            R.layout.activity_planes_test,
            R.layout.activity_today_tips,
            R.layout.card_promotion_layout,
            R.layout.fragment_exercises,
            R.layout.fragment_promotion,
            R.layout.fragment_report,
    };

    private static final String[] TAGS = {
            "layout/activity_congratulations_test_0",
            "layout/activity_home_0",
            "layout/activity_planes_test_0",
            "layout/activity_today_tips_0",
            "layout/card_promotion_layout_0",
            "layout/fragment_exercises_0",
            "layout/fragment_promotion_0",
            "layout/fragment_report_0",
    };

    /**
     * Names for the variable ids in BR; convertBrIdToString returns null for any id not put here.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.fragment, "fragment");
        BR_NAMES.put(BR.activity, "activity");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            // A matching layout id whose root view has a different tag, null included, throws
            // rather than binding the wrong view.
            if (!TAGS[i].equals(tag)) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            }
            // i is the row matched above; for example R.layout.activity_home sits at index 1 with
            // tag layout/activity_home_0, which yields ActivityHomeBindingImpl.
            switch (i) {
                case 0:
                    return new ActivityCongratulationsTestBindingImpl(component, view);
                case 1:
                    return new ActivityHomeBindingImpl(component, view);
                case 2:
                    return new ActivityPlanesTestBindingImpl(component, view);
                case 3:
                    return new ActivityTodayTipsBindingImpl(component, view);
                case 4:
                    return new CardPromotionLayoutBindingImpl(component, view);
                case 5:
                    return new FragmentExercisesBindingImpl(component, view);
                case 6:
                    return new FragmentPromotionBindingImpl(component, view);
                // Only index 7, fragment_report, reaches here, because the loop ends at
                // LAYOUTS.length.
                default:
                    return new FragmentReportBindingImpl(component, view);
            }
        }
        // Returned when layoutId is not one of the eight listed layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so no binding is built from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear search over TAGS; the matching index picks the layout id from the parallel
        // LAYOUTS array.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 signals an unknown tag, including null, since equals with a null argument is false.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BR_NAMES.get(id);
    }
}
