/*
 * Concrete binding for activity_congratulations_test that finds the layout's views once and hands
 * them to the abstract parent. A static table maps each view id to a slot in the array that
 * mapBindings fills from the inflated tree. The private constructor then casts each slot to the
 * parent's field type. No fields are observed, so the dirty-flag methods only track whether a
 * rebind is pending: invalidateAll sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.obbetix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obbetix.R;

public class ActivityCongratulationsTestBindingImpl extends ActivityCongratulationsTestBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 through 16. Slots 0 and 1, kept in mboundView0 and mboundView1, have no
        // entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_congrat, 3);
        sViewsWithIds.put(R.id.guidelines_top, 4);
        sViewsWithIds.put(R.id.guidelines_left, 5);
        sViewsWithIds.put(R.id.share_achievements, 6);
        sViewsWithIds.put(R.id.ivRateUs, 7);
        sViewsWithIds.put(R.id.glow, 8);
        sViewsWithIds.put(R.id.iv_achievement_day, 9);
        sViewsWithIds.put(R.id.finish_exercise, 10);
        sViewsWithIds.put(R.id.acheivements_text, 11);
        sViewsWithIds.put(R.id.cardView_2, 12);
        sViewsWithIds.put(R.id.graph_title, 13);
        sViewsWithIds.put(R.id.tv_last_weight, 14);
        sViewsWithIds.put(R.id.tv_current_weight, 15);
        sViewsWithIds.put(R.id.bmi_action_calculate, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCongratulationsTestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one. Adding a view id needs a new slot number and a
        // larger count here, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCongratulationsTestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.toolbar was put at slot 2, so bindings[2] is cast to Toolbar and passed as
        // the toolbar argument. A slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatButton) bindings[16]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.support.constraint.Guideline) bindings[5]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.AppCompatButton) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The two views kept outside the parent's fields have their tags cleared once mapBindings
        // has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind. The lock keeps this write from
                // racing executeBindings reading and clearing the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the field starts at all
            // ones and invalidateAll sets 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means an invalidateAll arriving later sets the
            // flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
