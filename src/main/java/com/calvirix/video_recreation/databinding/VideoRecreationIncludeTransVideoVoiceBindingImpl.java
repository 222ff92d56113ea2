/*
 * Binds the trans_video_voice layout, which declares no variables, so the binding cycle does no
 * view updates. The constructor pulls the root from mapBindings, clears its tag, records the
 * binding with setRootTag and invalidates. The requested rebind runs executeBindings, which only
 * resets the dirty flag. setVariable and onFieldChange reject every id by returning false.
 */
package com.calvirix.video_recreation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The included layout has no variables and no views with ids: only its root, whose tag is cleared.
 */
public class VideoRecreationIncludeTransVideoVoiceBindingImpl extends VideoRecreationIncludeTransVideoVoiceBinding  {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoRecreationIncludeTransVideoVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to find 1 bound view, the root at index 0, with no include or id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private VideoRecreationIncludeTransVideoVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings first runs, because invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
