/*
 * Declares the binding for the my-media-account screen, which exposes no views and only a bindable
 * MediaAccountViewModel that the implementation sets through setModel. The inflate overloads
 * inflate R.layout.main_activity_my_media_account, optionally into a parent, and bind wraps a view
 * that is already inflated. Those without a component argument use the default
 * DataBindingComponent.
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

public abstract class MainActivityMyMediaAccountBinding extends ViewDataBinding {
  /**
   * getModel returns this; it stays null until setModel, or setVariable with BR.model, assigns it.
   */
  @Bindable
  protected com.pribevia.haoying.main.vm.MediaAccountViewModel mModel;

  protected MainActivityMyMediaAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.pribevia.haoying.main.vm.MediaAccountViewModel model);

  @Nullable
  public com.pribevia.haoying.main.vm.MediaAccountViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityMyMediaAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMyMediaAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMyMediaAccountBinding>inflateInternal(inflater, R.layout.main_activity_my_media_account, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMyMediaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityMyMediaAccountBinding bind(@NonNull View view) {
    return (MainActivityMyMediaAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_my_media_account);
  }
}
