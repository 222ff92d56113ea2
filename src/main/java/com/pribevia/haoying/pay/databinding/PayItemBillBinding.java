/*
 * Holds a bill list row's three TextViews and the BillItem they show, and provides static
 * factories for the pay_item_bill layout. The constructor fills the view fields once; mItem is
 * exposed by getItem and written by the subclass's setItem. The inflate overloads that take no
 * component use the default one, and all of them end in inflateInternal; bind resolves an existing
 * view against the same layout id.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.pay.R;
import com.pribevia.haoying.pay.bean.BillItem;

public abstract class PayItemBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected BillItem mItem;

  protected PayItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvTime, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  /**
   * The subclass implementation also marks the row dirty and schedules a rebind, so the texts
   * follow the new item.
   */
  public abstract void setItem(@Nullable BillItem item);

  @Nullable
  public BillItem getItem() {
    return mItem;
  }

  @NonNull
  public static PayItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayItemBillBinding>inflateInternal(inflater, R.layout.pay_item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static PayItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<PayItemBillBinding>inflateInternal(inflater, R.layout.pay_item_bill, null, false, component);
  }

  public static PayItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass picks the concrete binding registered for pay_item_bill from the layout id,
    // and the result is cast to this type.
    return (PayItemBillBinding)bind(component, view, R.layout.pay_item_bill);
  }
}
