/*
 * Typed holder for the activity_planes_test layout. It has twenty-three final view references,
 * among them an AdView banner and the easy, medium and hard plan ConstraintLayouts. It also has
 * one bindable PlanActivity reference that layout expressions can use. Subclasses must implement
 * setActivity, while getActivity only reads the protected field. Static factories inflate
 * R.layout.activity_planes_test through DataBindingUtil or bind an existing view, using the
 * default DataBindingComponent when none is passed.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;
import com.obbetix.view.activity.PlanActivity;

public abstract class ActivityPlanesTestBinding extends ViewDataBinding {
  /**
   * Bindable, so it gets a property id that layout expressions can bind to. It has no initializer,
   * so it starts as null.
   */
  @Bindable
  protected PlanActivity mActivity;

  @NonNull
  public final ConstraintLayout activityPlanes;

  @NonNull
  public final ConstraintLayout easyPlan;

  @NonNull
  public final LinearLayout fbContainerCv;

  @NonNull
  public final Guideline guidelinesCenterE;

  @NonNull
  public final Guideline guidelinesCenterETop;

  @NonNull
  public final Guideline guidelinesCenterH;

  @NonNull
  public final Guideline guidelinesCenterHTop;

  @NonNull
  public final Guideline guidelinesCenterM;

  @NonNull
  public final Guideline guidelinesCenterMTop;

  @NonNull
  public final Guideline guidelinesTop;

  @NonNull
  public final Guideline guidelinesTop1;

  @NonNull
  public final ConstraintLayout hardPlan;

  @NonNull
  public final TextView icMediumTitle;

  @NonNull
  public final ImageView ivEasy;

  @NonNull
  public final ConstraintLayout mediumPlan;

  /**
   * Google Mobile Ads banner view, held here so the caller can load an ad into it without a
   * lookup.
   */
  @NonNull
  public final AdView planLargeBanner;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView tvEasyPlan;

  @NonNull
  public final TextView tvEasyTitle;

  @NonNull
  public final TextView tvHardPlan;

  @NonNull
  public final TextView tvMediumPlan;

  @NonNull
  public final ImageView tvPlanBack;

  @NonNull
  public final TextView workoutTitle;

  /**
   * Views are passed by position in field-name order. With eight Guideline, seven TextView and
   * four ConstraintLayout parameters, a swapped pair still compiles, so a subclass must keep this
   * exact order.
   */
  protected ActivityPlanesTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityPlanes, ConstraintLayout easyPlan,
      LinearLayout fbContainerCv, Guideline guidelinesCenterE, Guideline guidelinesCenterETop,
      Guideline guidelinesCenterH, Guideline guidelinesCenterHTop, Guideline guidelinesCenterM,
      Guideline guidelinesCenterMTop, Guideline guidelinesTop, Guideline guidelinesTop1,
      ConstraintLayout hardPlan, TextView icMediumTitle, ImageView ivEasy,
      ConstraintLayout mediumPlan, AdView planLargeBanner, TextView planTitle,
      TextView tvEasyPlan, TextView tvEasyTitle, TextView tvHardPlan, TextView tvMediumPlan,
      ImageView tvPlanBack, TextView workoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPlanes = activityPlanes;
    this.easyPlan = easyPlan;
    this.fbContainerCv = fbContainerCv;
    this.guidelinesCenterE = guidelinesCenterE;
    this.guidelinesCenterETop = guidelinesCenterETop;
    this.guidelinesCenterH = guidelinesCenterH;
    this.guidelinesCenterHTop = guidelinesCenterHTop;
    this.guidelinesCenterM = guidelinesCenterM;
    this.guidelinesCenterMTop = guidelinesCenterMTop;
    this.guidelinesTop = guidelinesTop;
    this.guidelinesTop1 = guidelinesTop1;
    this.hardPlan = hardPlan;
    this.icMediumTitle = icMediumTitle;
    this.ivEasy = ivEasy;
    this.mediumPlan = mediumPlan;
    this.planLargeBanner = planLargeBanner;
    this.planTitle = planTitle;
    this.tvEasyPlan = tvEasyPlan;
    this.tvEasyTitle = tvEasyTitle;
    this.tvHardPlan = tvHardPlan;
    this.tvMediumPlan = tvMediumPlan;
    this.tvPlanBack = tvPlanBack;
    this.workoutTitle = workoutTitle;
  }

  /**
   * Implemented by the concrete binding, and the parameter may be null.
   */
  public abstract void setActivity(@Nullable PlanActivity activity);

  @Nullable
  public PlanActivity getActivity() {
    // Returns null when nothing has been stored in the field.
    return mActivity;
  }

  @NonNull
  public static ActivityPlanesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class, and the returned object is cast to this abstract
    // type.
    return (ActivityPlanesTestBinding)DataBindingUtil.<ActivityPlanesTestBinding>inflate(inflater, R.layout.activity_planes_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlanesTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Not attached to any parent, so the caller must add getRoot() to its own container.
    return (ActivityPlanesTestBinding)DataBindingUtil.<ActivityPlanesTestBinding>inflate(inflater, R.layout.activity_planes_test, null, false, bindingComponent);
  }

  public static ActivityPlanesTestBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_planes_test, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlanesTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The object returned is the concrete binding chosen for the layout id, seen through this
    // abstract type.
    return (ActivityPlanesTestBinding)bind(bindingComponent, view, R.layout.activity_planes_test);
  }
}
