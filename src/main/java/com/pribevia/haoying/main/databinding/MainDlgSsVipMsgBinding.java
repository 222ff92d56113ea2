/*
 * Holds typed references to two images, a confirm button and two text views of the
 * main_dlg_ss_vip_msg layout, with static inflate and bind entry points. The overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * pass this layout's id to ViewDataBinding. The fields are final and set once in the constructor.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLTextView;

public abstract class MainDlgSsVipMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two ImageView arguments come first as ivClose then ivLogo. Because both share a type,
   * swapping them would compile but bind the wrong views.
   */
  protected MainDlgSsVipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLogo, BLTextView tvConfirm, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDlgSsVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgSsVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<MainDlgSsVipMsgBinding>inflateInternal(inflater, R.layout.main_dlg_ss_vip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgSsVipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgSsVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the binding unattached.
    return ViewDataBinding.<MainDlgSsVipMsgBinding>inflateInternal(inflater, R.layout.main_dlg_ss_vip_msg, null, false, component);
  }

  public static MainDlgSsVipMsgBinding bind(@NonNull View view) {
    // The default component may be null, and the nullable parameter of the delegate accepts that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgSsVipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of main_dlg_ss_vip_msg, because the result is cast to this type.
    return (MainDlgSsVipMsgBinding)bind(component, view, R.layout.main_dlg_ss_vip_msg);
  }
}
