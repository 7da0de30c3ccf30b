/*
 * Holds the twelve views of the report screen and the static factories that produce its binding.
 * The screen has a BMI section with a CustomSeekBarBMI and a height section with a
 * CustomSeekBarHeight, plus labels, value text and buttons. Each factory inflates or binds
 * R.layout.fragment_report through DataBindingUtil, which supplies the concrete subclass, and
 * casts it to this type. Overloads that take no DataBindingComponent use the default one. Callers
 * reach the views through these public final fields instead of findViewById.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obbetix.R;
import com.obbetix.view.custom.CustomSeekBarBMI;
import com.obbetix.view.custom.CustomSeekBarHeight;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView BMI;

  @NonNull
  public final AppCompatButton bmiActionCalculate;

  @NonNull
  public final TextView bmiTextUnit;

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button exercise;

  /**
   * The height action is an AppCompatTextView, while the BMI action is an AppCompatButton.
   */
  @NonNull
  public final AppCompatTextView heightActionCalculate;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final CustomSeekBarBMI seekbarBmi;

  @NonNull
  public final CustomSeekBarHeight seekbarHeight;

  @NonNull
  public final TextView tvHeightValue;

  /**
   * The subclass must pass the views in exactly this order. Eight of them are plain TextViews, so
   * swapping two of those arguments would compile yet wire the wrong views to the fields.
   */
  protected FragmentReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView BMI, AppCompatButton bmiActionCalculate, TextView bmiTextUnit, TextView bmiTitle,
      TextView description, Button exercise, AppCompatTextView heightActionCalculate,
      TextView heightLabel, TextView heightTitle, CustomSeekBarBMI seekbarBmi,
      CustomSeekBarHeight seekbarHeight, TextView tvHeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BMI = BMI;
    this.bmiActionCalculate = bmiActionCalculate;
    this.bmiTextUnit = bmiTextUnit;
    this.bmiTitle = bmiTitle;
    this.description = description;
    this.exercise = exercise;
    this.heightActionCalculate = heightActionCalculate;
    this.heightLabel = heightLabel;
    this.heightTitle = heightTitle;
    this.seekbarBmi = seekbarBmi;
    this.seekbarHeight = seekbarHeight;
    this.tvHeightValue = tvHeightValue;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root also supplies the layout
   * params.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the tree detached, so placement is up to the caller.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReportBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_report, null, false, bindingComponent);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_report instead of inflating a new tree.
   */
  public static FragmentReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentReportBinding)bind(bindingComponent, view, R.layout.fragment_report);
  }
}
