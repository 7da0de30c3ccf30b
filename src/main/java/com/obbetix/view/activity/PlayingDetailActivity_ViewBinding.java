/*
 * Binds PlayingDetailActivity's toolbar, exercise image and detail text from its layout and
 * clears them again on unbind. This binding adds no click listeners, so unbind only nulls fields.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetix.R;

public class PlayingDetailActivity_ViewBinding implements Unbinder {
  private PlayingDetailActivity target;

  @UiThread
  public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAnimations = Utils.findRequiredViewAsType(source, R.id.image_animations, "field 'imgAnimations'", ImageView.class);
    target.exerciseDetailTv = Utils.findRequiredViewAsType(source, R.id.play_exercise_detail, "field 'exerciseDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAnimations = null;
    target.exerciseDetailTv = null;
  }
}
