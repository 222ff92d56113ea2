/*
 * Binds main_fragment_make_ai_pic_template, exposing a ContentLoadingProgressBar, a TabLayout and
 * a ViewPager2, plus one bindable HomeMakeViewModel variable. The views are fixed in the
 * constructor. The model lives in mMakeModel, is read back through getMakeModel and is written
 * only by whatever subclass implements setMakeModel. The inflate and bind overloads follow one
 * pattern: omitting the component substitutes DataBindingUtil.getDefaultComponent(), then the
 * deprecated overload calls ViewDataBinding with the layout id.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.HomeMakeViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentMakeAiPicTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected HomeMakeViewModel mMakeModel;

  /**
   * Leaves mMakeModel unset, so a new binding starts with no model.
   */
  protected MainFragmentMakeAiPicTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar loading, TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setMakeModel(@Nullable HomeMakeViewModel makeModel);

  @Nullable
  public HomeMakeViewModel getMakeModel() {
    // Returns whatever setMakeModel last stored, or null if it was never called.
    return mMakeModel;
  }

  @NonNull
  public static MainFragmentMakeAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached, without layout params from a container.
    return ViewDataBinding.<MainFragmentMakeAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_fragment_make_ai_pic_template, null, false, component);
  }

  @NonNull
  public static MainFragmentMakeAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; attachToRoot true also adds the view to root.
    return ViewDataBinding.<MainFragmentMakeAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_fragment_make_ai_pic_template, root, attachToRoot, component);
  }

  public static MainFragmentMakeAiPicTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMakeAiPicTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be from main_fragment_make_ai_pic_template for this cast to hold.
    return (MainFragmentMakeAiPicTemplateBinding)bind(component, view, R.layout.main_fragment_make_ai_pic_template);
  }
}
