/*
 * Turns six views of a FragmentExercise screen into buttons that call back into that fragment. The
 * constructor gathers the layout's views into a 15-slot array through mapBindings, passes the
 * id-bearing ones to the superclass and keeps three others here. It then builds six
 * OnClickListener objects, each carrying a source id from 1 to 6 and pointing back here.
 * invalidateAll raises dirty bit 0x2, and the next executeBindings pass attaches those listeners.
 * A click comes back through _internalCallbackOnClick, which reads mFragment only at that moment.
 * mDirtyFlags is only touched under synchronized(this).
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetix.BR;
import com.obbetix.R;
import com.obbetix.generated.callback.OnClickListener;
import com.obbetix.view.fragment.FragmentExercise;

public class FragmentExercisesBindingImpl extends FragmentExercisesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 8 to 14 are found by id,
        // while slots 0 to 7 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelines_centerE, 8);
        sViewsWithIds.put(R.id.guidelines_centerETop, 9);
        sViewsWithIds.put(R.id.iv_easy, 10);
        sViewsWithIds.put(R.id.workout_title, 11);
        sViewsWithIds.put(R.id.guidelines_centerM, 12);
        sViewsWithIds.put(R.id.guidelines_centerMTop, 13);
        sViewsWithIds.put(R.id.ic_medium_title, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Like mboundView1 above, mboundView3 and mboundView7 sit at slots 3 and 7 with no public
     * superclass field; the two buttons receive the listeners with source ids 2 and 6.
     */
    @NonNull
    private final AppCompatButton mboundView3;
    @NonNull
    private final AppCompatButton mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id: mCallback7
     * through mCallback12 carry ids 1 through 6 in order.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;

    public FragmentExercisesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indices 0 to 14, the highest being ic_medium_title at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentExercisesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.activityPlanes.setTag(null);
        this.easyPlan.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mediumPlan.setTag(null);
        this.tvEasyPlan.setTag(null);
        this.tvMediumPlan.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 from setFragment is
                // overwritten; executeBindings never tests 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true after setFragment or invalidateAll until executeBindings clears both bits.
     */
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
     * Only the fragment id is recognised. A value for that id that is not a FragmentExercise
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the fragment variable's is reported as not set so the caller can try
        // elsewhere.
        if (BR.fragment == variableId) {
            setFragment((FragmentExercise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the host and raises bit 0x1. The rebind it requests attaches nothing new, because
     * click handlers read mFragment when a click arrives, so swapping the fragment takes effect at
     * once. Passing null makes later clicks do nothing.
     */
    @Override
    public void setFragment(@Nullable FragmentExercise Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentExercise Fragment = mFragment;
        // After the constructor dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and all six views get
        // listeners. After only setFragment it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.easyPlan.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mediumPlan.setOnClickListener(mCallback10);
            this.tvEasyPlan.setOnClickListener(mCallback9);
            this.tvMediumPlan.setOnClickListener(mCallback11);
        }
    }

    /**
     * Receives every click from the six listeners, and sourceId picks the action. The fragment is
     * re-read and null-checked each time, so a click before setFragment or after a null one is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;

        switch(sourceId) {
            // Ids 1 and 3, from easyPlan and tvEasyPlan, both open the exercise plan.
            case 1: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startExercisePlanActivity();
                }
                break;
            }
            // Id 2 comes from the button at slot 3.
            case 2: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startDetailExerciseActivity();
                }
                break;
            }
            case 3: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startExercisePlanActivity();
                }
                break;
            }
            // Ids 4 and 5, from mediumPlan and tvMediumPlan, both open the diet plan.
            case 4: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startDietPlanActivity();
                }
                break;
            }
            case 5: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startDietPlanActivity();
                }
                break;
            }
            // Id 6 comes from the button at slot 7.
            case 6: {
                FragmentExercise fragment = mFragment;
                FragmentJavaLangObjectNull = (fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    fragment.startDetailDietActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
