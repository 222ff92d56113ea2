/*
 * Declares the view holder for the main_fragment_school layout. It exposes the more-classes
 * button, search views, loading bar, tab strip and pager as public final fields, and it has no
 * binding variables. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.main_fragment_school. When a DataBindingComponent is not given, the
 * default one is used.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMoreClass;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass passes views it has already mapped, plus the count of observed local fields. The
   * fields are final, so these references stay fixed for the life of the binding.
   */
  protected MainFragmentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMoreClass, TextView btnSearch, LinearLayout llSearch,
      ContentLoadingProgressBar loading, TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreClass = btnMoreClass;
    this.btnSearch = btnSearch;
    this.llSearch = llSearch;
    this.loading = loading;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  /**
   * The layout is inflated into root, and it is attached only when attachToRoot is true. The
   * default DataBindingComponent is used.
   */
  @NonNull
  public static MainFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_school, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSchoolBinding>inflateInternal(inflater, R.layout.main_fragment_school, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached; the caller adds the root view to a
   * container.
   */
  @NonNull
  public static MainFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_school, null, false, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainFragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSchoolBinding>inflateInternal(inflater, R.layout.main_fragment_school, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_fragment_school layout, because the cast expects
   * this binding type.
   */
  public static MainFragmentSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead
   */
  @Deprecated
  public static MainFragmentSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentSchoolBinding)bind(component, view, R.layout.main_fragment_school);
  }
}
