/*
 * Connects a CategoryPromotionAdapter.CategoryModelViewHolder to its item views. The constructor
 * finds the title text and the image by id and fills the holder's fields. It then sets a
 * debouncing click listener on both the image and the chest_action_start view, each forwarding to
 * onActionClicked. unbind clears the fields and both listeners once; a second call throws
 * IllegalStateException.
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

public class CategoryPromotionAdapter$CategoryModelViewHolder_ViewBinding implements Unbinder {
  private CategoryPromotionAdapter.CategoryModelViewHolder target;

  private View view2131361916;

  /**
   * Each clickable view is kept in its own field so unbind can detach the listener it set.
   */
  private View view2131361866;

  @UiThread
  public CategoryPromotionAdapter$CategoryModelViewHolder_ViewBinding(
      final CategoryPromotionAdapter.CategoryModelViewHolder target, View source) {
    this.target = target;

    View view;
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_title_chest, "field 'exerciseTitleTV'", TextView.class);
    // The image view is looked up once and used twice: it is cast into the exerciseImage field and
    // given a click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.exercise_image, "field 'exerciseImage' and method 'onActionClicked'");
    target.exerciseImage = Utils.castView(view, R.id.exercise_image, "field 'exerciseImage'", ImageView.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_start, "method 'onActionClicked'");
    view2131361866 = view;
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
    CategoryPromotionAdapter.CategoryModelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseImage = null;

    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131361866.setOnClickListener(null);
    view2131361866 = null;
  }
}
