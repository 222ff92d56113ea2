/*
 * Declares the binding for the main_item_distribution layout and holds the bound
 * DistributionIncomeDetailBean in mInfo for the subclass to write into views. Every inflate
 * overload ends in inflateInternal with that layout and a component, which defaults to
 * DataBindingUtil's default component. bind attaches to a view already inflated from the same
 * layout.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainItemDistributionBinding extends ViewDataBinding {
  @Bindable
  protected com.pribevia.haoying.main.bean.DistributionIncomeDetailBean mInfo;

  protected MainItemDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable com.pribevia.haoying.main.bean.DistributionIncomeDetailBean info);

  @Nullable
  public com.pribevia.haoying.main.bean.DistributionIncomeDetailBean getInfo() {
    // Null until setInfo is given a bean.
    return mInfo;
  }

  @NonNull
  public static MainItemDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component and is the one the shorter inflate forms forward
    // to.
    return ViewDataBinding.<MainItemDistributionBinding>inflateInternal(inflater, R.layout.main_item_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the view unattached and without layout params
    // from a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemDistributionBinding bind(@NonNull View view) {
    // The base bind returns a plain binding for this layout's id, which is cast to this type.
    return (MainItemDistributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_item_distribution);
  }
}
