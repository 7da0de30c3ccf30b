/*
 * Concrete activity_home binding that locates the layout's views in one pass and hands them to the
 * parent in the order its constructor expects. The static table gives each id a slot from 1 to 13.
 * Slot 0 is the root, which here is the DrawerLayout itself. No fields are observed, so the
 * remaining methods only manage a single dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reports.
 */
package com.obbetix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obbetix.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.guidelines_top goes to slot 1, which the constructor passes as the
        // guidelinesTop argument.
        sViewsWithIds.put(R.id.guidelines_top, 1);
        sViewsWithIds.put(R.id.guidelines_left_main, 2);
        sViewsWithIds.put(R.id.guidelines_right_main, 3);
        sViewsWithIds.put(R.id.iv_nav_drawer, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.layout_today_tips, 6);
        sViewsWithIds.put(R.id.gift_box, 7);
        sViewsWithIds.put(R.id.layout_remove_Ad, 8);
        sViewsWithIds.put(R.id.iv_remove_ad, 9);
        sViewsWithIds.put(R.id.gift_box_remove, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.vp_main, 12);
        sViewsWithIds.put(R.id.nav_view, 13);
    }

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so the drawerLayout field and getRoot() refer to the same view.
        super(bindingComponent, root, 0
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.support.design.widget.NavigationView) bindings[13]
            , (android.support.design.widget.TabLayout) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        // Only the root has its tag cleared here, since every other view is reached through its
        // id.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings has run.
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
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a concurrent invalidateAll either lands before this and is
            // consumed, or lands after and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
