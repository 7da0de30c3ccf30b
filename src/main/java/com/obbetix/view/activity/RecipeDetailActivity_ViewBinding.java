/*
 * Binds fifteen views of RecipeDetailActivity's layout into the activity's fields: twelve text
 * views, the done button, the collapsing toolbar layout and the toolbar. The done button is the
 * only view given a click listener, and its clicks go to onFloatClicked. unbind nulls every bound
 * field and removes that listener. It may be called once, since a cleared target makes a second
 * call throw.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;

public class RecipeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private RecipeDetailActivity target;

  /**
   * Kept only so unbind can remove the done button's listener.
   */
  private View doneFloatActionView;

  @UiThread
  public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeDetailActivity_ViewBinding(final RecipeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the field name from the description, if the id is
    // missing or the view is not a TextView.
    target.tvBreakfastDetailNonVeg = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_detial_non_veg, "field 'tvBreakfastDetailNonVeg'", TextView.class);
    target.tvBreakfastDetailVeg = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_detial_veg, "field 'tvBreakfastDetailVeg'", TextView.class);
    target.tvSnacktDetailVeg = Utils.findRequiredViewAsType(source, R.id.tv_snack_detial_veg, "field 'tvSnacktDetailVeg'", TextView.class);
    target.tvSnacktDetailNonVeg = Utils.findRequiredViewAsType(source, R.id.tv_snack_detial_non_veg, "field 'tvSnacktDetailNonVeg'", TextView.class);
    target.tvLunchDetailVeg = Utils.findRequiredViewAsType(source, R.id.tv_lunch_detial_veg, "field 'tvLunchDetailVeg'", TextView.class);
    target.tvLunchDetailNonVeg = Utils.findRequiredViewAsType(source, R.id.tv_lunch_detial_non_veg, "field 'tvLunchDetailNonVeg'", TextView.class);
    target.tvDinnerDetailVeg = Utils.findRequiredViewAsType(source, R.id.tv_dinner_detial_veg, "field 'tvDinnerDetailVeg'", TextView.class);
    target.tvDinnerDetailNonVeg = Utils.findRequiredViewAsType(source, R.id.tv_dinner_detial_non_veg, "field 'tvDinnerDetailNonVeg'", TextView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvSnack = Utils.findRequiredViewAsType(source, R.id.tv_snack, "field 'tvSnack'", TextView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tv_lunch, "field 'tvLunch'", TextView.class);
    target.tvDinner = Utils.findRequiredViewAsType(source, R.id.tv_dinner, "field 'tvDinner'", TextView.class);
    // The done button is looked up once and serves both as the doneFloat field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.done_float_action, "field 'doneFloat' and method 'onFloatClicked'");
    target.doneFloat = Utils.castView(view, R.id.done_float_action, "field 'doneFloat'", FloatingActionButton.class);
    doneFloatActionView = view;
    // The debouncing listener does not forward every one of several rapid repeated taps to
    // onFloatClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFloatClicked takes no arguments, so the clicked view is not passed on.
        target.onFloatClicked();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeDetailActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call is rejected even if the steps below fail.
    this.target = null;

    target.tvBreakfastDetailNonVeg = null;
    target.tvBreakfastDetailVeg = null;
    target.tvSnacktDetailVeg = null;
    target.tvSnacktDetailNonVeg = null;
    target.tvLunchDetailVeg = null;
    target.tvLunchDetailNonVeg = null;
    target.tvDinnerDetailVeg = null;
    target.tvDinnerDetailNonVeg = null;
    target.tvBreakfast = null;
    target.tvSnack = null;
    target.tvLunch = null;
    target.tvDinner = null;
    target.doneFloat = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;

    // Removing the listener drops its reference to the activity, and the view reference is
    // released after it.
    doneFloatActionView.setOnClickListener(null);
    doneFloatActionView = null;
  }
}
