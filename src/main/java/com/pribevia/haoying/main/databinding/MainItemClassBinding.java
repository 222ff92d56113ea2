/*
 * Base binding for main_item_class, exposing one cover ImageView and a SchoolListBean item
 * variable; a concrete subclass supplies setItem and the view. The static inflate overloads go
 * through inflateInternal with that layout id. bind wraps a view of that layout that has already
 * been inflated, and both use the default DataBindingComponent when none is given.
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

public abstract class MainItemClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @Bindable
  protected com.pribevia.haoying.main.bean.SchoolListBean mItem;

  protected MainItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  public abstract void setItem(@Nullable com.pribevia.haoying.main.bean.SchoolListBean item);

  @Nullable
  public com.pribevia.haoying.main.bean.SchoolListBean getItem() {
    return mItem;
  }

  @NonNull
  public static MainItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemClassBinding>inflateInternal(inflater, R.layout.main_item_class, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params applied from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemClassBinding bind(@NonNull View view) {
    return (MainItemClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_item_class);
  }
}
