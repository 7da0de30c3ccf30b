/*
 * Looks up the views of a CalculatorResultActivity layout, assigns them to the activity's fields,
 * and wires the exercise button to the activity's onRecomendedClicked handler. The constructor
 * fills every field before the activity uses them. unbind later clears those fields and detaches
 * the click listener, and it may run only once per binding.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;
import com.obbetix.view.custom.CustomSeekBarBMI;
import com.obbetix.view.custom.CustomSeekBarHeight;

public class CalculatorResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CalculatorResultActivity target;

  /**
   * Holds the exercise button so that unbind can remove its click listener.
   */
  private View view7f0a007a;

  @UiThread
  public CalculatorResultActivity_ViewBinding(CalculatorResultActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorResultActivity_ViewBinding(final CalculatorResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when an id is absent or the view has
    // another type. The quoted text names the field in that message.
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.height, "field 'heightTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.resultAge, "field 'ageTv'", TextView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, R.id.BMI, "field 'bmiTv'", TextView.class);
    target.heightValueTv = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'heightValueTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTv'", TextView.class);
    // The exercise view is fetched untyped first so that the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.exercise, "field 'recommendationBtn' and method 'onRecomendedClicked'");
    target.recommendationBtn = Utils.castView(view, R.id.exercise, "field 'recommendationBtn'", Button.class);
    view7f0a007a = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps call onRecomendedClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecomendedClicked();
      }
    });
    target.customSeekBarHeight = Utils.findRequiredViewAsType(source, R.id.seekbar_height, "field 'customSeekBarHeight'", CustomSeekBarHeight.class);
    target.customSeekBarBMI = Utils.findRequiredViewAsType(source, R.id.seekbar_bmi, "field 'customSeekBarBMI'", CustomSeekBarBMI.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBmiTitle = Utils.findRequiredViewAsType(source, R.id.bmi_title, "field 'tvBmiTitle'", TextView.class);
    target.tvHeightTitle = Utils.findRequiredViewAsType(source, R.id.height_title, "field 'tvHeightTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorResultActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightTv = null;
    target.heightTv = null;
    target.ageTv = null;
    target.bmiTv = null;
    target.heightValueTv = null;
    target.descriptionTv = null;
    target.recommendationBtn = null;
    target.customSeekBarHeight = null;
    target.customSeekBarBMI = null;
    target.toolbar = null;
    target.tvBmiTitle = null;
    target.tvHeightTitle = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
  }
}
