/*
 * Gives typed access to the views of the main_activity_setting layout and holds a bindable
 * SettingViewModel. The views are three ImageView buttons, nine RelativeLayout rows, a Switch,
 * four text views (one a BLTextView) and the included title bar binding. Instances come from the
 * static inflate and bind overloads, which resolve main_activity_setting and pass
 * DataBindingUtil's default component when none is given. A subclass constructor fills the final
 * view fields once. The model is the one mutable member, written through the abstract setModel and
 * read back with getModel.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.SettingViewModel;
import com.noober.background.view.BLTextView;

public abstract class MainActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBindPhone;

  @NonNull
  public final ImageView btnCopyEmail;

  @NonNull
  public final ImageView btnCopyUserId;

  @NonNull
  public final RelativeLayout rlAuthority;

  @NonNull
  public final RelativeLayout rlDelAccount;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlIndividuation;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final Switch switchIndividuation;

  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final BLTextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserId;

  @Bindable
  protected SettingViewModel mModel;

  /**
   * Eighteen view arguments are matched to fields by position. Swapping two of the same type, such
   * as two of the nine RelativeLayouts, would still compile but would wire the wrong rows.
   */
  protected MainActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBindPhone, ImageView btnCopyEmail, ImageView btnCopyUserId,
      RelativeLayout rlAuthority, RelativeLayout rlDelAccount, RelativeLayout rlEmail,
      RelativeLayout rlFeedback, RelativeLayout rlIndividuation, RelativeLayout rlPhone,
      RelativeLayout rlPrivacy, RelativeLayout rlTest, RelativeLayout rlUserId,
      Switch switchIndividuation, CommonLayoutTitlebarBinding titlebar, TextView tvEmail,
      BLTextView tvLogout, TextView tvPhone, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindPhone = btnBindPhone;
    this.btnCopyEmail = btnCopyEmail;
    this.btnCopyUserId = btnCopyUserId;
    this.rlAuthority = rlAuthority;
    this.rlDelAccount = rlDelAccount;
    this.rlEmail = rlEmail;
    this.rlFeedback = rlFeedback;
    this.rlIndividuation = rlIndividuation;
    this.rlPhone = rlPhone;
    this.rlPrivacy = rlPrivacy;
    this.rlTest = rlTest;
    this.rlUserId = rlUserId;
    this.switchIndividuation = switchIndividuation;
    this.titlebar = titlebar;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvUserId = tvUserId;
  }

  /**
   * The subclass decides how a new model marks bindings dirty; the annotation allows null.
   */
  public abstract void setModel(@Nullable SettingViewModel model);

  @Nullable
  public SettingViewModel getModel() {
    // Returns the last model passed to setModel, or null.
    return mModel;
  }

  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent decides whether the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates main_activity_setting and returns the binding for its root.
    return ViewDataBinding.<MainActivitySettingBinding>inflateInternal(inflater, R.layout.main_activity_setting, parent, attachToParent, component);
  }

  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to place.
    return ViewDataBinding.<MainActivitySettingBinding>inflateInternal(inflater, R.layout.main_activity_setting, null, false, component);
  }

  public static MainActivitySettingBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity_setting, the layout id passed to
    // bind.
    return (MainActivitySettingBinding)bind(component, view, R.layout.main_activity_setting);
  }
}
