/*
 * Concrete binding for the main_item_ai_my_task_v2 row. It locates the row's thirteen views that
 * have ids and its BLLinearLayout root, passes those views to the base type and holds no data, so
 * a rebind only clears one dirty bit. The constructor fills a fourteen-slot array with
 * mapBindings, clears the root's layout tag, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets bit 0 and schedules executeBindings, which zeroes the flags so
 * that hasPendingBindings turns false.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.R;

@SuppressWarnings("unchecked")
public class MainItemAiMyTaskV2BindingImpl extends MainItemAiMyTaskV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the views with ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_copy, 1);
        sViewsWithIds.put(R.id.iv_prev, 2);
        sViewsWithIds.put(R.id.pb_circle, 3);
        sViewsWithIds.put(R.id.pb_horizion, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
        sViewsWithIds.put(R.id.tv_id_content, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_tag1, 8);
        sViewsWithIds.put(R.id.tv_tag2, 9);
        sViewsWithIds.put(R.id.tv_tag3, 10);
        sViewsWithIds.put(R.id.tv_tag4, 11);
        sViewsWithIds.put(R.id.tv_time_content, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public MainItemAiMyTaskV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainItemAiMyTaskV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order because the id table numbers the views in the same
        // order as the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // mapBindings read the root's layout tag; clearing it and then calling setRootTag replaces
        // it with a reference to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping below records. The all-ones field
                // initializer has already run by the time the constructor calls this.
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
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the pass that requestRebind schedules. Clearing under the lock pairs with
        // invalidateAll: an invalidation that lands afterwards sets the bit again and schedules
        // another pass.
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
