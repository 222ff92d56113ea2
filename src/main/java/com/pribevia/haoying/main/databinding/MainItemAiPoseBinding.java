/*
 * Exposes the single ImageView of the main_item_ai_pose layout, together with a SchoolListBean
 * item. A subclass stores the item through setItem, and getItem reads it back. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already holds that layout. Overloads without a component pass the default
 * DataBindingComponent on to the deprecated overloads that take one.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.SchoolListBean;

public abstract class MainItemAiPoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @Bindable
  protected SchoolListBean mItem;

  protected MainItemAiPoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * A subclass decides whether storing the item also marks anything dirty or schedules a rebind.
   */
  public abstract void setItem(@Nullable SchoolListBean item);

  @Nullable
  public SchoolListBean getItem() {
    // Returns the last item stored, or null if none has been.
    return mItem;
  }

  @NonNull
  public static MainItemAiPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout params.
    return ViewDataBinding.<MainItemAiPoseBinding>inflateInternal(inflater, R.layout.main_item_ai_pose, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemAiPoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root carries no parent layout params.
    return ViewDataBinding.<MainItemAiPoseBinding>inflateInternal(inflater, R.layout.main_item_ai_pose, null, false, component);
  }

  public static MainItemAiPoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiPoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_item_ai_pose.
    return (MainItemAiPoseBinding)bind(component, view, R.layout.main_item_ai_pose);
  }
}
