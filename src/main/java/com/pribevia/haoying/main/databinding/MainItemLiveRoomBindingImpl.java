/*
 * Shows a live room's name in a list row by writing the bean set through setBean into the name
 * text view. The toLiveRoom view is only located by id. setBean or invalidateAll raises every
 * dirty bit together with a rebind request. executeBindings collects and clears those bits under
 * the lock before writing the name, or null when no bean is held.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainItemLiveRoomBindingImpl extends MainItemLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only toLiveRoom is found by id, at slot 2; the root and name occupy slots 0 and 1, as
        // the constructor's casts show.
        sViewsWithIds.put(R.id.toLiveRoom, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MainItemLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, name and toLiveRoom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises all flags so the name is written on the first pass even with no bean yet.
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
        // Any other id returns false and leaves mBean as it was.
        if (com.pribevia.haoying.main.BR.bean == variableId) {
            setBean((com.pribevia.haoying.main.bean.LiveRoomBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.pribevia.haoying.main.bean.LiveRoomBean Bean) {
        // Stored before the flags are raised, so the rebind that follows reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.main.BR.bean);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setBean on another thread from being lost between
            // the read and the reset.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A null bean or a null name both blank the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mBean != null ? mBean.getName() : null);
        }
    }
}
