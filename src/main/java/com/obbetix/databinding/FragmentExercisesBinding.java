/*
 * Declares the typed views of the exercises fragment layout plus a bindable FragmentExercise
 * variable, along with static factories that inflate or bind that layout through DataBindingUtil.
 * A subclass supplies the view objects to the constructor and implements setFragment. getFragment
 * returns whatever mFragment currently holds.
 */
package com.obbetix.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetix.R;
import com.obbetix.view.fragment.FragmentExercise;

/**
 * Two plan tiles, easy and medium, each have a ConstraintLayout and an AppCompatButton, matching
 * the easy and medium parts of the plans screen binding.
 */
public abstract class FragmentExercisesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityPlanes;
    @NonNull
    public final ConstraintLayout easyPlan;
    @NonNull
    public final Guideline guidelinesCenterE;
    @NonNull
    public final Guideline guidelinesCenterETop;
    @NonNull
    public final Guideline guidelinesCenterM;
    @NonNull
    public final Guideline guidelinesCenterMTop;
    @NonNull
    public final TextView icMediumTitle;
    @NonNull
    public final ImageView ivEasy;
    @NonNull
    public final ConstraintLayout mediumPlan;
    @NonNull
    public final AppCompatButton tvEasyPlan;
    @NonNull
    public final AppCompatButton tvMediumPlan;
    @NonNull
    public final TextView workoutTitle;
    @Bindable
    protected FragmentExercise mFragment;
    protected FragmentExercisesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout activityPlanes
        , ConstraintLayout easyPlan
        , Guideline guidelinesCenterE
        , Guideline guidelinesCenterETop
        , Guideline guidelinesCenterM
        , Guideline guidelinesCenterMTop
        , TextView icMediumTitle
        , ImageView ivEasy
        , ConstraintLayout mediumPlan
        , AppCompatButton tvEasyPlan
        , AppCompatButton tvMediumPlan
        , TextView workoutTitle
    ) {
        // The base class records the component, root and local field count before each view is
        // stored in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPlanes = activityPlanes;
        this.easyPlan = easyPlan;
        this.guidelinesCenterE = guidelinesCenterE;
        this.guidelinesCenterETop = guidelinesCenterETop;
        this.guidelinesCenterM = guidelinesCenterM;
        this.guidelinesCenterMTop = guidelinesCenterMTop;
        this.icMediumTitle = icMediumTitle;
        this.ivEasy = ivEasy;
        this.mediumPlan = mediumPlan;
        this.tvEasyPlan = tvEasyPlan;
        this.tvMediumPlan = tvMediumPlan;
        this.workoutTitle = workoutTitle;
    }
    /**
     * Subclasses decide how a new fragment is stored and whether it triggers a rebind; null is
     * allowed.
     */
    public abstract void setFragment(@Nullable FragmentExercise Fragment);
    @Nullable
    public FragmentExercise getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root gives layout params and becomes the parent only if attachToRoot is true; the cast
        // depends on this layout id mapping to this binding type.
        return (FragmentExercisesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_exercises, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the caller must add the returned root to a container.
        return (FragmentExercisesBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_exercises, null, false, bindingComponent);
    }
    public static FragmentExercisesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExercisesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_exercises, using the given component.
        return (FragmentExercisesBinding)bind(bindingComponent, view, R.layout.fragment_exercises);
    }

}
