/*
 * Binds the AI novel preview detail layout: it maps nine slots into the parent's typed fields and
 * pushes the videoUrl variable into the player view. setVideoUrl, or setVariable with BR.videoUrl,
 * stores the URL, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and calls playVideo only when the URL or everything was invalidated. The
 * included title bar is the one observed field, and its invalidation, pending state, lifecycle
 * owner and bindings are forwarded alongside this binding's own.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainActivityAiNovelPreviewDetailBindingImpl extends MainActivityAiNovelPreviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar include sits directly under the root in slot 0 and fills slot 2; slot 1,
        // the player view, has no ID entry below yet is still cast from bindings[1] in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {2},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_prev, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv_scene_content, 6);
        sViewsWithIds.put(R.id.ll_recreate, 7);
        sViewsWithIds.put(R.id.tv_create_same, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 title bar changed, 0x2 videoUrl set, 0x4 full invalidation; the all-ones start
     * value lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MainActivityAiNovelPreviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityAiNovelPreviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The player view carries the videoUrl binding, so its tag is cleared like the root's once
        // mapped.
        this.playerView.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone still replays the video on the next pass, since 0x4 falls
                // inside the 0x6 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // BR.videoUrl is the only recognised ID and unknown IDs return false; a non-String value
        // fails the cast with ClassCastException.
        if (BR.videoUrl == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoUrl(@Nullable String VideoUrl) {
        // The field is written before the flag so the next pass reads the new URL; setting the
        // same URL again still marks it dirty, so playVideo is called again.
        this.mVideoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's videoUrl property are notified, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.videoUrl);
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
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
        // Only a whole-binding change from the title bar sets bit 0x1 and returns true; other
        // field IDs return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setVideoUrl arriving during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so it holds at least the URL whose bit was cleared.
        java.lang.String videoUrl = mVideoUrl;

        // 0x6: videoUrl changed or full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a title bar change alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0,
                // so playVideo is skipped; after setVideoUrl, 0x2 & 0x6 is 0x2 and it runs with
                // the current, possibly null, URL.
                com.pribevia.haoying.common.ext.ViewBindExtKt.playVideo(this.playerView, videoUrl);
        }
        // Title bar bindings run on every pass, after the player update.
        executeBindingsOn(titlebar);
    }
}
