/*
 * Connects a PlaceholderFragment to its inflated layout. The constructor looks up the title, image
 * and detail views by id in the given root and stores them in the fragment's fields, and unbind
 * sets those fields back to null. findRequiredViewAsType throws if a view is missing or has
 * another type, so the layout must contain all three ids.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetix.R;

public class FruitsDetailActivity$PlaceholderFragment_ViewBinding implements Unbinder {
  private FruitsDetailActivity.PlaceholderFragment target;

  @UiThread
  public FruitsDetailActivity$PlaceholderFragment_ViewBinding(FruitsDetailActivity.PlaceholderFragment target,
      View source) {
    this.target = target;

    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'exerciseTitleTV'", TextView.class);
    target.exerciseImage = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'exerciseImage'", ImageView.class);
    target.exerciseDetailTV = Utils.findRequiredViewAsType(source, R.id.exercise_detail_text, "field 'exerciseDetailTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FruitsDetailActivity.PlaceholderFragment target = this.target;
    // target is nulled on the first call, so clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseImage = null;
    target.exerciseDetailTV = null;
  }
}
