/*
 * Turns the config screen's inflated view tree into its binding. mapBindings walks the tree and
 * fills a 20-slot array, using the static id table to place each view. The private constructor
 * casts slots 1 to 19 into the base class's view fields and keeps slot 0, the root. No value is
 * ever written into a view, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.calvirix.video_commentary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_commentary.R;

/**
 * Fills the binding's views from their ids; the layout has no variables, so there is nothing to bind.
 */
public class VideoCommentaryActConfigBindingImpl extends VideoCommentaryActConfigBinding  {

    /**
     * Null tells mapBindings that the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry sends a view id to its slot, and each slot number must agree with the cast at
     * that position in the private constructor. For example, R.id.switchAutoSubtitle at 13 must be
     * a Switch, or the cast throws ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.llImportVideo, 3);
        sViewsWithIds.put(R.id.tvLocalVideo, 4);
        sViewsWithIds.put(R.id.tvLink, 5);
        sViewsWithIds.put(R.id.llImportVideoSuccess, 6);
        sViewsWithIds.put(R.id.tvVideoName, 7);
        sViewsWithIds.put(R.id.tvReselectVideo, 8);
        sViewsWithIds.put(R.id.inputDurationHint, 9);
        sViewsWithIds.put(R.id.llDubRole, 10);
        sViewsWithIds.put(R.id.tvRole, 11);
        sViewsWithIds.put(R.id.llDubSetting, 12);
        sViewsWithIds.put(R.id.switchAutoSubtitle, 13);
        sViewsWithIds.put(R.id.llSettingSubtitle, 14);
        sViewsWithIds.put(R.id.llSettingDeduplication, 15);
        sViewsWithIds.put(R.id.llSettingSize, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.tvAiService, 18);
        sViewsWithIds.put(R.id.layoutCreate, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 20 is the size of the array: slot 0 for the root plus the 19 ids in the table.
     */
    public VideoCommentaryActConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VideoCommentaryActConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this object.
        setRootTag(root);
        // Starts with one pending rebind, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only under this object's lock, since invalidation and rebinding
        // may happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so even before invalidateAll a fresh binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write into views, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
