/*
 * Declares the binding for the main_item_ai_my_task layout. It exposes a picture, a right-side
 * icon, a status text and a title text as public final fields, and it holds one SchoolListBean
 * item variable. A subclass implements setItem; getItem returns what was stored. The static
 * inflate and bind overloads resolve to R.layout.main_item_ai_my_task, using the default
 * DataBindingComponent when none is given.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.SchoolListBean;

public abstract class MainItemAiMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setItem; it is null until an item is set.
   */
  @Bindable
  protected SchoolListBean mItem;

  /**
   * The subclass supplies its mapped views and its count of observed local fields. These
   * references stay fixed for the life of the binding.
   */
  protected MainItemAiMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivRight, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete subclass decides how the item reaches the four views and whether a rebind is
   * scheduled.
   */
  public abstract void setItem(@Nullable SchoolListBean item);

  /**
   * Returns the stored item, or null before setItem has been called.
   */
  @Nullable
  public SchoolListBean getItem() {
    return mItem;
  }

  /**
   * The layout is inflated into root and attached only when attachToRoot is true.
   */
  @NonNull
  public static MainItemAiMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_item_ai_my_task, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainItemAiMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemAiMyTaskBinding>inflateInternal(inflater, R.layout.main_item_ai_my_task, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and not attached, so the caller places the root view
   * itself.
   */
  @NonNull
  public static MainItemAiMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_item_ai_my_task, null, false, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainItemAiMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainItemAiMyTaskBinding>inflateInternal(inflater, R.layout.main_item_ai_my_task, null, false, component);
  }

  /**
   * The view must be the root of a main_item_ai_my_task layout, because the result is cast to this
   * type.
   */
  public static MainItemAiMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead
   */
  @Deprecated
  public static MainItemAiMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemAiMyTaskBinding)bind(component, view, R.layout.main_item_ai_my_task);
  }
}
