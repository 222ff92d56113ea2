/*
 * Typed binding for the account_dialog_vipkey layout. It exposes the code input and two
 * BLTextViews as final fields, holds the VipKeyViewModel variable, and provides inflate and bind
 * factories. Subclasses decide how setModel stores the model and refreshes the views; getModel
 * just returns whatever was last stored.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.pribevia.haoying.account.vm.VipKeyViewModel;

public abstract class AccountDialogVipkeyBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etCode;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvPost;

  /**
   * Null until setModel is called; the subclass assigns it directly.
   */
  @Bindable
  protected VipKeyViewModel mModel;

  /**
   * Stores the view references supplied by the subclass; _localFieldCount sizes the observer slots
   * the base class keeps.
   */
  protected AccountDialogVipkeyBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText etCode, BLTextView tvCancel, BLTextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvCancel = tvCancel;
    this.tvPost = tvPost;
  }

  /**
   * AccountDialogVipkeyBindingImpl implements this by storing mModel, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable VipKeyViewModel model);

  @Nullable
  public VipKeyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountDialogVipkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogVipkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDialogVipkeyBinding>inflateInternal(inflater, R.layout.account_dialog_vipkey, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogVipkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogVipkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<AccountDialogVipkeyBinding>inflateInternal(inflater, R.layout.account_dialog_vipkey, null, false, component);
  }

  public static AccountDialogVipkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogVipkeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountDialogVipkeyBinding)bind(component, view, R.layout.account_dialog_vipkey);
  }
}
