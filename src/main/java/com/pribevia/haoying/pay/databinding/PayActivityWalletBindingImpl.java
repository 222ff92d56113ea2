/*
 * Binds the wallet screen's layout to a WalletViewModel. The paid and free coin amounts from the
 * model's accountInfo LiveData go into tvCount and tvFreeCount, and an included title bar binding
 * is kept in step. Setting the model, a change of accountInfo, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the model chain again and writes both texts. The title bar follows this binding's
 * lifecycle owner, invalidation and pending state.
 */
package com.pribevia.haoying.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.R;
import com.pribevia.haoying.pay.bean.AccountCoinInfoBean;
import com.pribevia.haoying.pay.vm.WalletViewModel;

public class PayActivityWalletBindingImpl extends PayActivityWalletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 9 binding slots: 0 is the root, 1 the included title bar, 2 and 3 the two amount
    // texts, and 4 to 8 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {1},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linePay, 4);
    sViewsWithIds.put(R.id.text1, 5);
    sViewsWithIds.put(R.id.lineFree, 6);
    sViewsWithIds.put(R.id.text2, 7);
    sViewsWithIds.put(R.id.btnPay, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PayActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills the 9 slots by these tables before the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PayActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: the title bar (0) and model.accountInfo (1), the
    // same ids that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (CommonLayoutTitlebarBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    this.tvCount.setTag(null);
    this.tvFreeCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 stands for no variable. Setting it makes the 0xe test in executeBindings pass (0x8 &
        // 0xe = 0x8), so both amounts are refreshed.
        mDirtyFlags = 0x8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is taken. Any other id returns false so the caller knows this binding did not
    // set it.
    if (BR.model == variableId) {
        setModel((WalletViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable WalletViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // For a new model, dirty becomes 0x4, and 0x4 & 0xe is non-zero, so the next pass reads
        // the amounts from that model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the title bar's own LiveData bindings observe as well.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the registration slots: 0 is the title bar and 1 is accountInfo. Any other id
    // changes nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((CommonLayoutTitlebarBinding) object, fieldId);
      case 1 :
        return onChangeModelAccountInfo((MutableLiveData<AccountCoinInfoBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(CommonLayoutTitlebarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 lies outside 0xe, so a title bar change does not re-read the amounts; that pass
          // only runs executeBindingsOn(titleBar).
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAccountInfo(MutableLiveData<AccountCoinInfoBean> ModelAccountInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // A new accountInfo value sets 0x2, so the next pass reads the new bean.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change marked during this pass schedules
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletViewModel model = mModel;
    MutableLiveData<AccountCoinInfoBean> modelAccountInfo = null;
    AccountCoinInfoBean modelAccountInfoGetValue = null;
    java.lang.String modelAccountInfoAmount3Pay = null;
    java.lang.String modelAccountInfoAmount3Free = null;

    // 0xe covers accountInfo (0x2), model (0x4) and the invalidate flag (0x8).
    if ((dirtyFlags & 0xeL) != 0) {

        if (model != null) {
          // read model.accountInfo
          modelAccountInfo = model.getAccountInfo();
        }
        // Registration is renewed on every pass, so a new model's accountInfo is observed, and a
        // null one drops the old observer.
        updateLiveDataRegistration(1, modelAccountInfo);


        if (modelAccountInfo != null) {
          // read model.accountInfo.getValue()
          modelAccountInfoGetValue = modelAccountInfo.getValue();
        }


        // With no model, or no bean yet, both strings stay null and both texts are set to null.
        if (modelAccountInfoGetValue != null) {
          // read model.accountInfo.getValue().amount3_pay
          modelAccountInfoAmount3Pay = modelAccountInfoGetValue.getAmount3_pay();
          // read model.accountInfo.getValue().amount3_free
          modelAccountInfoAmount3Free = modelAccountInfoGetValue.getAmount3_free();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.tvCount, modelAccountInfoAmount3Pay);
      TextViewBindingAdapter.setText(this.tvFreeCount, modelAccountInfoAmount3Free);
    }
    // The title bar's bindings run after this layout's, on every pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): model.accountInfo
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
