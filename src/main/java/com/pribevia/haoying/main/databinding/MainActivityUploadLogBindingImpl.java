/*
 * Binds the upload-log layout in both directions to an upload-log view model. The contact and
 * reason edit texts show the model's phone and content LiveData, and text the user types is
 * written back into them. Model, LiveData and title bar changes set bits in one dirty-flag word.
 * executeBindings copies and clears those bits, reads again only the affected LiveData, and pushes
 * their values into the edit texts. On a full rebind it also attaches text watchers that call the
 * two inverse listeners. A typed edit goes to the LiveData, back through onFieldChange, and into a
 * rebind. The library's setText adapter skips text that already matches, which ends the round
 * trip.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityUploadLogBindingImpl extends MainActivityUploadLogBinding  {

    /**
     * Slot 3 of the 7-entry bindings array receives the title bar included under the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.common_layout_titlebar});
        // Views with ids but no expressions get slots 4 to 6; slots 1 and 2 are the two edit
        // texts, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.iv_logo, 4);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_desc_1, 5);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_post, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContactandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the contact text changes. It writes the text only when both the model and its
        // phone LiveData exist; otherwise the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.phone = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // model
            com.pribevia.haoying.main.vm.UploadLogViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();
                // model.phone != null
                boolean modelPhoneJavaLangObjectNull = false;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {

                    // setValue must run on the main thread, which is where text watcher callbacks
                    // run. The update reaches onChangeModelPhone, sets bit 0x2 and schedules a
                    // rebind.
                    modelPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the contact listener, but for the reason text and the content LiveData; a stored
        // value later sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.content = (java.lang.String) callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // localize variables for thread safety
            // model
            com.pribevia.haoying.main.vm.UploadLogViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();
                // model.content != null
                boolean modelContentJavaLangObjectNull = false;

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {

                    modelContent.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MainActivityUploadLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, the two edit texts, the include and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityUploadLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed objects: content (id 0), phone (id 1) and title bar (id 2), matching the
        // registration ids and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.noober.background.view.BLEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.etContact.setTag(null);
        this.etReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes title bar notifications arrive as local field 2.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // The first pass runs with 0x10, the only bit that attaches the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, so the next pass also attaches the watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than model returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.UploadLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which passes both 0x19 and 0x1a, so both LiveData are read again. It does not
     * attach new watchers; they read mModel each time they fire.
     */
    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.UploadLogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * An unknown local id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it marks content dirty and asks for a rebind.
     */
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not tested in executeBindings; the title bar is executed on every pass
     * regardless.
     */
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps bits set during the pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String modelContentGetValue = null;
        com.pribevia.haoying.main.vm.UploadLogViewModel model = mModel;
        java.lang.String modelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;

        // 0x1b is content, phone, model or full rebind; only then are model values read.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is content (0x1), model (0x8) and full rebind (0x10).
                if((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.content
                            modelContent = model.getContent();
                        }
                        // Observes the current content LiveData under id 0, replacing the previous
                        // one; null stops observing.
                        updateLiveDataRegistration(0, modelContent);


                        if (modelContent != null) {
                            // read model.content.getValue()
                            modelContentGetValue = modelContent.getValue();
                        }
                }

                // 0x1a is phone (0x2), model and full rebind.
                if((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.phone
                            modelPhone = model.getPhone();
                        }
                        // Observes the phone LiveData under id 1 so its changes set bit 0x2.
                        updateLiveDataRegistration(1, modelPhone);


                        if (modelPhone != null) {
                            // read model.phone.getValue()
                            modelPhoneGetValue = modelPhone.getValue();
                        }
                }
        }
        // Typing in the reason field sets only 0x1, which fails 0x1a, so the contact text is not
        // touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, modelPhoneGetValue);
        }
        // Attaching the watchers only on a full rebind avoids stacking duplicates on each update.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
        }
        // With no model or no content value, the reason text is set from null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, modelContentGetValue);
        }
        // Runs the title bar's own pending bindings after this layout's views.
        executeBindingsOn(titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): model
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
