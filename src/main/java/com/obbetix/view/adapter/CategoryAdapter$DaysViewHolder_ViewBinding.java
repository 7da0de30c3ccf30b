/*
 * Connects a CategoryAdapter.DaysViewHolder to the views of its inflated item layout. The
 * constructor finds the title text and the image by id, stores them in the holder's fields, and
 * attaches a debouncing click listener on the bmi_weight_graph view that forwards to
 * onActionClicked. unbind reverses that once by clearing the fields and the listener; a second
 * call throws IllegalStateException.
 */
package com.obbetix.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;

public class CategoryAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.DaysViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view2131361851;

  @UiThread
  public CategoryAdapter$DaysViewHolder_ViewBinding(final CategoryAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.daysTitle = Utils.findRequiredViewAsType(source, R.id.day_section_label, "field 'daysTitle'", TextView.class);
    target.daysImage = Utils.findRequiredViewAsType(source, R.id.day_image, "field 'daysImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bmi_weight_graph, "method 'onActionClicked'");
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTitle = null;
    target.daysImage = null;

    view2131361851.setOnClickListener(null);
    view2131361851 = null;
  }
}
