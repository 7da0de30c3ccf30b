/*
 * Binds the views of PlayingActivity's layout into that activity's fields and sends clicks from
 * five views to its single onPauseClicked handler. The constructor looks up each view by id, casts
 * it and stores it on the target, and keeps its own reference to every clickable view. unbind
 * reverses this by nulling the target's fields and removing each click listener. It can run only
 * once per binding, because it clears target first and throws if target is already null.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;
import com.obbetix.view.custom.TextProgressBar;

public class PlayingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a second
   * call.
   */
  private PlayingActivity target;

  /**
   * These five views are kept only so that unbind can detach their listeners; the two skip views
   * have no field on the activity at all.
   */
  private View pauseImageView;
  private View imageAnimationsView;
  private View infoLayoutView;
  private View exeSkipNextView;
  private View exeSkipPreviousView;

  @UiThread
  public PlayingActivity_ViewBinding(PlayingActivity target) {
    // Searches the whole window, from the decor view down, for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayingActivity_ViewBinding(final PlayingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method in that error; castView throws in the same way if the view is not a
    // FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.pause_image, "field 'playPauseButton' and method 'onPauseClicked'");
    target.playPauseButton = Utils.castView(view, R.id.pause_image, "field 'playPauseButton'", FloatingActionButton.class);
    pauseImageView = view;
    // The debouncing listener does not forward every one of several rapid repeated taps to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onPauseClicked must use it to tell the five
        // sources apart, since they all share this one handler.
        target.onPauseClicked(p0);
      }
    });
    target.textProgressBar = Utils.findRequiredViewAsType(source, R.id.completed_progressbar, "field 'textProgressBar'", TextProgressBar.class);
    view = Utils.findRequiredView(source, R.id.image_animations, "field 'imgAnimations' and method 'onPauseClicked'");
    target.imgAnimations = Utils.castView(view, R.id.image_animations, "field 'imgAnimations'", ImageView.class);
    imageAnimationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
    target.exercisePlayingCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter, "field 'exercisePlayingCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_layout, "field 'infoDetail' and method 'onPauseClicked'");
    target.infoDetail = Utils.castView(view, R.id.info_layout, "field 'infoDetail'", LinearLayout.class);
    infoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
    target.repsCounter = Utils.findRequiredViewAsType(source, R.id.exercise_playing_counter_reps, "field 'repsCounter'", TextView.class);
    target.repsCounterTitle = Utils.findRequiredViewAsType(source, R.id.workout_reps_title_banner, "field 'repsCounterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fbContainer = Utils.findRequiredViewAsType(source, R.id.fb_container, "field 'fbContainer'", FrameLayout.class);
    // Skip-next has no activity field: it is looked up only to attach the handler, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.exe_skip_next, "method 'onPauseClicked'");
    exeSkipNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exe_skip_previous, "method 'onPauseClicked'");
    exeSkipPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here before anything else is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPauseButton = null;
    target.textProgressBar = null;
    target.imgAnimations = null;
    target.exercisePlayingCounter = null;
    target.infoDetail = null;
    target.repsCounter = null;
    target.repsCounterTitle = null;
    target.toolbar = null;
    target.fbContainer = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, before the view references are released.
    pauseImageView.setOnClickListener(null);
    pauseImageView = null;
    imageAnimationsView.setOnClickListener(null);
    imageAnimationsView = null;
    infoLayoutView.setOnClickListener(null);
    infoLayoutView = null;
    exeSkipNextView.setOnClickListener(null);
    exeSkipNextView = null;
    exeSkipPreviousView.setOnClickListener(null);
    exeSkipPreviousView = null;
  }
}
