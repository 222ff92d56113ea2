/*
 * Gives typed access to the three text views of the account_dialog_bind_phone layout, with static
 * factories that inflate that layout or bind a view already inflated from it. No model variable is
 * declared, so the binding only supplies view references. The overloads without a component
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountDialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOk;

  /**
   * A subclass passes the views found in the inflated hierarchy; each is assigned by position, so
   * the order must match the parameters.
   */
  protected AccountDialogBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvEnd, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvOk = tvOk;
  }

  @NonNull
  public static AccountDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated dialog content is added to root.
    return ViewDataBinding.<AccountDialogBindPhoneBinding>inflateInternal(inflater, R.layout.account_dialog_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<AccountDialogBindPhoneBinding>inflateInternal(inflater, R.layout.account_dialog_bind_phone, null, false, component);
  }

  public static AccountDialogBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_dialog_bind_phone.
    return (AccountDialogBindPhoneBinding)bind(component, view, R.layout.account_dialog_bind_phone);
  }
}
