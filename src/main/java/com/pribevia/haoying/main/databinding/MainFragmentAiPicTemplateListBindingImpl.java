/*
 * Implements the template-list binding, which has no variables and watches no fields, so its
 * rebind cycle only clears a dirty flag. The public constructor lets mapBindings walk the inflated
 * tree into a five-slot array. The private constructor casts those slots into the parent's fields.
 * invalidateAll then marks the binding dirty and schedules executeBindings, which resets the flag.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.ui.widget.IRecyclerView;
import com.pribevia.haoying.main.R;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragmentAiPicTemplateListBindingImpl extends MainFragmentAiPicTemplateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.noData, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    public MainFragmentAiPicTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentAiPicTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched. Slots follow sViewsWithIds,
        // e.g. R.id.rv was put at 2, so bindings[2] becomes the IRecyclerView.
        super(bindingComponent, root, 0
            , (ContentLoadingProgressBar) bindings[4]
            , (MultipleStatusLayout) bindings[0]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (IRecyclerView) bindings[2]
            );
        // Field initializers have run by this point, so mDirtyFlags holds all ones until
        // invalidateAll below sets it to 1.
        this.msLayout.setTag(null);
        // Records this binding on root so later binding lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // value at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId, known or not, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll sets it under, so hasPendingBindings
            // sees a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
