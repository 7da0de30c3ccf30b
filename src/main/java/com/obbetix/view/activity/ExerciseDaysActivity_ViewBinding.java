/*
 * Binds ExerciseDaysActivity's seven view fields from its layout and clears them again on unbind.
 * This binding adds no click listeners, so unbind only nulls fields.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;

public class ExerciseDaysActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it to detect a repeated call.
   */
  private ExerciseDaysActivity target;

  @UiThread
  public ExerciseDaysActivity_ViewBinding(ExerciseDaysActivity target) {
    // Searches the whole window's decor view, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseDaysActivity_ViewBinding(ExerciseDaysActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when its id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_reclerview, "field 'recyclerView'", RecyclerView.class);
    target.percentageComplete = Utils.findRequiredViewAsType(source, R.id.percentage_complete, "field 'percentageComplete'", TextView.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.tv_days_left, "field 'daysLeft'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.completed_progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fbContainer = Utils.findRequiredViewAsType(source, R.id.fb_container, "field 'fbContainer'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.day_large_banner, "field 'banner'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseDaysActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.percentageComplete = null;
    target.daysLeft = null;
    target.progressBar = null;
    target.toolbar = null;
    target.fbContainer = null;
    target.banner = null;
  }
}
