/*
 * Holds typed references to the views of the account_activity_vip layout and a bindable
 * VipViewModel, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The class is abstract: a subclass receives the view references through
 * the protected constructor, implements setModel and pushes model data into the views. Each
 * factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). As a result, all inflation goes through
 * ViewDataBinding.inflateInternal, and all binding goes through ViewDataBinding.bind, with the
 * same layout id.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.account.R;
import com.pribevia.haoying.account.vm.VipViewModel;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class AccountActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoRenewTip;

  @NonNull
  public final BLTextView currentMessage;

  @NonNull
  public final ConstraintLayout flUserVipInfo;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLImageView ivRights;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final BLTextView nextMessage;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvBuyBack;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final BLTextView tvPay;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vStatusBarSpace;

  @Bindable
  protected VipViewModel mModel;

  /**
   * The subclass passes views already found in the inflated hierarchy, and _localFieldCount tells
   * the base class how many observable fields it will register. Each view is assigned by position,
   * so the argument order must match the parameter list exactly.
   */
  protected AccountActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoRenewTip, BLTextView currentMessage, ConstraintLayout flUserVipInfo,
      ImageView ivBgImg, ImageView ivClose, ImageView ivIcon, BLImageView ivRights,
      LinearLayout llAttention, FrameLayout messageContainer, BLTextView nextMessage,
      RecyclerView rvVip, FrameLayout top, TextView tvBuyBack, TextView tvDescTitle,
      BLTextView tvPay, TextView tvPreferential, TextView tvUser, TextView tvUserName,
      TextView tvVipTime, View vStatusBarSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRenewTip = autoRenewTip;
    this.currentMessage = currentMessage;
    this.flUserVipInfo = flUserVipInfo;
    this.ivBgImg = ivBgImg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivRights = ivRights;
    this.llAttention = llAttention;
    this.messageContainer = messageContainer;
    this.nextMessage = nextMessage;
    this.rvVip = rvVip;
    this.top = top;
    this.tvBuyBack = tvBuyBack;
    this.tvDescTitle = tvDescTitle;
    this.tvPay = tvPay;
    this.tvPreferential = tvPreferential;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable VipViewModel model);

  @Nullable
  public VipViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates account_activity_vip and returns the binding made for that layout; with
    // attachToRoot true and a non-null root, the new hierarchy is added to root.
    return ViewDataBinding.<AccountActivityVipBinding>inflateInternal(inflater, R.layout.account_activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AccountActivityVipBinding>inflateInternal(inflater, R.layout.account_activity_vip, null, false, component);
  }

  /**
   * For a view whose hierarchy was inflated from account_activity_vip without going through the
   * inflate factories.
   */
  public static AccountActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_activity_vip.
    return (AccountActivityVipBinding)bind(component, view, R.layout.account_activity_vip);
  }
}
