/*
 * Binds a coin product tile. The title and a '￥'-prefixed price come from the item, and the
 * background's selected state comes from comparing the item with the view model's curProduct
 * LiveData. setItem, setVm and LiveData updates each set their own dirty bit, and executeBindings
 * uses those bits to choose what to redo. Text is rewritten only when the item changed or a full
 * refresh is pending, while the selection is rechecked on any change. The LiveData is registered
 * as local field 0 on each pass, which is how its later updates arrive through onFieldChange.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevia.haoying.common.provider.pay.CoinProductListBean;
import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.vm.CoinRechargeViewModel;

public class PayItemCoinProductBindingImpl extends PayItemCoinProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public PayItemCoinProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all found by tags since there is no id table: the root FrameLayout at 0, vBg at
    // 1, tvTitle at 2 and the price TextView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PayItemCoinProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the curProduct LiveData, observed at index 0.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[2]
      , (com.noober.background.view.BLView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    this.vBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It falls inside both the 0xf selection mask and the 0xa
        // text mask.
        mDirtyFlags = 0x8L;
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
        setItem((CoinProductListBean) variable);
    }
    else if (BR.vm == variableId) {
        setVm((CoinRechargeViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable CoinProductListBean Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x2 lies in both masks, so a new item updates the text and the selection.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setVm(@Nullable CoinRechargeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x4 lies only in the 0xf mask, so a new model changes the selection but leaves the
        // text alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCurProduct((MutableLiveData<CoinProductListBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurProduct(MutableLiveData<CoinProductListBean> VmCurProduct, int fieldId) {
    // Only a whole-object change sets bit 0x1. Like 0x4, this bit touches the selection only.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so bits set during the pass schedule a new pass
    // instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CoinProductListBean item = mItem;
    CoinRechargeViewModel vm = mVm;
    MutableLiveData<CoinProductListBean> vmCurProduct = null;
    CoinProductListBean vmCurProductGetValue = null;
    boolean vmCurProductItem = false;
    java.lang.String itemTitle = null;
    java.lang.String itemPrice = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if (vm != null) {
          // read vm.curProduct
          vmCurProduct = vm.getCurProduct();
        }
        // Re-registers on every pass. If vm is null, null is passed and the previous LiveData
        // stops being observed.
        updateLiveDataRegistration(0, vmCurProduct);


        // With no model or no value, the current product stays null. The comparison below is false
        // for a null item and otherwise follows item.equals, so a tile is selected only when its
        // item equals the current product.
        if (vmCurProduct != null) {
          // read vm.curProduct.getValue()
          vmCurProductGetValue = vmCurProduct.getValue();
        }


        // read vm.curProduct.getValue() == item
        vmCurProductItem = item != null && item.equals(vmCurProductGetValue);
        // Example: a curProduct update leaves flags 0x1, and 0x1 & 0xa is 0, so the title and
        // price are skipped. A new item leaves 0x2, and 0x2 & 0xa is nonzero, so both are
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            if (item != null) {
              // read item.title
              itemTitle = item.getTitle();
              // read "￥" + item.price
              itemPrice = "￥" + item.getPrice();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
      // api target 1

      this.vBg.setSelected(vmCurProductItem);
    }
    // The price text is the sign plus the price value; for example, a price of 30 shows as '￥30'.
    if ((dirtyFlags & 0xaL) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.mboundView3, itemPrice);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.curProduct
      flag 1 (0x2L): item
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
