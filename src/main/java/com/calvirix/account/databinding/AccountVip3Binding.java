/*
 * Declares the typed view fields and the model variable of the account_vip3 binding, plus static
 * ways to inflate or bind that layout. Each short overload adds DataBindingUtil's default
 * component and calls a deprecated one. That one passes R.layout.account_vip3 to ViewDataBinding
 * so the mapper builds AccountVip3BindingImpl. The subclass's setModel stores the model, marks the
 * binding dirty and notifies observers; getModel reads the field back.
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
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevia.haoying.account.vm.VipViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for account_vip3: the views that its page reaches.
 */
public abstract class AccountVip3Binding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final RecyclerView funcList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRights;

  @NonNull
  public final ImageView ivUserComment;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUser;

  /**
   * The page's view model; the layout reads nothing from it yet.
   */
  @Bindable
  protected VipViewModel mModel;

  /**
   * The nine views come in as the subclass reads them from its bindings array, at indexes 1 to 9.
   */
  protected AccountVip3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner,
      RecyclerView funcList,
      ImageView ivClose,
      ImageView ivRights,
      ImageView ivUserComment,
      ImageView ivVipLevel,
      RecyclerView rvVip,
      TextView tvPay,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.funcList = funcList;
    this.ivClose = ivClose;
    this.ivRights = ivRights;
    this.ivUserComment = ivUserComment;
    this.ivVipLevel = ivVipLevel;
    this.rvVip = rvVip;
    this.tvPay = tvPay;
    this.tvUser = tvUser;
  }

  /**
   * Accepts null. The implementation stores the value, sets the model flag and requests a rebind.
   */
  public abstract void setModel(@Nullable VipViewModel model);

  @Nullable
  public VipViewModel getModel() {
    // Returns the last value given to setModel or setVariable, or null before either is called.
    return mModel;
  }

  @NonNull
  public static AccountVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountVip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from account_vip3; a root with a different tag makes the
   * account mapper throw.
   */
  public static AccountVip3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountVip3Binding>inflateInternal(inflater, R.layout.account_vip3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountVip3Binding>inflateInternal(inflater, R.layout.account_vip3, null, false, component);
  }

  @Deprecated
  public static AccountVip3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds AccountVip3BindingImpl for this layout id.
    return (AccountVip3Binding)bind(component, view, R.layout.account_vip3);
  }
}
