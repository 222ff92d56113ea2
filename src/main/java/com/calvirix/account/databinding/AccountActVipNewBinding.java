/*
 * Declares the typed view fields of the account_act_vip_new binding and its static ways to inflate
 * or bind that layout. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those hand the layout id to ViewDataBinding so the mapper builds
 * AccountActVipNewBindingImpl. The constructor is protected, and the subclass supplies the three
 * views.
 */
package com.calvirix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.account.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for account_act_vip_new: the views that its page reaches.
 */
public abstract class AccountActVipNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView openVipMessageList;

  @NonNull
  public final TextView scoreRule;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected AccountActVipNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView openVipMessageList,
      TextView scoreRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.openVipMessageList = openVipMessageList;
    this.scoreRule = scoreRule;
  }

  @NonNull
  public static AccountActVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The view must carry this layout's root tag, or the
   * account mapper throws.
   */
  public static AccountActVipNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActVipNewBinding>inflateInternal(inflater, R.layout.account_act_vip_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActVipNewBinding>inflateInternal(inflater, R.layout.account_act_vip_new, null, false, component);
  }

  @Deprecated
  public static AccountActVipNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns AccountActVipNewBindingImpl for this layout id.
    return (AccountActVipNewBinding)bind(component, view, R.layout.account_act_vip_new);
  }
}
