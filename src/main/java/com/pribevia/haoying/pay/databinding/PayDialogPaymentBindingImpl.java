/*
 * Keeps the payment dialog's two radio icons in step with the view model's current payment type.
 * setVm and changes to the curPaymentType LiveData each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, registers the LiveData
 * as local field 0, and sets each icon to checked or unchecked. LiveData updates reach this class
 * only through onFieldChange, so the registration done in executeBindings must run before later
 * changes are seen.
 */
package com.pribevia.haoying.pay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.R;
import com.pribevia.haoying.pay.vm.PaymentType;
import com.pribevia.haoying.pay.vm.PaymentViewModel;

public class PayDialogPaymentBindingImpl extends PayDialogPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids with no binding expressions still get slots 3 to 8, so the constructor can hand them to
    // the public fields. Slots 1 and 2, the two icon ImageViews, are found by their binding tags
    // instead.
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.clWeChatPay, 4);
    sViewsWithIds.put(R.id.clAliPay, 5);
    sViewsWithIds.put(R.id.btnPay, 6);
    sViewsWithIds.put(R.id.tvTermsOfUse, 7);
    sViewsWithIds.put(R.id.tvPrivacyAgreement, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public PayDialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the two icons at 1 and 2, and the six ids above at 3 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PayDialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the curPaymentType LiveData, registered at index 0 in executeBindings.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // These tags were only needed by mapBindings to locate the views, so they are cleared here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Any bit inside the 0x7 mask makes executeBindings recompute
        // both icons.
        mDirtyFlags = 0x4L;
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
        setVm((PaymentViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable PaymentViewModel Vm) {
    // Sets bit 0x2, announces BR.vm to property listeners and schedules a rebind. That rebind
    // re-reads curPaymentType from the new model and moves the LiveData registration to it.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the only observed field, so any other index reports no change.
        return onChangeVmCurPaymentType((MutableLiveData<PaymentType>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCurPaymentType(MutableLiveData<PaymentType> VmCurPaymentType, int fieldId) {
    // Only a whole-object change counts. Returning true lets the superclass schedule a rebind.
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
    // Copies and zeroes the flags under the same lock the setters use. A change that arrives
    // during the pass therefore sets fresh bits and triggers another pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentViewModel vm = mVm;
    MutableLiveData<PaymentType> vmCurPaymentType = null;
    PaymentType vmCurPaymentTypeGetValue = null;
    Drawable vmCurPaymentTypeWeChatPayDrawable = null;
    Drawable vmCurPaymentTypeAliPayDrawable = null;

    // All three bits lead to the same work, so any dirty bit recomputes both icons.
    if ((dirtyFlags & 0x7L) != 0) {

        if (vm != null) {
          // read vm.curPaymentType
          vmCurPaymentType = vm.getCurPaymentType();
        }
        // When vm is null, null is passed here, which drops any earlier registration. LiveData
        // delivers updates only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, vmCurPaymentType);


        // With no model or no value, the type stays null and both icons get
        // pay_icon_radio_unchecked. When the value equals the constant tested for one icon, only
        // that icon's ternary picks pay_icon_radio_checked.
        if (vmCurPaymentType != null) {
          // read vm.curPaymentType.getValue()
          vmCurPaymentTypeGetValue = vmCurPaymentType.getValue();
        }


        // read vm.curPaymentType.getValue() == PaymentType.WeChatPay ? @drawable/pay_icon_radio_checked : @drawable/pay_icon_radio_unchecked
        vmCurPaymentTypeWeChatPayDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), (vmCurPaymentTypeGetValue == PaymentType.WeChatPay) ? R.drawable.pay_icon_radio_checked : R.drawable.pay_icon_radio_unchecked);
        // read vm.curPaymentType.getValue() == PaymentType.AliPay ? @drawable/pay_icon_radio_checked : @drawable/pay_icon_radio_unchecked
        vmCurPaymentTypeAliPayDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (vmCurPaymentTypeGetValue == PaymentType.AliPay) ? R.drawable.pay_icon_radio_checked : R.drawable.pay_icon_radio_unchecked);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmCurPaymentTypeWeChatPayDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmCurPaymentTypeAliPayDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.curPaymentType
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
