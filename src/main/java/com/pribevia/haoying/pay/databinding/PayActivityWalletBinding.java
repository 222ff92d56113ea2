/*
 * Typed view holder for the wallet screen, exposing its pay button, counter texts, divider views
 * and included title bar, plus a bindable WalletViewModel that its layout expressions read.
 * Callers inflate or bind through the static methods, which tie the binding to the
 * pay_activity_wallet layout id, and then hand in the view model through setModel so the subclass
 * can rebind the views.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.pay.R;
import com.pribevia.haoying.pay.vm.WalletViewModel;

public abstract class PayActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final View lineFree;

  @NonNull
  public final View linePay;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final CommonLayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Assigned only by the subclass's setModel; the Bindable marker lets observers be told when it
   * changes.
   */
  @Bindable
  protected WalletViewModel mModel;

  /**
   * Each view argument comes from the mapped bindings array in the generated subclass.
   */
  protected PayActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, View lineFree, View linePay, TextView text1, TextView text2,
      CommonLayoutTitlebarBinding titleBar, TextView tvCount, TextView tvFreeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.lineFree = lineFree;
    this.linePay = linePay;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvFreeCount = tvFreeCount;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable WalletViewModel model);

  @Nullable
  public WalletViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component, and when attachToRoot is false the root parent supplies
   * only layout parameters.
   */
  @NonNull
  public static PayActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object, so a wrong type is not caught at compile time.
    return ViewDataBinding.<PayActivityWalletBinding>inflateInternal(inflater, R.layout.pay_activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<PayActivityWalletBinding>inflateInternal(inflater, R.layout.pay_activity_wallet, null, false, component);
  }

  @NonNull
  public static PayActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the pay_activity_wallet tag, or the mapper throws.
    return (PayActivityWalletBinding)bind(component, view, R.layout.pay_activity_wallet);
  }
}
