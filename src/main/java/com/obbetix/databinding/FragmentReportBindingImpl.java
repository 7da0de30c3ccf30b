/*
 * Binds the report layout by locating its views only; no data is bound. mapBindings walks the root
 * into 14 slots. Slot 0, the root RelativeLayout, and slot 1, a LinearLayout, are kept here, and
 * slots 2 to 13 are the id-bearing views handed to the superclass. One dirty bit is raised in the
 * constructor and cleared by executeBindings, so hasPendingBindings is true only until that pass
 * or a later invalidateAll. No variables or observable fields exist.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetix.R;
import com.obbetix.view.custom.CustomSeekBarBMI;
import com.obbetix.view.custom.CustomSeekBarHeight;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers for views found by id. For example, R.id.BMI sits at slot 5,
        // which the constructor passes as the first superclass argument.
        sViewsWithIds.put(R.id.bmi_title, 2);
        sViewsWithIds.put(R.id.seekbar_bmi, 3);
        sViewsWithIds.put(R.id.bmi_text_unit, 4);
        sViewsWithIds.put(R.id.BMI, 5);
        sViewsWithIds.put(R.id.bmi_action_calculate, 6);
        sViewsWithIds.put(R.id.height_label, 7);
        sViewsWithIds.put(R.id.height_title, 8);
        sViewsWithIds.put(R.id.seekbar_height, 9);
        sViewsWithIds.put(R.id.tv_height_value, 10);
        sViewsWithIds.put(R.id.height_action_calculate, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.exercise, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, the highest being exercise at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: BMI comes from slot 5,
        // bmiActionCalculate from 6 and bmiTextUnit from 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (Button) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CustomSeekBarBMI) bindings[3]
            , (CustomSeekBarHeight) bindings[9]
            , (TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these two
        // untagged-by-id views.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit, then schedules a
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and stores nothing, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock; no view values depend on them, so nothing
     * else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
