/*
 * Typed handle on the account_activity_user_phone layout: it exposes eight views as final public
 * fields and offers static inflate and bind factories. The concrete subclass finds the views and
 * passes them to the constructor, which only stores them, so the fields never change after
 * construction. Overloads without a component argument forward to their component-taking twins
 * with DataBindingUtil's default component.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;
import com.noober.background.view.BLTextView;

public abstract class AccountActivityUserPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbAlreadyReading;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as the background library's BLTextView rather than a plain TextView.
   */
  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the observer slots the base class keeps; the view arguments must be
   * views already found in the inflated layout.
   */
  protected AccountActivityUserPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, CheckBox cbAlreadyReading, EditText etCode,
      EditText etPhone, ImageView ivBack, TextView tvDesc, BLTextView tvGetCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbAlreadyReading = cbAlreadyReading;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccountActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<AccountActivityUserPhoneBinding>inflateInternal(inflater, R.layout.account_activity_user_phone, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the view is
    // left detached.
    return ViewDataBinding.<AccountActivityUserPhoneBinding>inflateInternal(inflater, R.layout.account_activity_user_phone, null, false, component);
  }

  public static AccountActivityUserPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityUserPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already-inflated account_activity_user_phone layout.
    return (AccountActivityUserPhoneBinding)bind(component, view, R.layout.account_activity_user_phone);
  }
}
