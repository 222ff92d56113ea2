/*
 * Gives typed access to the vertical tab strip and the ViewPager2 of the
 * main_dlg_ai_pic_magic_tags layout, plus static inflate and bind entry points. The overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass this layout's id to ViewDataBinding so that the matching concrete binding
 * is built. The constructor sets tabTag and viewPager once, and they never change.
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

import q.rorbin.verticaltablayout.VerticalTabLayout;

public abstract class MainDlgAiPicMagicTagsBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTabLayout tabTag;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views must arrive tab strip first and pager second, matching the field assignments below.
   */
  protected MainDlgAiPicMagicTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTabLayout tabTag, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTag = tabTag;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainDlgAiPicMagicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicMagicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, the view is not added to root. root can still
    // shape the view's layout params.
    return ViewDataBinding.<MainDlgAiPicMagicTagsBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_magic_tags, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiPicMagicTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicMagicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller decides where to put the returned root.
    return ViewDataBinding.<MainDlgAiPicMagicTagsBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_magic_tags, null, false, component);
  }

  public static MainDlgAiPicMagicTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiPicMagicTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because the returned binding is cast to this type.
    return (MainDlgAiPicMagicTagsBinding)bind(component, view, R.layout.main_dlg_ai_pic_magic_tags);
  }
}
