/*
 * Builds the concrete binding for high_burning_item_role_subtitle. mapBindings walks the inflated root and fills a
 * 5-slot array at the indices in sViewsWithIds; slot 0 is the root LinearLayout. The layout declares no
 * variables, so mDirtyFlags tracks a single bit, read and written inside synchronized(this).
 */
package com.calvirix.high_burning_cutting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;

public class HighBurningItemRoleSubtitleBindingImpl extends HighBurningItemRoleSubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order here fixes the slots: roleCircle 1, role 2, content 3, checkbox 4. With the
        // root at 0 that makes the 5 passed to mapBindings below.
        sViewsWithIds.put(R.id.roleCircle, 1);
        sViewsWithIds.put(R.id.role, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HighBurningItemRoleSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views before delegating, because the super call has to come first in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HighBurningItemRoleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order: 4, 3, 2, 1. bindings[1] is
        // cast only to View, so any view class with the roleCircle id passes. A mismatch in the
        // other three casts throws at construction.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root LinearLayout. setRootTag then attaches this binding
        // to the root, which is how DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind is called outside the lock.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so clearing the flag is all that happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
