/*
 * Holds typed references to the views of the main_activity_ai_novel_scene layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one. Those overloads call ViewDataBinding with the layout id. The protected
 * constructor receives the views from the subclass and keeps them in final fields.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.noober.background.view.BLTextView;

public abstract class MainActivityAiNovelSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * This is a binding object, not a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final BLTextView tvCreate;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1, the slot it uses for the included title bar.
   */
  protected MainActivityAiNovelSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, CommonLayoutTitlebarBinding titlebar,
      BLTextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.titlebar = titlebar;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static MainActivityAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityAiNovelSceneBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_scene, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiNovelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root view with no parent layout params.
    return ViewDataBinding.<MainActivityAiNovelSceneBinding>inflateInternal(inflater, R.layout.main_activity_ai_novel_scene, null, false, component);
  }

  /**
   * The view should be the root of a main_activity_ai_novel_scene layout, because that layout id
   * is what the lookup below passes along.
   */
  public static MainActivityAiNovelSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiNovelSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MainActivityAiNovelSceneBinding)bind(component, view, R.layout.main_activity_ai_novel_scene);
  }
}
