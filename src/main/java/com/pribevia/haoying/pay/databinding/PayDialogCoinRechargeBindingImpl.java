/*
 * Binds the coin-recharge dialog layout to its views without pushing any values into them. The
 * static table maps four view ids to slots 1 to 4 of the array that mapBindings fills, and the
 * private constructor hands those slots to the superclass fields, while slot 0 holds the root
 * LinearLayout. The vm variable can be stored through setVariable or setVm, but executeBindings
 * only clears the dirty flags, so no view changes when vm is set.
 */
package com.pribevia.haoying.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.R;
import com.pribevia.haoying.pay.vm.CoinRechargeViewModel;

public class PayDialogCoinRechargeBindingImpl extends PayDialogCoinRechargeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table: mapBindings stores the view with each id at the given index. For example,
    // R.id.btnPay goes to bindings[4], which the constructor passes as the TextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRule, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rvCoinProduct, 3);
    sViewsWithIds.put(R.id.btnPay, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PayDialogCoinRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PayDialogCoinRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with just the 0x2 bit and schedules a first pass of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.vm == variableId) {
        setVm((CoinRechargeViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the reference. No flag is set and no rebind is requested, so the views do not
   * react to a new model.
   */
  public void setVm(@Nullable CoinRechargeViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass just clears every pending bit, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
