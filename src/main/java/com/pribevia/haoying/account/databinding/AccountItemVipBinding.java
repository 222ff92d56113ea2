/*
 * Gives typed access to the four views of the account_item_vip layout: the row container, the
 * name, the current price and the original price. Each inflate and bind overload ends in a
 * ViewDataBinding call that names R.layout.account_item_vip, so the concrete subclass is chosen by
 * the data-binding mapper for that layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountItemVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;


  /**
   * Subclasses pass in the views they have already found in the layout. The fields are final, so
   * each binding keeps the same four views for its whole life.
   */
  protected AccountItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rlItem, TextView tvName, TextView tvOriginPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static AccountItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemVipBinding>inflateInternal(inflater, R.layout.account_item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<AccountItemVipBinding>inflateInternal(inflater, R.layout.account_item_vip, null, false, component);
  }

  public static AccountItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds when the view is the root of an
    // account_item_vip layout, which is the layout this call maps.
    return (AccountItemVipBinding)bind(component, view, R.layout.account_item_vip);
  }
}
