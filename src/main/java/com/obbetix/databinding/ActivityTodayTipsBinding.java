/*
 * Declares the typed view fields for the today-tips layout and the static entry points that
 * inflate or bind it. A concrete subclass supplies the view objects. Each entry point goes through
 * DataBindingUtil with the activity_today_tips layout id, so the library returns the binding
 * registered for that layout.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetix.R;

/**
 * Holds only views and declares no bindable variables, so callers work with the view fields rather
 * than setting data.
 */
public abstract class ActivityTodayTipsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierLeft;
    @NonNull
    public final ConstraintLayout cvWorkout;
    @NonNull
    public final LinearLayout fbContainerCv;
    @NonNull
    public final Guideline guidelinesCenter;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final TextView tvDetailLabel;
    @NonNull
    public final TextView tvTipsLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayTipsDetial;
    @NonNull
    public final TextView tvTodayTipsTitle;
    /**
     * Takes every view already looked up by the subclass and stores it in a final field;
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * the base class.
     */
    protected ActivityTodayTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierLeft
        , ConstraintLayout cvWorkout
        , LinearLayout fbContainerCv
        , Guideline guidelinesCenter
        , ImageView ivMain
        , ConstraintLayout linearLayout
        , TextView tvDetailLabel
        , TextView tvTipsLabel
        , TextView tvTitle
        , TextView tvTodayTipsDetial
        , TextView tvTodayTipsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierLeft = barrierLeft;
        this.cvWorkout = cvWorkout;
        this.fbContainerCv = fbContainerCv;
        this.guidelinesCenter = guidelinesCenter;
        this.ivMain = ivMain;
        this.linearLayout = linearLayout;
        this.tvDetailLabel = tvDetailLabel;
        this.tvTipsLabel = tvTipsLabel;
        this.tvTitle = tvTitle;
        this.tvTodayTipsDetial = tvTodayTipsDetial;
        this.tvTodayTipsTitle = tvTodayTipsTitle;
    }

    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params and becomes the parent only when attachToRoot is true; the
        // cast holds because the binding for this layout id is this type.
        return (ActivityTodayTipsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_today_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return (ActivityTodayTipsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_today_tips, null, false, bindingComponent);
    }
    public static ActivityTodayTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTodayTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout, using the base class's static
        // bind with the layout id.
        return (ActivityTodayTipsBinding)bind(bindingComponent, view, R.layout.activity_today_tips);
    }

}
