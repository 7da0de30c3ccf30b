/*
 * Typed holder for the activity_home layout's fourteen views, among them the DrawerLayout,
 * NavigationView, TabLayout and ViewPager. Static factories inflate the layout or bind an existing
 * view to it. Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_home,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The default
 * DataBindingComponent is used when the caller gives none. The protected constructor stores the
 * views once in final fields.
 */
package com.obbetix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obbetix.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * ActivityHomeBindingImpl fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView giftBox;

  @NonNull
  public final AppCompatImageView giftBoxRemove;

  @NonNull
  public final Guideline guidelinesLeftMain;

  @NonNull
  public final Guideline guidelinesRightMain;

  @NonNull
  public final Guideline guidelinesTop;

  @NonNull
  public final AppCompatImageView ivNavDrawer;

  @NonNull
  public final AppCompatImageView ivRemoveAd;

  @NonNull
  public final FrameLayout layoutRemoveAd;

  @NonNull
  public final FrameLayout layoutTodayTips;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Parameters follow field-name order and are passed by position. Swapping two of the same type,
   * such as the three Guideline or two FrameLayout arguments, still compiles but puts views in the
   * wrong fields.
   */
  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, AppCompatImageView giftBox,
      AppCompatImageView giftBoxRemove, Guideline guidelinesLeftMain,
      Guideline guidelinesRightMain, Guideline guidelinesTop, AppCompatImageView ivNavDrawer,
      AppCompatImageView ivRemoveAd, FrameLayout layoutRemoveAd, FrameLayout layoutTodayTips,
      ImageView logo, NavigationView navView, TabLayout tabs, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.giftBox = giftBox;
    this.giftBoxRemove = giftBoxRemove;
    this.guidelinesLeftMain = guidelinesLeftMain;
    this.guidelinesRightMain = guidelinesRightMain;
    this.guidelinesTop = guidelinesTop;
    this.ivNavDrawer = ivNavDrawer;
    this.ivRemoveAd = ivRemoveAd;
    this.layoutRemoveAd = layoutRemoveAd;
    this.layoutTodayTips = layoutTodayTips;
    this.logo = logo;
    this.navView = navView;
    this.tabs = tabs;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true and root is given, the new views are added to root.
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so layout params are not resolved against a container, and the caller attaches
    // getRoot() itself.
    return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // The view must come from activity_home, because ViewDataBinding.bind matches on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
  }
}
