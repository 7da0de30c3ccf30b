/*
 * Connects SettingActivity's views and handlers. The constructor looks up each required view by id
 * under a source view, casts it to the type of the activity field, stores it in that field, and
 * attaches listeners that forward switch toggles and clicks to the activity's handler methods.
 * Views that get a listener are also kept in fields of this object, so that unbind can detach
 * those listeners later. unbind may run only once after construction; it clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.obbetix.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetix.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind checks it for
   * null to detect a repeated call.
   */
  private SettingActivity target;

  /**
   * These views are kept only so unbind can remove their listeners after the activity's fields
   * have been nulled; changePrivacyBound has no matching activity field at all.
   */
  private View muteNotificationSwitchBound;
  private View changeLanguageBound;
  private View muteTtsSwitchBound;
  private View likeUsBound;
  private View shareItBound;
  private View moreAppsBound;
  private View changePrivacyBound;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the text names both the
    // field and the handler, so the error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.mute_notification_switch, "field 'switchNotifications' and method 'onCheckChange'");
    target.switchNotifications = Utils.castView(view, R.id.mute_notification_switch, "field 'switchNotifications'", SwitchCompat.class);
    muteNotificationSwitchBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguageTv' and method 'onClickLanguage'");
    target.changeLanguageTv = Utils.castView(view, R.id.change_language, "field 'changeLanguageTv'", TextView.class);
    changeLanguageBound = view;
    // The debouncing listener collapses taps that arrive before the next frame, so a quick double
    // tap calls onClickLanguage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage(p0);
      }
    });
    // Views with no listener are found and cast in one call and are not remembered here, because
    // unbind only has to null the activity's field for them.
    target.languageNameTv = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'languageNameTv'", TextView.class);
    target.dailyNotifyDetail = Utils.findRequiredViewAsType(source, R.id.daily_notify_detail, "field 'dailyNotifyDetail'", TextView.class);
    target.dailyNotifyTitle = Utils.findRequiredViewAsType(source, R.id.daily_notify_title, "field 'dailyNotifyTitle'", TextView.class);
    target.languageChangeDetail = Utils.findRequiredViewAsType(source, R.id.language_change_detail, "field 'languageChangeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mute_tts_switch, "field 'switchTTS' and method 'onCheckChange'");
    target.switchTTS = Utils.castView(view, R.id.mute_tts_switch, "field 'switchTTS'", SwitchCompat.class);
    muteTtsSwitchBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChange(p0, p1);
      }
    });
    target.ttsTitleTv = Utils.findRequiredViewAsType(source, R.id.tts_title_tv, "field 'ttsTitleTv'", TextView.class);
    target.ttsCardTitle = Utils.findRequiredViewAsType(source, R.id.tts_card_title, "field 'ttsCardTitle'", TextView.class);
    target.selectTTSEngine = Utils.findRequiredViewAsType(source, R.id.tts_select_engine, "field 'selectTTSEngine'", LinearLayout.class);
    // The like, share, more-apps and privacy rows all route to the single OnClick handler, which
    // gets the clicked view to tell which row was tapped.
    view = Utils.findRequiredView(source, R.id.layout_like_us, "field 'likeUs' and method 'OnClick'");
    target.likeUs = Utils.castView(view, R.id.layout_like_us, "field 'likeUs'", LinearLayout.class);
    likeUsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_it, "field 'shareIt' and method 'OnClick'");
    target.shareIt = Utils.castView(view, R.id.layout_share_it, "field 'shareIt'", LinearLayout.class);
    shareItBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more_apps, "field 'moreApps' and method 'OnClick'");
    target.moreApps = Utils.castView(view, R.id.layout_more_apps, "field 'moreApps'", LinearLayout.class);
    moreAppsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.likeUsTv = Utils.findRequiredViewAsType(source, R.id.tv_like_us, "field 'likeUsTv'", TextView.class);
    target.shareItTv = Utils.findRequiredViewAsType(source, R.id.tv_share_it, "field 'shareItTv'", TextView.class);
    target.moreAppsTv = Utils.findRequiredViewAsType(source, R.id.tv_more_apps, "field 'moreAppsTv'", TextView.class);
    target.supportUsTitle = Utils.findRequiredViewAsType(source, R.id.support_us_title, "field 'supportUsTitle'", TextView.class);
    target.cvSettingPrivacy = Utils.findRequiredViewAsType(source, R.id.cv_privacy, "field 'cvSettingPrivacy'", CardView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The privacy row is bound only for its click: no activity field receives this view, only
    // changePrivacyBound.
    view = Utils.findRequiredView(source, R.id.change_privacy, "method 'OnClick'");
    changePrivacyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading target and clearing it first makes any later call fail here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so these views
    // are not kept alive after unbinding.
    target.switchNotifications = null;
    target.changeLanguageTv = null;
    target.languageNameTv = null;
    target.dailyNotifyDetail = null;
    target.dailyNotifyTitle = null;
    target.languageChangeDetail = null;
    target.switchTTS = null;
    target.ttsTitleTv = null;
    target.ttsCardTitle = null;
    target.selectTTSEngine = null;
    target.likeUs = null;
    target.shareIt = null;
    target.moreApps = null;
    target.likeUsTv = null;
    target.shareItTv = null;
    target.moreAppsTv = null;
    target.supportUsTitle = null;
    target.cvSettingPrivacy = null;
    target.toolbar = null;

    ((CompoundButton) muteNotificationSwitchBound).setOnCheckedChangeListener(null);
    muteNotificationSwitchBound = null;
    changeLanguageBound.setOnClickListener(null);
    changeLanguageBound = null;
    ((CompoundButton) muteTtsSwitchBound).setOnCheckedChangeListener(null);
    muteTtsSwitchBound = null;
    likeUsBound.setOnClickListener(null);
    likeUsBound = null;
    shareItBound.setOnClickListener(null);
    shareItBound = null;
    moreAppsBound.setOnClickListener(null);
    moreAppsBound = null;
    changePrivacyBound.setOnClickListener(null);
    changePrivacyBound = null;
  }
}
