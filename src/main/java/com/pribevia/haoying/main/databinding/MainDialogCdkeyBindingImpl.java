/*
 * Two-way binds the cdkey dialog's code input to CDKeyViewModel.code, a MutableLiveData of String.
 * A model change, a LiveData change and a full invalidation each set a bit in mDirtyFlags;
 * executeBindings then copies the LiveData value into the EditText and, on a full invalidation,
 * installs a text watcher. That watcher's listener carries edits back by reading the EditText and
 * calling setValue on the same LiveData. This fires the observer and another bind pass.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainDialogCdkeyBindingImpl extends MainDialogCdkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This dialog has no included layouts.
        sIncludes = null;
        // Ids map views to slots 2 to 7; the code input in slot 1 is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMain, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_post, 4);
        sViewsWithIds.put(R.id.tv_rule_title, 5);
        sViewsWithIds.put(R.id.tv_rule_content, 6);
        sViewsWithIds.put(R.id.imCLose, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainDialogCdkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainDialogCdkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: model.code, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings both fills the text and installs the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.CDKeyViewModel) variable);
        }
        else {
            // Any id other than BR.model is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.CDKeyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so a new model has its code re-read; it does not lie in
            // 0x4, so the watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCode, int fieldId) {
        // Only whole-object changes count, which is what a LiveData value change reports.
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
        // Taking and clearing the flags under the lock keeps changes made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevia.haoying.main.vm.CDKeyViewModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
        java.lang.String modelCodeValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.code
                    modelCode = Model.getCode();
                }
                // Moves the field-0 observer to the current model's LiveData, or drops it when the
                // model or its code is null.
                updateLiveDataRegistration(0, modelCode);


                if (modelCode != null) {
                    // read model.code.value
                    modelCodeValue = modelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the value equals the text already shown, the adapter leaves the EditText
            // untouched, which stops an edit from echoing back through the watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCodeValue);
        }
        // Only a full invalidation installs the listener; for a model-only change, 0x2 & 0x4 = 0
        // and the existing watcher stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etCode, after the watcher has been installed.
        @Override
        public void onChange() {
            // Inverse of model.code.value
            //         is model.code.value((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // model.code
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model
            com.pribevia.haoying.main.vm.CDKeyViewModel Model = mModel;



            modelJavaLangObjectNull = (Model) != (null);
            // If the model or its code LiveData is null, the typed text is dropped and nothing is
            // stored.
            if (modelJavaLangObjectNull) {




                modelCode = Model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // setValue must run on the main thread, which a TextWatcher callback does; the
                    // LiveData observer then sets 0x1 and schedules a rebind.
                    modelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): model.code
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
