/*
 * Fills a three-line income row from a DistributionIncomeDetailBean: trade time, trade state text
 * and trade price go into the three text views under the root LinearLayout. Setting the bean or
 * calling invalidateAll sets all flags and requests a rebind. executeBindings takes and clears the
 * flags under the object's lock, then writes all three texts together, or nulls when no bean is
 * set.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainItemDistributionBindingImpl extends MainItemDistributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id-only views exist, so each of the four slots mapBindings returns
        // is one of the views the constructor casts.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public MainItemDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainItemDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind; until it runs, hasPendingBindings reports true.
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (com.pribevia.haoying.main.BR.info == variableId) {
            setInfo((com.pribevia.haoying.main.bean.DistributionIncomeDetailBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.pribevia.haoying.main.bean.DistributionIncomeDetailBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // All three texts depend on the single bean, so no bit is kept per property and the
            // whole word is set.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.main.BR.info);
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
            // Zeroing under the lock lets a concurrent setInfo raise the flags again for another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // Each getter runs only for a non-null bean; setInfo(null) after a bean was shown
            // writes null to time, state and price alike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mInfo != null ? mInfo.getTradeTime() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mInfo != null ? mInfo.getTradeStateStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mInfo != null ? mInfo.getTradePrice() : null);
        }
    }
}
