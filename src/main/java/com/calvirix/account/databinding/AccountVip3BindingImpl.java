/*
 * The concrete binding the account mapper builds for account_vip3. Its constructor has mapBindings
 * collect the root and nine id-tagged views into a ten-slot array, hands them to the parent's
 * fields and queues a first pass. setVariable and setModel set flag 0 and request a rebind, and
 * invalidateAll sets flag 1. executeBindings clears every flag without touching any view.
 */
package com.calvirix.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvirix.account.R;

/**
 * Fills the binding's views from their ids; no view of the layout reads a variable, so there is nothing to bind.
 */
public class AccountVip3BindingImpl extends AccountVip3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 9 must match the casts in the private constructor; changing one side alone
        // casts the wrong view.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.funcList, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivRights, 4);
        sViewsWithIds.put(R.id.ivUserComment, 5);
        sViewsWithIds.put(R.id.ivVipLevel, 6);
        sViewsWithIds.put(R.id.rvVip, 7);
        sViewsWithIds.put(R.id.tvPay, 8);
        sViewsWithIds.put(R.id.tvUser, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public AccountVip3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root at index 0 plus the nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountVip3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the layout tag from the root once it has been checked; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which marks a full refresh; flag 0 is kept for model changes.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (com.pribevia.haoying.account.BR.model == variableId) {
            setModel((com.pribevia.haoying.account.vm.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pribevia.haoying.account.vm.VipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Uses the same lock that executeBindings and hasPendingBindings hold, so a flag set
            // here is not lost to a clear running at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(com.pribevia.haoying.account.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every flag is cleared with no view work, so hasPendingBindings returns false until
            // the next setModel or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
