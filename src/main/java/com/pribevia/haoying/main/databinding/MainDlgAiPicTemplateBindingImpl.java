/*
 * Concrete binding for the template layout. Its static table assigns tab, loading and viewpager to
 * slots 1, 2 and 3, and mapBindings fills a four-slot array with the root BLLinearLayout in slot
 * 0. The constructor passes the slots to the parent in the parent's parameter order, keeps the
 * root as mboundView0, tags it and schedules a first rebind. No variables or observed fields
 * exist, so the only state is the dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainDlgAiPicTemplateBindingImpl extends MainDlgAiPicTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here is tab 1, loading 2, viewpager 3, which differs from the order of
        // the parent's parameters.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public MainDlgAiPicTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainDlgAiPicTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to parameters: bindings[2] goes to loading, bindings[1] to tab and
        // bindings[3] to viewpager.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slot 0 is the root, so the layout's root must be a BLLinearLayout for this cast to work.
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind can later return it for the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use. The ViewDataBinding rebind that follows ends up in
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id is accepted without effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
