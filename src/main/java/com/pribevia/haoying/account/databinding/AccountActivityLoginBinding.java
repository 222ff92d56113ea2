/*
 * Gives typed access to the eleven views of the main login layout, including the login rows, the
 * text options and the agreement checkbox. Static factories inflate
 * R.layout.account_activity_login or bind an existing view. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;
import com.noober.background.view.BLRelativeLayout;

public abstract class AccountActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlreadyReading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * BLRelativeLayout comes from com.noober.background, so both login rows are of that type rather
   * than a framework RelativeLayout.
   */
  @NonNull
  public final BLRelativeLayout rlLoginQq;

  @NonNull
  public final BLRelativeLayout rlLoginWechat;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Parameters are in alphabetical field order and are stored unchanged; a subclass has to pass
   * views in this same order.
   */
  protected AccountActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlreadyReading, ImageView ivClose, ImageView ivLogo, LinearLayout llAttention,
      LinearLayout llLogin, BLRelativeLayout rlLoginQq, BLRelativeLayout rlLoginWechat,
      TextView tvAttention, TextView tvEmail, TextView tvPhone, TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlreadyReading = cbAlreadyReading;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llAttention = llAttention;
    this.llLogin = llLogin;
    this.rlLoginQq = rlLoginQq;
    this.rlLoginWechat = rlLoginWechat;
    this.tvAttention = tvAttention;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component; when attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityLoginBinding>inflateInternal(inflater, R.layout.account_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<AccountActivityLoginBinding>inflateInternal(inflater, R.layout.account_activity_login, null, false, component);
  }

  public static AccountActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with the layout id and returns a ViewDataBinding, so the result is cast
    // to this type.
    return (AccountActivityLoginBinding)bind(component, view, R.layout.account_activity_login);
  }
}
