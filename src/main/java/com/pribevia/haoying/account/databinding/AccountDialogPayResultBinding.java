/*
 * Gives typed access to one image view and three text views of the account_dialog_pay_result
 * layout, with static factories that inflate that layout or bind a view already inflated from it.
 * No model variable is declared, so any text or image is set through the public fields. The
 * overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;

public abstract class AccountDialogPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountImageview;

  @NonNull
  public final TextView accountTextview;

  @NonNull
  public final TextView accountTextview2;

  @NonNull
  public final TextView tvPost;

  /**
   * A subclass passes the views found in the inflated hierarchy; each is assigned by position, so
   * the argument order must match.
   */
  protected AccountDialogPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountImageview, TextView accountTextview,
      TextView accountTextview2, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImageview = accountImageview;
    this.accountTextview = accountTextview;
    this.accountTextview2 = accountTextview2;
    this.tvPost = tvPost;
  }

  @NonNull
  public static AccountDialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated content is added to root.
    return ViewDataBinding.<AccountDialogPayResultBinding>inflateInternal(inflater, R.layout.account_dialog_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<AccountDialogPayResultBinding>inflateInternal(inflater, R.layout.account_dialog_pay_result, null, false, component);
  }

  public static AccountDialogPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from account_dialog_pay_result.
    return (AccountDialogPayResultBinding)bind(component, view, R.layout.account_dialog_pay_result);
  }
}
