/*
 * Gives typed access to the views of the account_dialog_vip_exit layout: a close icon, a content
 * container, three row containers and their price and discount texts. Static factories inflate
 * that layout or bind a view already inflated from it. No bindable variable is declared, so the
 * binding carries no data, and any text or visibility comes from setting the public view fields
 * directly. The overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so every path uses the same layout id.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountDialogVipExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivPost;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvEverydayPrcice;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipName;

  /**
   * A subclass passes the fourteen views found in the inflated hierarchy. Several share a type
   * (ten TextViews, three LinearLayouts), so a swapped argument would compile but wire the wrong
   * view.
   */
  protected AccountDialogVipExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountImageview, ImageView ivClose, TextView ivPost,
      ConstraintLayout layoutContent, LinearLayout llDiscount, LinearLayout llDiscountPrice,
      LinearLayout llPrice, TextView tvDiscount, TextView tvDiscountPrice, TextView tvEverydayPrcice,
      TextView tvNowPrice, TextView tvOriginPrice, TextView tvTitle, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImageview = accountImageview;
    this.ivClose = ivClose;
    this.ivPost = ivPost;
    this.layoutContent = layoutContent;
    this.llDiscount = llDiscount;
    this.llDiscountPrice = llDiscountPrice;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvEverydayPrcice = tvEverydayPrcice;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
    this.tvVipName = tvVipName;
  }

  @NonNull
  public static AccountDialogVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated dialog content is added to root.
    return ViewDataBinding.<AccountDialogVipExitBinding>inflateInternal(inflater, R.layout.account_dialog_vip_exit, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<AccountDialogVipExitBinding>inflateInternal(inflater, R.layout.account_dialog_vip_exit, null, false, component);
  }

  public static AccountDialogVipExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogVipExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_dialog_vip_exit.
    return (AccountDialogVipExitBinding)bind(component, view, R.layout.account_dialog_vip_exit);
  }
}
