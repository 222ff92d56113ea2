/*
 * Exposes the progress bar, the Material TabLayout and the ViewPager2 of main_dlg_ai_pic_template,
 * together with static inflate and bind entry points. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates. The deprecated overloads hand this layout's
 * id to ViewDataBinding, which builds the concrete binding, and the result is typed through the
 * generic argument. All three view fields are final and set in the constructor.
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

public abstract class MainDlgAiPicTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters come in the order loading, tab, viewpager, and each is stored in the field of the
   * same name.
   */
  protected MainDlgAiPicTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loading, TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static MainDlgAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<MainDlgAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_template, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null parent and no attach.
    return ViewDataBinding.<MainDlgAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_template, null, false, component);
  }

  public static MainDlgAiPicTemplateBinding bind(@NonNull View view) {
    // The default component can be null when none has been set, and the nullable parameter accepts
    // that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiPicTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of main_dlg_ai_pic_template, because the result is cast to this
    // type.
    return (MainDlgAiPicTemplateBinding)bind(component, view, R.layout.main_dlg_ai_pic_template);
  }
}
