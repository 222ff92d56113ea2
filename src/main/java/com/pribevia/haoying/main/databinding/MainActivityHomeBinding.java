/*
 * Declares the typed binding for the main_activity_home layout. It exposes the tab strip, its
 * background, five tab labels and the ViewPager2, plus a bindable HomeViewModel that a subclass
 * applies to the views. The static inflate and bind methods obtain an instance through
 * ViewDataBinding, using the default binding component unless one is passed in.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.HomeViewModel;

public abstract class MainActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTabRoot;

  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvCaseTab;

  @NonNull
  public final TextView tvCenterMakeTab;

  @NonNull
  public final TextView tvMakeTab;

  @NonNull
  public final TextView tvMineTab;

  @NonNull
  public final TextView tvSchoolTab;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * The subclass looks up the views and passes them in, so each field is set once here.
   * _localFieldCount is how many observables the subclass watches.
   */
  protected MainActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabRoot, View tabBg, TextView tvCaseTab, TextView tvCenterMakeTab,
      TextView tvMakeTab, TextView tvMineTab, TextView tvSchoolTab, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabRoot = llTabRoot;
    this.tabBg = tabBg;
    this.tvCaseTab = tvCaseTab;
    this.tvCenterMakeTab = tvCenterMakeTab;
    this.tvMakeTab = tvMakeTab;
    this.tvMineTab = tvMineTab;
    this.tvSchoolTab = tvSchoolTab;
    this.vpContent = vpContent;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityHomeBinding>inflateInternal(inflater, R.layout.main_activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityHomeBinding>inflateInternal(inflater, R.layout.main_activity_home, null, false, component);
  }

  @NonNull
  public static MainActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_activity_home. The cast relies on the layout id
    // producing this binding type.
    return (MainActivityHomeBinding)bind(component, view, R.layout.main_activity_home);
  }
}
