/*
 * Holds a coin product tile's views, a title TextView and a BLView background, plus two bindable
 * variables: the product shown and the CoinRechargeViewModel that holds the current product. The
 * constructor assigns the view fields once; getItem and getVm return what the subclass setters
 * stored. The inflate and bind factories all target pay_item_coin_product and use the default
 * binding component unless one is given.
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

import com.pribevia.haoying.pay.R;
import com.noober.background.view.BLView;
import com.pribevia.haoying.common.provider.pay.CoinProductListBean;
import com.pribevia.haoying.pay.vm.CoinRechargeViewModel;

public abstract class PayItemCoinProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLView vBg;

  /**
   * The product this tile displays; it is compared against the model's current product to decide
   * the selected state.
   */
  @Bindable
  protected CoinProductListBean mItem;

  /**
   * Source of the current product. Each tile compares its own item to it.
   */
  @Bindable
  protected CoinRechargeViewModel mVm;

  protected PayItemCoinProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, BLView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * The implementation marks the item bit dirty, so the title, the price and the selection are
   * refreshed.
   */
  public abstract void setItem(@Nullable CoinProductListBean item);

  @Nullable
  public CoinProductListBean getItem() {
    return mItem;
  }

  /**
   * The implementation marks the vm bit dirty, so only the selection state is recomputed.
   */
  public abstract void setVm(@Nullable CoinRechargeViewModel vm);

  @Nullable
  public CoinRechargeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PayItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the pay_item_coin_product layout id.
    return ViewDataBinding.<PayItemCoinProductBinding>inflateInternal(inflater, R.layout.pay_item_coin_product, root, attachToRoot, component);
  }

  @NonNull
  public static PayItemCoinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayItemCoinProductBinding>inflateInternal(inflater, R.layout.pay_item_coin_product, null, false, component);
  }

  public static PayItemCoinProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayItemCoinProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the concrete binding for pay_item_coin_product from the layout id,
    // and the result is cast to this type.
    return (PayItemCoinProductBinding)bind(component, view, R.layout.pay_item_coin_product);
  }
}
