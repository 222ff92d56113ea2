/*
 * Builds the concrete binding for high_burning_act_config. mapBindings walks the inflated root and
 * fills a 20-slot array at the indices in sViewsWithIds, and the private constructor casts each
 * slot to its view type and hands it to HighBurningActConfigBinding. The layout declares no
 * variables, so mDirtyFlags tracks a single bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. mDirtyFlags is only
 * read and written inside synchronized(this).
 */
package com.calvirix.high_burning_cutting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.high_burning_cutting.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class HighBurningActConfigBindingImpl extends HighBurningActConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 19 are the id-bearing views; slot 0 has no entry here and is read below as
        // the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rl_video, 2);
        sViewsWithIds.put(R.id.ll_import_video, 3);
        sViewsWithIds.put(R.id.tv_local_video, 4);
        sViewsWithIds.put(R.id.inputDurationHint, 5);
        sViewsWithIds.put(R.id.videoLayout, 6);
        sViewsWithIds.put(R.id.videoList, 7);
        sViewsWithIds.put(R.id.durationCount, 8);
        sViewsWithIds.put(R.id.desubtitle, 9);
        sViewsWithIds.put(R.id.ll_setting_deduplication, 10);
        sViewsWithIds.put(R.id.ll_setting_size, 11);
        sViewsWithIds.put(R.id.fontSettings, 12);
        sViewsWithIds.put(R.id.clBottom, 13);
        sViewsWithIds.put(R.id.tv_ai_service, 14);
        sViewsWithIds.put(R.id.layout_create, 15);
        sViewsWithIds.put(R.id.iv_create_bg, 16);
        sViewsWithIds.put(R.id.layout_create_txt, 17);
        sViewsWithIds.put(R.id.tvCreate, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public HighBurningActConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, slot 0 plus the nineteen ids above; a new id needs a larger count
        // and an unused index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HighBurningActConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (Switch) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (BLLinearLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (BLTextView) bindings[4]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // The cast fails if the layout's root stops being a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, which getDataBinder compared with
        // "layout/high_burning_act_config_0" before this constructor ran.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags drops from all ones to 0x1 and a rebind is
        // requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, because no variable has a flag of its own.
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
        // Every variableId is reported as handled and nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and no
        // change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all that makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
