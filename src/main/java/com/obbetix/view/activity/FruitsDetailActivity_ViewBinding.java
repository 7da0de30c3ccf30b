/*
 * Fills FruitsDetailActivity's pager, toolbar and ad-container fields from its view tree and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, so
 * the views are found only after setContentView has installed the layout, which onCreate does
 * before ButterKnife.bind.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetix.R;

public class FruitsDetailActivity_ViewBinding implements Unbinder {
  private FruitsDetailActivity target;

  @UiThread
  public FruitsDetailActivity_ViewBinding(FruitsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FruitsDetailActivity_ViewBinding(FruitsDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fbContainer = Utils.findRequiredViewAsType(source, R.id.fb_container, "field 'fbContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FruitsDetailActivity target = this.target;
    // target is nulled after the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
    target.fbContainer = null;
  }
}
