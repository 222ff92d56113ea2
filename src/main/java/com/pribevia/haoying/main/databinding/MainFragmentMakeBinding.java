/*
 * Declares the typed binding for the main_fragment_make layout, with two feature images, a VIP
 * image, an open-VIP row, a loading bar, a tab bar and a pager as public final fields. It also
 * holds a bindable HomeMakeViewModel that subclasses set through the abstract setMakeModel and
 * callers read through getMakeModel. The static inflate and bind overloads all lead to
 * ViewDataBinding with R.layout.main_fragment_make, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.HomeMakeViewModel;

public abstract class MainFragmentMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFuncAiNovel;

  @NonNull
  public final ImageView ivFuncAiPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected HomeMakeViewModel mMakeModel;

  /**
   * The subclass supplies the views in this parameter order, and _localFieldCount is the number of
   * observed fields, which the shown subclass passes as 0.
   */
  protected MainFragmentMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFuncAiNovel, ImageView ivFuncAiPic, ImageView ivVip, LinearLayout llOpenVip, ContentLoadingProgressBar loading, TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFuncAiNovel = ivFuncAiNovel;
    this.ivFuncAiPic = ivFuncAiPic;
    this.ivVip = ivVip;
    this.llOpenVip = llOpenVip;
    this.loading = loading;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses decide how the model is stored and whether storing it triggers a rebind.
   */
  public abstract void setMakeModel(@Nullable HomeMakeViewModel makeModel);

  @Nullable
  public HomeMakeViewModel getMakeModel() {
    return mMakeModel;
  }

  @NonNull
  public static MainFragmentMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so that an app-wide component set there
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment_make under root, attaches it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<MainFragmentMakeBinding>inflateInternal(inflater, R.layout.main_fragment_make, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the view unattached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<MainFragmentMakeBinding>inflateInternal(inflater, R.layout.main_fragment_make, null, false, component);
  }

  public static MainFragmentMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id. The cast assumes the view was inflated from
    // main_fragment_make.
    return (MainFragmentMakeBinding)bind(component, view, R.layout.main_fragment_make);
  }
}
