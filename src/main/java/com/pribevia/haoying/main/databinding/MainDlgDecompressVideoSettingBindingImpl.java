/*
 * Concrete binding for main_dlg_decompress_video_setting. The constructor maps twelve slots from
 * the inflated tree, passes slots 1-11 to the base fields in order and keeps the BLLinearLayout
 * root privately. It then clears the root's marker tag, links the root to this binding and
 * invalidates. With no variables, expressions or observed fields, the dirty flag only tracks
 * whether executeBindings has run since the last invalidateAll, and that pass changes no view.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.R;

@SuppressWarnings("unchecked")
public class MainDlgDecompressVideoSettingBindingImpl extends MainDlgDecompressVideoSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the views with ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_size_11, 1);
        sViewsWithIds.put(R.id.ll_size_169, 2);
        sViewsWithIds.put(R.id.ll_size_34, 3);
        sViewsWithIds.put(R.id.ll_size_43, 4);
        sViewsWithIds.put(R.id.ll_size_916, 5);
        sViewsWithIds.put(R.id.switch_caption, 6);
        sViewsWithIds.put(R.id.tv_size_11, 7);
        sViewsWithIds.put(R.id.tv_size_169, 8);
        sViewsWithIds.put(R.id.tv_size_34, 9);
        sViewsWithIds.put(R.id.tv_size_43, 10);
        sViewsWithIds.put(R.id.tv_size_916, 11);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public MainDlgDecompressVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot in the table, which is 11, so adding an id means
        // raising both numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainDlgDecompressVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in ascending order because the table follows the base
        // parameter order. The casts must still match the layout's view types.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is cast to BLLinearLayout, so the layout's top element must be that type or
        // construction throws a ClassCastException.
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 0, the binding's only flag. The field's all-ones start value has
                // already been replaced here, because field initializers run right after super()
                // even though the field is declared last.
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
        // The base was given 0 local fields, so no observable field is ever registered that could
        // report a change here.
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
