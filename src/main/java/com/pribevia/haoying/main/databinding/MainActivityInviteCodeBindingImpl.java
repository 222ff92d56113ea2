/*
 * Binds the invite-code layout to a DistributionViewModel, showing the model's inviteCode LiveData
 * in a TextView. Any change, whether setVm, invalidateAll or a LiveData update reaching
 * onFieldChange, sets every dirty bit and requests a rebind. executeBindings then swaps the mask
 * to zero. If anything was dirty, it re-registers the observer on the current inviteCode LiveData
 * and copies that LiveData's value into the text.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainActivityInviteCodeBindingImpl extends MainActivityInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id; slot 0 is the root and slot 1 the bound TextView, so
        // mapBindings needs six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.llMyInviteCode, 3);
        sViewsWithIds.put(R.id.llOpenVip, 4);
        sViewsWithIds.put(R.id.tvOpenVip, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public MainActivityInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the inviteCode LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the layout's marker tag on the bound TextView once it has been mapped.
        this.mboundView1.setTag(null);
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
        if (com.pribevia.haoying.main.BR.vm == variableId) {
            setVm((com.pribevia.haoying.main.vm.DistributionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.pribevia.haoying.main.vm.DistributionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the whole mask rather than a single bit, since this binding tracks no separate
            // flags.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.main.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on the watched LiveData marks everything dirty; other field ids
        // return false and request no rebind.
        if (fieldId == com.pribevia.haoying.main.BR._all) {
            synchronized(this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips all work on a pass where nothing is dirty, for example a second
        // executePendingBindings with no change in between.
        if (dirtyFlags != 0) {
            // With no vm the LiveData is null, so the next line unregisters the old observer.
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInviteCode = mVm != null ? mVm.getInviteCode() : null;
            // Moves observation to the current model's LiveData; index 0 must match the single
            // local field passed to the constructor.
            updateLiveDataRegistration(0, vmInviteCode);
            // A null LiveData and a null value both reach setText as null, which leaves the
            // TextView showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmInviteCode != null ? vmInviteCode.getValue() : null);
        }
    }
}
