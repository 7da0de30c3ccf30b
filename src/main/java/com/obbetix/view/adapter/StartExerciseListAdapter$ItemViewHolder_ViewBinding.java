/*
 * Connects a StartExerciseListAdapter.ItemViewHolder to its item layout. The constructor finds the
 * exercise name text, the image and the time text by id and stores them in the holder's fields,
 * with no click listeners. unbind clears those fields and the target once; a second call throws
 * IllegalStateException.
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

public class StartExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StartExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public StartExerciseListAdapter$ItemViewHolder_ViewBinding(
      StartExerciseListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is of another type.
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseTitleTV'", TextView.class);
    target.exerciseIV = Utils.findRequiredViewAsType(source, R.id.start_exercise_iv, "field 'exerciseIV'", ImageView.class);
    target.exerciseTimeTV = Utils.findRequiredViewAsType(source, R.id.exercise_time, "field 'exerciseTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExerciseListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseIV = null;
    target.exerciseTimeTV = null;
  }
}
