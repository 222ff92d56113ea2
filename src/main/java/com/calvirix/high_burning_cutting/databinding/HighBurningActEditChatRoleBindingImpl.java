/*
 * Builds the concrete binding for high_burning_act_edit_chat_role. mapBindings walks the inflated root and fills a
 * 11-slot array at the indices in sViewsWithIds; slot 0 is the root LinearLayout. The layout declares no
 * variables, so mDirtyFlags tracks a single bit, read and written inside synchronized(this).
 */
package com.calvirix.high_burning_cutting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;
import com.meicam.sdk.NvsLiveWindow;

/**
 * The private constructor passes slots to the superclass in the order of its parameters, which is
 * alphabetical by view id, not slot order. Each cast must stay paired with the type the superclass
 * declares: slot 1 is back, slot 9 bottomLayout, slot 10 compose, slot 5 curTime, slot 8 list, and
 * so on.
 */
public class HighBurningActEditChatRoleBindingImpl extends HighBurningActEditChatRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices stored here are the slots the private constructor reads. A change on one
        // side must be made on the other too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.liveWindow, 3);
        sViewsWithIds.put(R.id.playOrPause, 4);
        sViewsWithIds.put(R.id.curTime, 5);
        sViewsWithIds.put(R.id.playSeekbar, 6);
        sViewsWithIds.put(R.id.totalTime, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.compose, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HighBurningActEditChatRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array: the root plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HighBurningActEditChatRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (0 local fields), so onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[8]
            , (NvsLiveWindow) bindings[3]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first, empty binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the layout has nothing to bind. Any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the lock that executeBindings also takes, so a 64-bit flag
            // is never seen half written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view changes here. Clearing the flag ends the pass and makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
