/*
 * Gives typed access to the TabLayout and ViewPager2 of the main_fragment_ai_pic_magic_tag_type
 * layout through androidx data binding. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The
 * deprecated overload hands the layout id to ViewDataBinding. The two view fields are assigned
 * once in the constructor and stay fixed after that.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevia.haoying.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentAiPicMagicTagTypeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already found in the inflated tree; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MainFragmentAiPicMagicTagTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabType, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabType = tabType;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainFragmentAiPicMagicTagTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicMagicTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<MainFragmentAiPicMagicTagTypeBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_magic_tag_type, null, false, component);
  }

  @NonNull
  public static MainFragmentAiPicMagicTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicMagicTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the new view is also added to root.
    return ViewDataBinding.<MainFragmentAiPicMagicTagTypeBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_magic_tag_type, root, attachToRoot, component);
  }

  public static MainFragmentAiPicMagicTagTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAiPicMagicTagTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast is valid only when that view was built from this
    // same layout id.
    return (MainFragmentAiPicMagicTagTypeBinding)bind(component, view, R.layout.main_fragment_ai_pic_magic_tag_type);
  }
}
