/*
 * Binds CongratulationsActivity's views. It fills the activity's four view fields and attaches
 * debounced click listeners that call the activity's finish, share, weight-calculator and rate
 * handlers. The clickable views are kept here only so that unbind can detach their listeners.
 * unbind also clears the activity fields and throws if it is called twice.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;

public class CongratulationsActivity_ViewBinding implements Unbinder {
  private CongratulationsActivity target;

  /**
   * This field and the three below hold the four clickable views for unbind; they are never
   * exposed to the activity.
   */
  private View view7f0a008e;

  private View view7f0a0137;

  private View view7f0a0038;

  private View view7f0a00ba;

  @UiThread
  public CongratulationsActivity_ViewBinding(CongratulationsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CongratulationsActivity_ViewBinding(final CongratulationsActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field when the id is missing or the view has
    // another type.
    target.tvLastWeight = Utils.findRequiredViewAsType(source, R.id.tv_last_weight, "field 'tvLastWeight'", TextView.class);
    target.tvCurrrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrrentWeight'", TextView.class);
    target.acheivementsText = Utils.findRequiredViewAsType(source, R.id.acheivements_text, "field 'acheivementsText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Click-only views are found without a type check, because they are never stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.finish_exercise, "method 'onFinish'");
    view7f0a008e = view;
    // Debouncing ignores a second tap that arrives before the first has been handled, so each
    // button fires its handler once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_achievements, "method 'clickShareAchievements'");
    view7f0a0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareAchievements();
      }
    });
    view = Utils.findRequiredView(source, R.id.bmi_action_calculate, "method 'clickShowWeight'");
    view7f0a0038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRateUs, "method 'clickRateUs'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRateUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CongratulationsActivity target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastWeight = null;
    target.tvCurrrentWeight = null;
    target.acheivementsText = null;
    target.toolbar = null;

    // Removing each listener releases the anonymous listener's hold on the activity.
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
    view7f0a0137.setOnClickListener(null);
    view7f0a0137 = null;
    view7f0a0038.setOnClickListener(null);
    view7f0a0038 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
