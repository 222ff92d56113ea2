/*
 * Binds the export screen. The model's hasWaterMark LiveData controls the watermark container
 * through bindVisibilityByShowOrGone, and its preUrl LiveData is passed to playVideo on the player
 * view. setModel, invalidateAll and the LiveData change callbacks set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes a snapshot of those bits and
 * clears them, re-reads only the values whose bits are set, re-registers the LiveData observers in
 * local slots 0 and 1, and finally runs the nested title-bar binding. LiveData changes are
 * observed only once a lifecycle owner is set, and setLifecycleOwner passes that owner to the
 * title bar as well.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.common.ext.ViewBindExtKt;
import com.pribevia.haoying.main.BR;
import com.calvirix.architecture.extens.ViewBindsExtKt;

public class MainActivityExportBindingImpl extends MainActivityExportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total, with the title-bar include from the root stored at slot 3.
        // Slots 1 and 2, the player and the watermark container, carry binding expressions and are
        // found by tag rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.common_layout_titlebar});
        // Views found only by id fill slots 4 to 12, and the private constructor reads each one
        // back by its slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.im_fullscreen_water_mark, 4);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.im_close_water_mark, 5);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.im_logo_water_mark, 6);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_save_video, 7);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_divide, 8);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_share_moment, 10);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_share_wechat, 11);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_share_tiktok, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MainActivityExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: hasWaterMark LiveData is 0, preUrl LiveData is 1 and the title bar
        // is 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout binding tags on the views that carry expressions, now that they have
        // been mapped.
        this.clWatchMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sets bit 4, which no field uses. Both masks, 0x19 and 0x1a, include it, so
                // after invalidateAll the next pass re-reads and rebinds both the watermark
                // visibility and the video URL.
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false to tell the caller the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.ExportViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 (0x8) is part of both 0x19 and 0x1a, so a new model causes both LiveData
            // fields to be re-read and their observers moved to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasWaterMark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelPreUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasWaterMark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasWaterMark, int fieldId) {
        // LiveData updates arrive with field id BR._all, so a watermark change sets bit 0 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPreUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPreUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a change arriving during the pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevia.haoying.main.vm.ExportViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPreUrl = null;
        java.lang.Boolean modelHasWaterMarkValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasWaterMark = null;
        java.lang.String modelPreUrlValue = null;

        // 0x1b covers bits 0, 1, 3 and 4. For example, a preUrl change sets 0x2: 0x2&0x1b is
        // nonzero, so the block is entered; 0x2&0x19 is 0, so the watermark read is skipped;
        // 0x2&0x1a is 0x2, so only the URL is re-read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.hasWaterMark
                        modelHasWaterMark = model.getHasWaterMark();
                    }
                    // Registration runs even when the value is null, which moves slot 0 off the
                    // previous model's LiveData when the model is null or has been replaced.
                    updateLiveDataRegistration(0, modelHasWaterMark);


                    // A null model or null LiveData leaves the value null, and that null is passed
                    // on to the view helper.
                    if (modelHasWaterMark != null) {
                        // read model.hasWaterMark.getValue()
                        modelHasWaterMarkValue = modelHasWaterMark.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (model != null) {
                        // read model.preUrl
                        modelPreUrl = model.getPreUrl();
                    }
                    updateLiveDataRegistration(1, modelPreUrl);


                    if (modelPreUrl != null) {
                        // read model.preUrl.getValue()
                        modelPreUrlValue = modelPreUrl.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only for bits 0, 3 or 4, so a preUrl update alone does not touch visibility.
            ViewBindsExtKt.bindVisibilityByShowOrGone(this.clWatchMark, modelHasWaterMarkValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for bits 1, 3 or 4, so toggling the watermark does not call playVideo
            // again.
            ViewBindExtKt.playVideo(this.playerView, modelPreUrlValue);
        }
        // The title bar is rebound on every pass after this layout's own views, whatever the flags
        // are.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hasWaterMark
        flag 1 (0x2L): model.preUrl
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
