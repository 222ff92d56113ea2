/*
 * Base binding type for the main_fragment_spread layout, which exposes no views and no data
 * variables, so its constructor only forwards to ViewDataBinding. Its static inflate overloads
 * route to inflateInternal with that layout id and use the default DataBindingComponent when none
 * is given. bind casts the binding resolved for a view of that layout that has already been
 * inflated.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainFragmentSpreadBinding extends ViewDataBinding {
  protected MainFragmentSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainFragmentSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSpreadBinding>inflateInternal(inflater, R.layout.main_fragment_spread, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentSpreadBinding bind(@NonNull View view) {
    return (MainFragmentSpreadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_spread);
  }
}
