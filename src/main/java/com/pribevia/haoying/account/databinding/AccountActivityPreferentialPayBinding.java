/*
 * Static entry points that inflate or bind the account_activity_preferential_pay layout and return
 * it typed as this binding. The layout exposes no views or variables here, so the class adds
 * nothing beyond the ViewDataBinding constructor. Each overload without a component argument
 * forwards to its component-taking twin with DataBindingUtil's default component.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountActivityPreferentialPayBinding extends ViewDataBinding {

  protected AccountActivityPreferentialPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountActivityPreferentialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityPreferentialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityPreferentialPayBinding>inflateInternal(inflater, R.layout.account_activity_preferential_pay, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityPreferentialPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityPreferentialPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<AccountActivityPreferentialPayBinding>inflateInternal(inflater, R.layout.account_activity_preferential_pay, null, false, component);
  }

  public static AccountActivityPreferentialPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityPreferentialPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already-inflated account_activity_preferential_pay layout.
    return (AccountActivityPreferentialPayBinding)bind(component, view, R.layout.account_activity_preferential_pay);
  }
}
