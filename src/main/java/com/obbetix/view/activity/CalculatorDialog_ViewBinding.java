/*
 * Binds the views of a calculator dialog layout into a CalculatorDialog's fields, and sends clicks
 * on the male, female, pound and kilogram radio buttons to its onRadioButtonClicked method. The
 * constructor does every lookup and wires every listener in one pass. unbind() then nulls each
 * bound field and detaches the four listeners. unbind() can run only once per binding, because it
 * clears the stored target first and a second call throws IllegalStateException.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;

public class CalculatorDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value marks that the
   * bindings are already gone.
   */
  private CalculatorDialog target;

  /**
   * Only the four clickable views are kept here, because they are the ones whose listeners must be
   * removed later.
   */
  private View maleRadioView;
  private View femaleRadioView;
  private View lbsRadioView;
  private View kgRadioView;

  @UiThread
  public CalculatorDialog_ViewBinding(final CalculatorDialog target, View source) {
    this.target = target;

    target.weightText = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightText'", EditText.class);
    View view;
    // The view is fetched untyped and then cast, so the same reference can be stored as a
    // RadioButton, saved for unbinding and given a listener. The quoted text names the field and
    // method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.maleRadio, "field 'm' and method 'onRadioButtonClicked'");
    target.maleRadio = Utils.castView(view, R.id.maleRadio, "field 'maleRadio'", RadioButton.class);
    // The radio view is kept only so unbind() can detach its listener; target.maleRadio alone is cleared
    // to null there.
    maleRadioView = view;
    // Each of the four listeners passes the clicked view through, so one handler on the dialog can
    // tell the radio buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.femaleRadio, "field 'f' and method 'onRadioButtonClicked'");
    target.femaleRadio = Utils.castView(view, R.id.femaleRadio, "field 'femaleRadio'", RadioButton.class);
    femaleRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    target.ageTextYear = Utils.findRequiredViewAsType(source, R.id.age_year, "field 'ageTextYear'", EditText.class);
    target.ageTextMonth = Utils.findRequiredViewAsType(source, R.id.age_month, "field 'ageTextMonth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.radio_lbs, "field 'lb' and method 'onRadioButtonClicked'");
    target.lbRadio = Utils.castView(view, R.id.radio_lbs, "field 'lbRadio'", RadioButton.class);
    lbsRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_kg, "field 'kg' and method 'onRadioButtonClicked'");
    target.kgRadio = Utils.castView(view, R.id.radio_kg, "field 'kgRadio'", RadioButton.class);
    kgRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRadioButtonClicked(clickedView);
      }
    });
    target.currentFeetSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_my_ft, "field 'currentFeetSpinner'", Spinner.class);
    target.currentInchesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_my_in, "field 'currentInchesSpinner'", Spinner.class);
    target.calculateBtn = Utils.findRequiredViewAsType(source, R.id.dialog_btn_calculate, "field 'calculateBtn'", AppCompatButton.class);
    target.spinnerMyFatherFt = Utils.findRequiredViewAsType(source, R.id.spinner_my_father_ft, "field 'spinnerMyFatherFt'", Spinner.class);
    target.spinnerMyFatherIn = Utils.findRequiredViewAsType(source, R.id.spinner_my_father_in, "field 'spinnerMyFatherIn'", Spinner.class);
    target.spinnerMyMotherFt = Utils.findRequiredViewAsType(source, R.id.spinner_my_mother_ft, "field 'spinnerMyMotherFt'", Spinner.class);
    target.spinnerMyMotherIn = Utils.findRequiredViewAsType(source, R.id.spinner_my_mother_in, "field 'spinnerMyMotherIn'", Spinner.class);
    target.under19Layout = Utils.findRequiredViewAsType(source, R.id.layout_under_19, "field 'under19Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorDialog target = this.target;
    // A second call to unbind() ends here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightText = null;
    target.maleRadio = null;
    target.femaleRadio = null;
    target.ageTextYear = null;
    target.ageTextMonth = null;
    target.lbRadio = null;
    target.kgRadio = null;
    target.currentFeetSpinner = null;
    target.currentInchesSpinner = null;
    target.calculateBtn = null;
    target.spinnerMyFatherFt = null;
    target.spinnerMyFatherIn = null;
    target.spinnerMyMotherFt = null;
    target.spinnerMyMotherIn = null;
    target.under19Layout = null;

    // Removing the listeners drops the anonymous classes, which hold the dialog through the
    // captured target, so the radio views no longer keep the dialog reachable.
    maleRadioView.setOnClickListener(null);
    maleRadioView = null;
    femaleRadioView.setOnClickListener(null);
    femaleRadioView = null;
    lbsRadioView.setOnClickListener(null);
    lbsRadioView = null;
    kgRadioView.setOnClickListener(null);
    kgRadioView = null;
  }
}
