/*
 * Exposes an ImageView and a BLTextView from the main_item_ai_role layout, together with a
 * SchoolListBean item. A subclass stores the item through setItem, and getItem returns it. The
 * static inflate overloads build that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already holds it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
import com.noober.background.view.BLTextView;

public abstract class MainItemAiRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BLTextView tvName;

  @Bindable
  protected SchoolListBean mItem;

  /**
   * Both view arguments should come from the inflated layout, since the fields are final and
   * non-null.
   */
  protected MainItemAiRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, BLTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  /**
   * Whether setting the item also marks the binding dirty is left to the subclass.
   */
  public abstract void setItem(@Nullable SchoolListBean item);

  @Nullable
  public SchoolListBean getItem() {
    // Returns the item last stored, or null.
    return mItem;
  }

  @NonNull
  public static MainItemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root, which may be null, only for
    // layout params.
    return ViewDataBinding.<MainItemAiRoleBinding>inflateInternal(inflater, R.layout.main_item_ai_role, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemAiRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<MainItemAiRoleBinding>inflateInternal(inflater, R.layout.main_item_ai_role, null, false, component);
  }

  public static MainItemAiRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_item_ai_role.
    return (MainItemAiRoleBinding)bind(component, view, R.layout.main_item_ai_role);
  }
}
