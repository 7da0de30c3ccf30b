/*
 * Connects an ExerciseListAdapter.ItemViewHolder to its item layout. The constructor finds the
 * title text, the image and the expandable detail text by id and stores them in the holder's
 * fields; no click listeners are set. unbind nulls those fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.obbetix.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetix.R;
import com.obbetix.view.custom.TextViewExpandableAnimation;

public class ExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public ExerciseListAdapter$ItemViewHolder_ViewBinding(ExerciseListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'exerciseTitleTV'", TextView.class);
    target.exerciseImage = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'exerciseImage'", ImageView.class);
    // The detail view must be a TextViewExpandableAnimation, because the adapter sets its state
    // listener and calls resetState on it.
    target.exerciseDetailTV = Utils.findRequiredViewAsType(source, R.id.exercise_detail_text, "field 'exerciseDetailTV'", TextViewExpandableAnimation.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseImage = null;
    target.exerciseDetailTV = null;
  }
}
