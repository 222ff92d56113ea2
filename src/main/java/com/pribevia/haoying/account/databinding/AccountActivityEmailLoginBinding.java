/*
 * Gives typed access to the views of the email login layout: nine final fields hold views from
 * that layout, and static factories either inflate the layout or bind a view that already exists.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. Creation therefore always ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.account_activity_email_login.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlreadyReading;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores the views it is given exactly as passed; the component, root and local field count go
   * to ViewDataBinding before any field is assigned.
   */
  protected AccountActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlreadyReading, EditText etEmail, EditText etPassword, TextView headerText,
      ImageView ivClose, LinearLayout llAttention, RelativeLayout titleRl, TextView tvAttention,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlreadyReading = cbAlreadyReading;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.headerText = headerText;
    this.ivClose = ivClose;
    this.llAttention = llAttention;
    this.titleRl = titleRl;
    this.tvAttention = tvAttention;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static AccountActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent; with false,
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityEmailLoginBinding>inflateInternal(inflater, R.layout.account_activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<AccountActivityEmailLoginBinding>inflateInternal(inflater, R.layout.account_activity_email_login, null, false, component);
  }

  public static AccountActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (AccountActivityEmailLoginBinding)bind(component, view, R.layout.account_activity_email_login);
  }
}
