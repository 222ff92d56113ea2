/*
 * Fills a bill row's three TextViews from a BillItem. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads note, create_time and amount and writes them
 * to tvTypeName, tvTime and tvCount. Nothing observable is tracked, so a change made inside the
 * same BillItem shows only after setItem or invalidateAll is called again.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.bean.BillItem;

public class PayItemBillBindingImpl extends PayItemBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id table, so every bound view, including the three TextViews, is located by its
    // binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public PayItemBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root RelativeLayout at 0, then tvTypeName, tvTime and tvCount at 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PayItemBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.tvCount.setTag(null);
    this.tvTime.setTag(null);
    this.tvTypeName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Together with item's 0x1 bit it makes up the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
        setItem((BillItem) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable BillItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change callbacks never mark the row dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BillItem item = mItem;
    java.lang.String itemNote = null;
    java.lang.String itemCreateTime = null;
    java.lang.String itemAmount = null;

    // A null item leaves all three strings null. The setText calls below then blank the views
    // instead of keeping old text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.note
          itemNote = item.getNote();
          // read item.create_time
          itemCreateTime = item.getCreate_time();
          // read item.amount
          itemAmount = item.getAmount();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.tvCount, itemAmount);
      TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
      TextViewBindingAdapter.setText(this.tvTypeName, itemNote);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
