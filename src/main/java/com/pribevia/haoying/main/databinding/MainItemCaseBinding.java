/*
 * Exposes four views of the main_item_case layout: a text, a CardView and two ImageViews. It also
 * holds a CaseListBean item that a subclass stores through the abstract setItem and that getItem
 * reads back. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already holds it.
 * Each overload without a component supplies DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The view fields are final and set once in the constructor.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.CaseListBean;

public abstract class MainItemCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView caseName;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView userHead;

  @Bindable
  protected CaseListBean mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views should come from the
   * inflated layout, since each is stored as final and non-null.
   */
  protected MainItemCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caseName, CardView cvCover, ImageView ivCover, ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseName = caseName;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.userHead = userHead;
  }

  /**
   * A subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable CaseListBean item);

  @Nullable
  public CaseListBean getItem() {
    // Returns the item last stored, or null if none was.
    return mItem;
  }

  @NonNull
  public static MainItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root may be null and only
    // supplies layout params.
    return ViewDataBinding.<MainItemCaseBinding>inflateInternal(inflater, R.layout.main_item_case, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout params
    // until it is added to a parent.
    return ViewDataBinding.<MainItemCaseBinding>inflateInternal(inflater, R.layout.main_item_case, null, false, component);
  }

  public static MainItemCaseBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers do not need one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_item_case.
    return (MainItemCaseBinding)bind(component, view, R.layout.main_item_case);
  }
}
