/*
 * Connects StartExerciseActivity's five views: each is looked up by id under a root view, cast,
 * and stored in the activity's field, and start-button clicks are forwarded to onStartClick. Only
 * the start button is also kept here, so that unbind can remove its listener after nulling the
 * activity's fields. unbind throws if it is called a second time.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obbetix.R;

public class StartExerciseActivity_ViewBinding implements Unbinder {
  private StartExerciseActivity target;

  private View startButtonBound;

  @UiThread
  public StartExerciseActivity_ViewBinding(StartExerciseActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartExerciseActivity_ViewBinding(final StartExerciseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_start_exercise, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'onStartClick'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", AppCompatButton.class);
    startButtonBound = view;
    // Debouncing collapses taps that arrive before the next frame, so a quick double tap runs
    // onStartClick, which finishes the activity, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fbContainer = Utils.findRequiredViewAsType(source, R.id.fb_container, "field 'fbContainer'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.exercise_list_large_banner, "field 'banner'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExerciseActivity target = this.target;
    // Clearing target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startButton = null;
    target.toolbar = null;
    target.fbContainer = null;
    target.banner = null;

    // The listener is removed through the stored view because target.startButton has already been
    // nulled.
    startButtonBound.setOnClickListener(null);
    startButtonBound = null;
  }
}
