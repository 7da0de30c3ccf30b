/*
 * Binds the plans screen: it finds its views by array slot, passes them to the parent binding, and
 * wires six click listeners that forward to a PlanActivity. Each listener carries a source id, and
 * a click arrives in _internalCallbackOnClick, which switches on that id and calls an open method
 * on the activity stored at that moment. mDirtyFlags, guarded by synchronizing on this, records
 * pending work; executeBindings clears it before attaching the listeners.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obbetix.BR;
import com.obbetix.R;

/**
 * Implements the callback interface so each listener wrapper can report its source id back to this
 * object.
 */
public class ActivityPlanesTestBindingImpl extends ActivityPlanesTestBinding implements com.obbetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 23 are found by view id; slots 0 to 7 are absent here and are found by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_plan_back, 8);
        sViewsWithIds.put(R.id.plan_title, 9);
        sViewsWithIds.put(R.id.guidelines_top, 10);
        sViewsWithIds.put(R.id.guidelines_top_1, 11);
        sViewsWithIds.put(R.id.guidelines_centerE, 12);
        sViewsWithIds.put(R.id.guidelines_centerETop, 13);
        sViewsWithIds.put(R.id.iv_easy, 14);
        sViewsWithIds.put(R.id.workout_title, 15);
        sViewsWithIds.put(R.id.fb_container_cv, 16);
        sViewsWithIds.put(R.id.guidelines_centerM, 17);
        sViewsWithIds.put(R.id.guidelines_centerMTop, 18);
        sViewsWithIds.put(R.id.ic_medium_title, 19);
        sViewsWithIds.put(R.id.guidelines_centerH, 20);
        sViewsWithIds.put(R.id.guidelines_centerHTop, 21);
        sViewsWithIds.put(R.id.tv_easy_title, 22);
        sViewsWithIds.put(R.id.plan_large_banner, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each listener is created once, with a source id equal to its field number, and kept for the
     * binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPlanesTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, indices 0 to 23, which the private constructor then
        // casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPlanesTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (AdView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (TextView) bindings[15]
            );
        // Clears the binding tags of the tagged views once they are found; slot 1 is kept only as
        // mboundView1, since the parent constructor is not given it.
        this.activityPlanes.setTag(null);
        this.easyPlan.setTag(null);
        this.hardPlan.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mediumPlan.setTag(null);
        this.tvEasyPlan.setTag(null);
        this.tvHardPlan.setTag(null);
        this.tvMediumPlan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obbetix.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obbetix.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.obbetix.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.obbetix.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.obbetix.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obbetix.generated.callback.OnClickListener(this, 3);
        // Dirties everything so the first executeBindings attaches the listeners even if no
        // activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the listener bit, is set; bit 0x1 has no view work in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity id is accepted; other ids return false, and a value of another type
        // fails the cast in setActivity.
        if (BR.activity == variableId) {
            setActivity((com.obbetix.view.activity.PlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obbetix.view.activity.PlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1 because listeners read mActivity when
            // clicked, so a new or null activity applies on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps any flag set meanwhile for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obbetix.view.activity.PlanActivity activity = mActivity;
        // Each plan has two views that open it: ids 1 and 2 easy, 3 and 4 medium, 5 and 6 hard.
        if ((dirtyFlags & 0x2L) != 0) {
            this.easyPlan.setOnClickListener(mCallback1);
            this.hardPlan.setOnClickListener(mCallback5);
            this.mediumPlan.setOnClickListener(mCallback3);
            this.tvEasyPlan.setOnClickListener(mCallback2);
            this.tvHardPlan.setOnClickListener(mCallback6);
            this.tvMediumPlan.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obbetix.view.activity.PlanActivity activity = mActivity;



        // Reading mActivity once keeps the null check and the call on one reference; with no
        // activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        // Example: tapping tvMediumPlan fires mCallback4, so sourceId is 4 and openMediumPlan
        // runs; an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {


                    activity.openEasyPlan();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {


                    activity.openEasyPlan();
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {


                    activity.openMediumPlan();
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {


                    activity.openMediumPlan();
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {


                    activity.openHardPlan();
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {


                    activity.openHardPlan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
