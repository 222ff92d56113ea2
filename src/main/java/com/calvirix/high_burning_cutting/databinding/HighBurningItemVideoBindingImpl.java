/*
 * Builds the concrete binding for high_burning_item_video. mapBindings walks the inflated root and fills a
 * 7-slot array at the indices in sViewsWithIds; slot 0 is the root FrameLayout. The layout declares no
 * variables, so mDirtyFlags tracks a single bit, read and written inside synchronized(this).
 */
package com.calvirix.high_burning_cutting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;

public class HighBurningItemVideoBindingImpl extends HighBurningItemVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing nested is bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: cover 1, mask 2, add 3, index 4, videoName 5, delete 6. With
        // the root at 0 that makes the 7 passed to mapBindings below.
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(R.id.index, 4);
        sViewsWithIds.put(R.id.videoName, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public HighBurningItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views before delegating, because the super call must come first in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HighBurningItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the table: add is at slot 3, so bindings[3] is cast to ImageView first,
        // and delete is at slot 6, so it is read third. Any mismatch between a slot and its cast
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the inflation tag on the root FrameLayout. setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The rebind is requested after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId gets true back, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
