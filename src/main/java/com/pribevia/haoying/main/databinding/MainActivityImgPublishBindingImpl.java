/*
 * Binds the image-publish layout to an ExportViewModel: the model's preUrl LiveData sets the URI
 * of an ImageView, and an included title bar binding is carried along as a child. Changes arrive
 * through setModel, through a preUrl update reported to onFieldChange, or through invalidateAll,
 * and each sets a bit in mDirtyFlags before a rebind is requested. executeBindings swaps the mask
 * to zero, re-reads preUrl only when a model-related bit is set, and on every pass lets the title
 * bar run its own pending bindings. LiveData updates reach this binding only after a lifecycle
 * owner is set.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityImgPublishBindingImpl extends MainActivityImgPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the ImageView at 1, the included title bar at 2 and the
        // save-to-local TextView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.common_layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_save_local, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MainActivityImgPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityImgPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches model.preUrl and slot 1 the title bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a child binding, so its changes come back through
        // onFieldChange with local field 1.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3; since 0x8 & 0xd = 0x8, executeBindings still rebinds the
                // image.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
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
        // Work pending in the child also counts, so a clean parent with a dirty title bar still
        // reports true.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.ExportViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in flag 2 instead of replacing the mask, so bits already pending from a preUrl
            // change stay set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPreUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPreUrl, int fieldId) {
        // Only BR._all marks flag 0; any other property id returns false and requests no rebind.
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
                    // Flag 1 is outside mask 0xd, so a title bar change alone skips the image and
                    // only runs executeBindingsOn(titlebar).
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
            // Copying and resetting under the lock means changes made during this pass set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevia.haoying.main.vm.ExportViewModel model = mModel;
        java.lang.String modelPreUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPreUrl = null;

        // 0xd = 0x1 | 0x4 | 0x8 covers preUrl, model and full invalidation; setModel alone gives
        // 0x4 & 0xd = 0x4, so preUrl is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    modelPreUrl = model.getPreUrl();
                }
                // Runs even when modelPreUrl is null, which drops the observer on the previous
                // model's LiveData; with a new model it moves observation to the new one.
                updateLiveDataRegistration(0, modelPreUrl);


                if (modelPreUrl != null) {
                    // With no model, no LiveData or no value, the URI stays null and is passed to
                    // the adapter as null.
                    modelPreUrlGetValue = modelPreUrl.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, modelPreUrlGetValue);
        }
        // Runs the child's bindings in the same pass, after the image.
        executeBindingsOn(titlebar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.preUrl
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
