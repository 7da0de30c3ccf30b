/*
 * Typed view holder for the activity_congratulations_test layout. It keeps fifteen final
 * references to that layout's views and offers static factories that either inflate the layout or
 * bind an already inflated view. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_congratulations_test, and that layout id selects the
 * concrete binding object that comes back. A concrete subclass fills the fields once, through the
 * protected constructor, with the views it has located.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetix.R;

public abstract class ActivityCongratulationsTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView acheivementsText;

  @NonNull
  public final AppCompatButton bmiActionCalculate;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatButton finishExercise;

  @NonNull
  public final ImageView glow;

  @NonNull
  public final TextView graphTitle;

  @NonNull
  public final Guideline guidelinesLeft;

  @NonNull
  public final Guideline guidelinesTop;

  @NonNull
  public final ImageView ivAchievementDay;

  @NonNull
  public final AppCompatButton ivRateUs;

  @NonNull
  public final ConstraintLayout layoutCongrat;

  @NonNull
  public final AppCompatButton shareAchievements;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvLastWeight;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields, and
   * ActivityCongratulationsTestBindingImpl passes 0. The view arguments come in alphabetical
   * field-name order, not layout order. A subclass must pass them by position in exactly this
   * order, or views end up in the wrong fields.
   */
  protected ActivityCongratulationsTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView acheivementsText, AppCompatButton bmiActionCalculate,
      CardView cardView2, AppCompatButton finishExercise, ImageView glow, TextView graphTitle,
      Guideline guidelinesLeft, Guideline guidelinesTop, ImageView ivAchievementDay,
      AppCompatButton ivRateUs, ConstraintLayout layoutCongrat, AppCompatButton shareAchievements,
      Toolbar toolbar, TextView tvCurrentWeight, TextView tvLastWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acheivementsText = acheivementsText;
    this.bmiActionCalculate = bmiActionCalculate;
    this.cardView2 = cardView2;
    this.finishExercise = finishExercise;
    this.glow = glow;
    this.graphTitle = graphTitle;
    this.guidelinesLeft = guidelinesLeft;
    this.guidelinesTop = guidelinesTop;
    this.ivAchievementDay = ivAchievementDay;
    this.ivRateUs = ivRateUs;
    this.layoutCongrat = layoutCongrat;
    this.shareAchievements = shareAchievements;
    this.toolbar = toolbar;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvLastWeight = tvLastWeight;
  }

  @NonNull
  public static ActivityCongratulationsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which can be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCongratulationsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a root given, the inflated tree is added to root. With false,
    // root only supplies layout params, as with LayoutInflater.
    return (ActivityCongratulationsTestBinding)DataBindingUtil.<ActivityCongratulationsTestBinding>inflate(inflater, R.layout.activity_congratulations_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCongratulationsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCongratulationsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (ActivityCongratulationsTestBinding)DataBindingUtil.<ActivityCongratulationsTestBinding>inflate(inflater, R.layout.activity_congratulations_test, null, false, bindingComponent);
  }

  public static ActivityCongratulationsTestBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_congratulations_test, because
    // ViewDataBinding.bind builds the binding that matches that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCongratulationsTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCongratulationsTestBinding)bind(bindingComponent, view, R.layout.activity_congratulations_test);
  }
}
