/*
 * Holds the two views of the promotion screen's binding and the static factories that create it.
 * Each factory resolves R.layout.fragment_promotion through DataBindingUtil, which builds the
 * concrete subclass, and casts the result back to this type. Overloads without a
 * DataBindingComponent pass the default component.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbetix.R;

public abstract class FragmentPromotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryReclerview;

  @NonNull
  public final ImageView ivNoInternet;

  /**
   * The subclass passes in the recycler view and the no-internet image it has already located in
   * the inflated tree; both fields are final and set once here.
   */
  protected FragmentPromotionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryReclerview, ImageView ivNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryReclerview = categoryReclerview;
    this.ivNoInternet = ivNoInternet;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root also supplies the layout
   * params.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPromotionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the tree unattached, so the caller must add the view
   * itself.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPromotionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, null, false, bindingComponent);
  }

  public static FragmentPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_promotion instead of inflating a new tree.
   */
  public static FragmentPromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPromotionBinding)bind(bindingComponent, view, R.layout.fragment_promotion);
  }
}
