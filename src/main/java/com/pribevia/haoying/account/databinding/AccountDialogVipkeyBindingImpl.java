/*
 * Keeps the etCode field and the VipKeyViewModel's code LiveData in step in both directions. A
 * LiveData change sets bit 0x1 and a new model sets 0x2, and the next executeBindings copies the
 * current value into the field. User edits flow back through etCodeandroidTextAttrChanged into the
 * same LiveData. Bit 0x4 marks a full invalidate and is the only case that attaches the text
 * watcher, which happens on the first bind because the constructor calls invalidateAll.
 */
package com.pribevia.haoying.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pribevia.haoying.account.BR;
import com.pribevia.haoying.account.R;
import com.pribevia.haoying.account.vm.VipKeyViewModel;

public class AccountDialogVipkeyBindingImpl extends AccountDialogVipkeyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only tv_cancel and tv_post are found by id; etCode at slot 1 and the root at slot 0 are not
    // in this table, and the constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_post, 3);
  }
  // views
  @NonNull
  private final com.noober.background.view.BLLinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
    // Called by the text watcher on each edit: reads the field's text as a String and stores it in
    // model.code. Nothing is stored when the model or code is null, and such edits are replaced by
    // the model's value once a model is bound.
    @Override
    public void onChange() {
      // Inverse of model.code.getValue()
      //         is model.code.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
      VipKeyViewModel model = mModel;
      MutableLiveData<java.lang.String> modelCode = null;
      if (model != null) {
        modelCode = model.getCode();
        if (modelCode != null) {
          modelCode.setValue(callbackArg_0);
        }
      }
    }
  };

  public AccountDialogVipkeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, etCode and the two id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccountDialogVipkeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0 holds the registration for model.code.
    super(bindingComponent, root, 1
      , (com.noober.background.view.BLEditText) bindings[1]
      , (com.noober.background.view.BLTextView) bindings[2]
      , (com.noober.background.view.BLTextView) bindings[3]
      );
    this.etCode.setTag(null);
    this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.model == variableId) {
        setModel((VipKeyViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable VipKeyViewModel Model) {
    // The model is stored before 0x2 is set, so the rebind that follows reads the new model's
    // code.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelCode((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelCode(MutableLiveData<java.lang.String> ModelCode, int fieldId) {
    // LiveData observers report every change as BR._all. Any other field id is ignored and returns
    // false, so no rebind is requested.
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
    // Taking and zeroing the flags in one locked step lets a concurrent setModel or LiveData
    // change set new bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VipKeyViewModel model = mModel;
    MutableLiveData<java.lang.String> modelCode = null;
    java.lang.String modelCodeGetValue = null;

    // For example, a LiveData update leaves the flags at 0x1. Since 0x1 & 0x7 is nonzero, code is
    // reread and shown, while 0x1 & 0x4 is 0, so the watcher is not added again.
    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.code
          modelCode = model.getCode();
        }
        // Re-points observer slot 0 at the current code LiveData, or clears it when there is none,
        // so an old model's LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, modelCode);


        if (modelCode != null) {
          // read model.code.getValue()
          modelCodeGetValue = modelCode.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.etCode, modelCodeGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.code
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
