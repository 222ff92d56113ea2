/*
 * Concrete binding for `video_recreation_act_main`, built either through the factories above or
 * directly on an inflated root. Two static tables locate views: one maps view ids to slots, the
 * other places three included layouts under the view in slot 1. `mapBindings` uses them to fill a
 * 26-slot array, and the private constructor casts those slots into the superclass fields. The
 * three included bindings are registered as children and watched as local fields 0–2. A change in
 * one sets a dirty bit here, and `executeBindings` clears the bits and runs each child's pending
 * bindings. The layout has no variables of its own, so this class mainly relays invalidation,
 * lifecycle and execution to its children.
 */
package com.calvirix.video_recreation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_recreation.BR;
import com.calvirix.video_recreation.R;

public class VideoRecreationActMainBindingImpl extends VideoRecreationActMainBinding  {

    /**
     * 26 is the total slot count shared with `mapBindings`. `setIncludes(1, …)` records that the
     * three layouts named in the string array sit inside the view in slot 1 and land in slots 2, 3
     * and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"video_recreation_include_smart_dup", "video_recreation_include_smart_remove_word", "video_recreation_include_trans_video_voice"},
            new int[] {2, 3, 4},
            new int[] {com.calvirix.video_recreation.R.layout.video_recreation_include_smart_dup, com.calvirix.video_recreation.R.layout.video_recreation_include_smart_remove_word, com.calvirix.video_recreation.R.layout.video_recreation_include_trans_video_voice});
        // Maps view ids to slots 5–25. Slots 0 and 1, the root and the include container, are
        // absent because they carry no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.liveWindow, 7);
        sViewsWithIds.put(R.id.rl_video, 8);
        sViewsWithIds.put(R.id.ll_import_video, 9);
        sViewsWithIds.put(R.id.tv_local_video, 10);
        sViewsWithIds.put(R.id.tv_link, 11);
        sViewsWithIds.put(R.id.inputDurationHint, 12);
        sViewsWithIds.put(R.id.ll_import_video_success, 13);
        sViewsWithIds.put(R.id.tv_reselect_video, 14);
        sViewsWithIds.put(R.id.tv_video_name, 15);
        sViewsWithIds.put(R.id.tv_get_material, 16);
        sViewsWithIds.put(R.id.tv_guide, 17);
        sViewsWithIds.put(R.id.clBottom, 18);
        sViewsWithIds.put(R.id.tv_ai_service, 19);
        sViewsWithIds.put(R.id.layout_create, 20);
        sViewsWithIds.put(R.id.iv_create_bg, 21);
        sViewsWithIds.put(R.id.layout_create_txt, 22);
        sViewsWithIds.put(R.id.tvCreate, 23);
        sViewsWithIds.put(R.id.tvPrice, 24);
        sViewsWithIds.put(R.id.priceHint, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VideoRecreationActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` once and returns the 26-element array whose slots match the
        // two static tables, so the root must come from this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VideoRecreationActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in
        // `onFieldChange`. For example, slot 6 becomes `back` and slot 18 becomes `clBottom`,
        // following the ids put into `sViewsWithIds`.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[22]
            , (com.meicam.sdk.NvsLiveWindow) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartDupBinding) bindings[2]
            , (com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartRemoveWordBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.calvirix.video_recreation.databinding.VideoRecreationIncludeTransVideoVoiceBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that lets `mapBindings` find this untagged-by-id view, leaving the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so that it is part of this
        // binding's updates.
        setContainedBinding(this.smartDup);
        setContainedBinding(this.smartRemoveSubtitle);
        setContainedBinding(this.transVideoVoice);
        // Stores this binding on the root view, so that a later `bind(root)` returns the same
        // instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `mDirtyFlags` starts as all ones. Assigning 0x8 (bit 3, the entry with no
                // variable in the flag mapping) replaces it and clears bits 0–2, and that value is
                // enough to make `hasPendingBindings` true until `executeBindings` runs.
                mDirtyFlags = 0x8L;
        }
        smartDup.invalidateAll();
        smartRemoveSubtitle.invalidateAll();
        transVideoVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the three children still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smartDup.hasPendingBindings()) {
            return true;
        }
        if (smartRemoveSubtitle.hasPendingBindings()) {
            return true;
        }
        if (transVideoVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the children, so that they follow the host's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        smartDup.setLifecycleOwner(lifecycleOwner);
        smartRemoveSubtitle.setLifecycleOwner(lifecycleOwner);
        transVideoVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the constructor's count of 3: 0 is `transVideoVoice`, 1 is
        // `smartDup` and 2 is `smartRemoveSubtitle`. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTransVideoVoice((com.calvirix.video_recreation.databinding.VideoRecreationIncludeTransVideoVoiceBinding) object, fieldId);
            case 1 :
                return onChangeSmartDup((com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartDupBinding) object, fieldId);
            case 2 :
                return onChangeSmartRemoveSubtitle((com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartRemoveWordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransVideoVoice(com.calvirix.video_recreation.databinding.VideoRecreationIncludeTransVideoVoiceBinding TransVideoVoice, int fieldId) {
        // Only `BR._all`, meaning the whole child was invalidated, marks this binding dirty. Finer
        // field changes return false and leave this binding's state untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartDup(com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartDupBinding SmartDup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartRemoveSubtitle(com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartRemoveWordBinding SmartRemoveSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the bits before the children run, so that a child change arriving during
            // execution sets a fresh bit instead of being lost. This binding binds none of its own
            // views, so execution consists only of running the three children in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(smartDup);
        executeBindingsOn(smartRemoveSubtitle);
        executeBindingsOn(transVideoVoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transVideoVoice
        flag 1 (0x2L): smartDup
        flag 2 (0x4L): smartRemoveSubtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
