/*
 * Binds a list row whose root is a LinearLayout and writes the item's title into its text view on
 * each rebind. The views are cached in fields, and a dirty-flag word is guarded by the object's
 * monitor. setItem or invalidateAll sets every bit and asks for a rebind. executeBindings later
 * copies and clears the flags under the lock and, if any bit was set, pushes the title, or null
 * when no item is held.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainItemClassBindingImpl extends MainItemClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cover image is looked up by id, at slot 2 of the three-slot array; slots 0 and
        // 1 hold the root and the text view, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * -1L sets every bit, so a binding counts as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MainItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapBindings; it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before setItem, writing null text at
        // that point.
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
        // Any other variable id returns false and leaves mItem unchanged.
        if (com.pribevia.haoying.main.BR.item == variableId) {
            setItem((com.pribevia.haoying.main.bean.SchoolListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.pribevia.haoying.main.bean.SchoolListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Announces the item change to this binding's listeners before the rebind that writes the
        // new title is scheduled.
        notifyPropertyChanged(com.pribevia.haoying.main.BR.item);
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
            // Copying and zeroing inside the lock means a setItem on another thread sets the flags
            // again rather than being lost; the view is then written outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // A null item or a null title sets null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItem != null ? mItem.getTitle() : null);
        }
    }
}
