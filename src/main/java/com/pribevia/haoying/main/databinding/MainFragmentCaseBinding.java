/*
 * Binds the main_fragment_case layout, exposing a ContentLoadingProgressBar, a TabLayout and a
 * ViewPager2 as final fields. The layout-returning inflate and bind methods accept an optional
 * component. When the component is omitted, DataBindingUtil.getDefaultComponent() is passed on,
 * and the deprecated overloads do the inflating or binding through ViewDataBinding.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentCaseBinding extends ViewDataBinding {
  /**
   * Progress indicator in this layout; tab and viewpager below are the other two views exposed.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views are already located when this runs; the constructor only stores them.
   */
  protected MainFragmentCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loading, TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MainFragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, without a parent's layout
    // params.
    return ViewDataBinding.<MainFragmentCaseBinding>inflateInternal(inflater, R.layout.main_fragment_case, null, false, component);
  }

  @NonNull
  public static MainFragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; a true attachToRoot also adds the inflated view to root.
    return ViewDataBinding.<MainFragmentCaseBinding>inflateInternal(inflater, R.layout.main_fragment_case, root, attachToRoot, component);
  }

  public static MainFragmentCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree built from main_fragment_case; another layout fails the cast.
    return (MainFragmentCaseBinding)bind(component, view, R.layout.main_fragment_case);
  }
}
