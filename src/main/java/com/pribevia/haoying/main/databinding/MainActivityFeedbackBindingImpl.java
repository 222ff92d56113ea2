/*
 * Keeps the feedback screen's two text fields and a FeedbackViewModel in step in both directions,
 * and hosts an included title bar binding. Setting the model, a change in its email or content
 * LiveData, or a full invalidation each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the model and pushes only the values whose bits are set into
 * etContact and etReason. In the other direction, text watchers installed on a full rebind call
 * the two inverse listeners, which write each edited string back into the matching LiveData. The
 * title bar is invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.BR;

public class MainActivityFeedbackBindingImpl extends MainActivityFeedbackBinding  {

    /**
     * Describes the single include in this layout: the title bar layout is inflated inside the
     * root view (slot 0), and its binding is stored in slot 3, which the constructor passes on as
     * the title bar binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 6 to match the six binding slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {3},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        // These views are found by id rather than by binding tag: tv_reason goes to slot 4 and
        // btn_post to slot 5. Both are passed to the base class, but no values are bound to them
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_reason, 4);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_post, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContact's text changes, through the watcher installed in executeBindings,
        // and copies the current text into model.email.
        @Override
        public void onChange() {
            // Inverse of model.email.value
            //         is model.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // model
            com.pribevia.haoying.main.vm.FeedbackViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.email
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;



            // The model is read once into a local. If the model or its email LiveData is unset,
            // the edit is simply not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.getEmail();

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    // Uses setValue, so it expects to run on the main thread, where text watchers
                    // fire. The new value later sets bit 0x4 and flows back to etContact, and the
                    // adapter leaves equal text alone, so no loop forms.
                    modelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the contact listener, but for etReason and model.content. With no model or no
     * content LiveData, the typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener etReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.value
            //         is model.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // localize variables for thread safety
            // model
            com.pribevia.haoying.main.vm.FeedbackViewModel model = mModel;
            // model.content
            androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content != null
            boolean modelContentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {




                    modelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // execute bindings dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 6-slot array: 0 is the root, 1 and 2 are the
     * edit fields, 3 is the included title bar, and 4 and 5 are the id-only views. The private
     * constructor then unpacks that array.
     */
    public MainActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the content LiveData (id 0), the title bar
        // (id 1) and the email LiveData (id 2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etContact.setTag(null);
        this.etReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so it is rebound together with this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // The first pass therefore runs with only bit 0x10 set, which installs the text watchers
        // and reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty bits: 0x1 means model.content changed, 0x2 the title bar changed, 0x4 model.email
        // changed, 0x8 the model was replaced, and 0x10 a full rebind. Assigning 0x10 drops other
        // pending bits safely, because every value mask in executeBindings includes 0x10.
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
        // Pending work in the included title bar counts as pending for this binding too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false. A value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.FeedbackViewModel Model) {
        // The 0x8 bit makes the next pass re-read both LiveData fields and move the observers to
        // the new model's instances.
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
        // Passes the owner on so the title bar binding observes with the same owner.
        this.titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to the contained binding.
        // Each case only marks a dirty bit, and returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
            case 2 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelContent, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        // Sets 0x4, which falls in the email mask 0x1c but not in the content mask 0x19.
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
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.content
        androidx.lifecycle.MutableLiveData<java.lang.String> modelContent = null;
        // model.content != null
        boolean modelContentJavaLangObjectNull = false;
        // model.email.value
        java.lang.String modelEmailValue = null;
        // model.content.value
        java.lang.String modelContentValue = null;
        // model
        com.pribevia.haoying.main.vm.FeedbackViewModel model = mModel;
        // model.email != null
        boolean modelEmailJavaLangObjectNull = false;
        // model.email
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;



        // 0x1d covers every bit that needs the model read (0x1, 0x4, 0x8 and 0x10).
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means content changed, the model was replaced, or a full rebind. For example,
            // if only email changed, the flags are 0x4, and 0x4 & 0x19 is 0, so content is not
            // re-read and etReason is untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read model.content
                    modelContent = (model != null) ? model.getContent() : null;
                    // Points observer slot 0 at the current content LiveData, so its later changes
                    // arrive as onFieldChange with id 0. A null model gives a null LiveData and a
                    // null value.
                    updateLiveDataRegistration(0, modelContent);
                    modelContentJavaLangObjectNull = (modelContent) != (null);
                    if (modelContentJavaLangObjectNull) {
                        // read model.content.value
                        modelContentValue = modelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read model.email
                    modelEmail = (model != null) ? model.getEmail() : null;
                    // Same for email in slot 2, under mask 0x1c (email changed, model replaced, or
                    // full rebind).
                    updateLiveDataRegistration(2, modelEmail);
                    modelEmailJavaLangObjectNull = (modelEmail) != (null);
                    if (modelEmailJavaLangObjectNull) {
                        // read model.email.value
                        modelEmailValue = modelEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, modelEmailValue);
        }
        // Watchers are installed only on a full rebind (0x10). The constructor triggers one, so
        // they are attached at start and again after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, modelContentValue);
        }
        // The included title bar runs its own pending bindings at the end of every pass, whatever
        // bits were set here.
        executeBindingsOn(titlebar);
    }
}
