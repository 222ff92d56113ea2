/*
 * Feeds the video path from PreviewViewModel into the StyledPlayerView at slot 1 through
 * ViewBindExtKt.playVideo. setModel stores the model, sets dirty bit 0x4 and schedules a rebind.
 * executeBindings then reads model.getVideoPath(), observes that LiveData as local field 0 and
 * passes its current value to the player. Later changes to the LiveData come back through
 * onFieldChange as bit 0x1 and take the same path. The included title bar is a contained binding,
 * observed as local field 1 and rebound at the end of every pass.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityPreviewBindingImpl extends MainActivityPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the player view, 2 the included title bar, and 3 to 8 the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {2},
            new int[] {R.layout.common_layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_save, 3);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.line, 4);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_btn, 5);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_moment, 6);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_wechat, 7);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_tiktok, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.exoplayer2.ui.StyledPlayerView mboundView1;

    public MainActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the model.videoPath LiveData and 1 is the title bar.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1];
        // The player is mapped from its binding tag rather than an id, and the tag is cleared once
        // it is stored here.
        this.mboundView1.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies inside the mask 0xd, so a full invalidation
                // re-reads the video path.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is recognised; any other id leaves the model untouched and returns false.
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.PreviewViewModel Model) {
        // A null model is accepted; the next pass then registers no LiveData and passes null to
        // playVideo.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the model property to this binding's observers, separately from scheduling its
        // own rebind.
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
                // The cast matches what executeBindings registers at index 0 through
                // updateLiveDataRegistration.
                return onChangeModelVideoPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVideoPath(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVideoPath, int fieldId) {
        // Only a whole-object change (BR._all) marks the video path dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so the pass works on a snapshot while new
        // changes set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevia.haoying.main.vm.PreviewViewModel model = mModel;
        java.lang.String modelVideoPathGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVideoPath = null;

        // 0xd is 0x1 | 0x4 | 0x8: the path changed, the model was replaced, or everything was
        // invalidated. For example, after setModel the flags are 0x4, and 0x4 & 0xd = 0x4 so the
        // path is read, while a title bar change alone (0x2 & 0xd = 0) skips the read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.videoPath
                    modelVideoPath = model.getVideoPath();
                }
                // Runs even when modelVideoPath is null, which swaps out the previous registration
                // so an old model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, modelVideoPath);


                // getValue can be null before the LiveData is first set, and that null then
                // reaches playVideo.
                if (modelVideoPath != null) {
                    // read model.videoPath.getValue()
                    modelVideoPathGetValue = modelVideoPath.getValue();
                }
        }
        // Same mask as the read above, so the player is updated exactly when the value was
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.pribevia.haoying.common.ext.ViewBindExtKt.playVideo(this.mboundView1, modelVideoPathGetValue);
        }
        // The title bar is rebound on every pass, whichever bits were set.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.videoPath
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
