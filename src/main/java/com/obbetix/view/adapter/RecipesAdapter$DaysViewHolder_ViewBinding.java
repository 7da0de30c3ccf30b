/*
 * Connects a RecipesAdapter.DaysViewHolder to the views of its inflated item layout. The
 * constructor finds the title text and the image by id, stores them in the holder's fields, and
 * attaches a debouncing click listener on the bmi_weight_graph view that forwards to
 * onActionClicked. unbind undoes that once by clearing the fields and the listener; calling it
 * again throws IllegalStateException.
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

public class RecipesAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private RecipesAdapter.DaysViewHolder target;

  /**
   * Held so unbind can remove the click listener from the exact view it was attached to.
   */
  private View view2131361851;

  @UiThread
  public RecipesAdapter$DaysViewHolder_ViewBinding(final RecipesAdapter.DaysViewHolder target,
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
    RecipesAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTitle = null;
    target.daysImage = null;

    view2131361851.setOnClickListener(null);
    view2131361851 = null;
  }
}
