/*
 * Exposes a BLImageView and a TextView from the main_item_ai_style layout, together with a
 * SchoolListBean item. A subclass stores the item through setItem, and getItem reads it. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already holds it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.SchoolListBean;
import com.noober.background.view.BLImageView;

public abstract class MainItemAiStyleBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivPic;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected SchoolListBean mItem;

  /**
   * The two view arguments are stored as final, non-null fields, so they should be views found in
   * the inflated layout.
   */
  protected MainItemAiStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  /**
   * The subclass decides whether storing the item should trigger a rebind.
   */
  public abstract void setItem(@Nullable SchoolListBean item);

  @Nullable
  public SchoolListBean getItem() {
    // Returns the last stored item, or null.
    return mItem;
  }

  @NonNull
  public static MainItemAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<MainItemAiStyleBinding>inflateInternal(inflater, R.layout.main_item_ai_style, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemAiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root carries no parent layout params.
    return ViewDataBinding.<MainItemAiStyleBinding>inflateInternal(inflater, R.layout.main_item_ai_style, null, false, component);
  }

  public static MainItemAiStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_item_ai_style.
    return (MainItemAiStyleBinding)bind(component, view, R.layout.main_item_ai_style);
  }
}
