/*
 * Declares the binding for the invite-code screen, exposing the close icon, two LinearLayout rows
 * and the open-VIP TextView as public fields. It also holds a bindable DistributionViewModel slot
 * that the implementation fills through setVm. The static inflate overloads inflate
 * R.layout.main_activity_invite_code with or without a parent, and bind wraps a view that is
 * already inflated. The shorter overloads supply the default DataBindingComponent.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llMyInviteCode;

  @NonNull
  public final android.widget.LinearLayout llOpenVip;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  /**
   * The implementation's executeBindings reads this; getVm returns the same reference.
   */
  @Bindable
  protected com.pribevia.haoying.main.vm.DistributionViewModel mVm;

  /**
   * Each view is handed in already mapped and cast by the implementation, and then stays fixed in
   * a final field.
   */
  protected MainActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.LinearLayout llMyInviteCode, android.widget.LinearLayout llOpenVip, android.widget.TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llMyInviteCode = llMyInviteCode;
    this.llOpenVip = llOpenVip;
    this.tvOpenVip = tvOpenVip;
  }

  public abstract void setVm(@Nullable com.pribevia.haoying.main.vm.DistributionViewModel vm);

  @Nullable
  public com.pribevia.haoying.main.vm.DistributionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a null root means no parent
    // layout params apply.
    return ViewDataBinding.<MainActivityInviteCodeBinding>inflateInternal(inflater, R.layout.main_activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated root is not attached to anything.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityInviteCodeBinding bind(@NonNull View view) {
    return (MainActivityInviteCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_invite_code);
  }
}
