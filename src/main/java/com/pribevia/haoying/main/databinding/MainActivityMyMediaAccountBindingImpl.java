/*
 * Implements the my-media-account binding for a layout whose only mapped view is a FrameLayout
 * root. setModel and setVariable store a MediaAccountViewModel, mark every dirty bit and request a
 * rebind. executeBindings only resets the mask, so setting the model changes no view here.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainActivityMyMediaAccountBindingImpl extends MainActivityMyMediaAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id-mapped views, mapBindings fills a one-slot array with just
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MainActivityMyMediaAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MainActivityMyMediaAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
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
        // Any id other than BR.model returns false and leaves the model untouched.
        if (com.pribevia.haoying.main.BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.MediaAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.MediaAccountViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Replaces the whole mask with -1L rather than ORing in one bit, since this layout
            // tracks no separate flags.
            mDirtyFlags = -1L;
        }
        // Notifies listeners of this binding that the model property changed, before the rebind is
        // queued.
        notifyPropertyChanged(com.pribevia.haoying.main.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setModel that races with this pass sets
            // bits the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
