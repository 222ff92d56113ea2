/*
 * Binds CourseDetailViewModel to the course detail screen, which includes the shared title bar
 * layout as a child binding. The tree is mapped into six slots, with the title bar's binding in
 * slot 4. One dirty-flag word marks pending work, and each change sets all of its bits.
 * Invalidation, pending checks, lifecycle owner and execution are passed on to the title bar.
 * executeBindings observes the model's resource LiveData in slot 0 and sends its URL to the
 * player, its title to the text in slot 2 and its content to the text in slot 3.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainActivityCourseDetailBindingImpl extends MainActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same six slots as the mapping. The entry for index 0 puts
        // common_layout_titlebar under the root, in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_layout_titlebar"},
            new int[] {4},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The create text is the only plain view found by id, in slot 5.
        sViewsWithIds.put(R.id.tv_create, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public MainActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed field, for resource. The parent receives slot 1 player, slot 4 title
        // bar binding and slot 5 create text.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the title bar as a child, so its bindings are driven through this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        // Invalidating also dirties the title bar, so both are fully reapplied on the next pass.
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
        // Pending if this binding's flags or the title bar's are set.
        return titlebar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.pribevia.haoying.main.BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.CourseDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.CourseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.main.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar's LiveData observers follow the same lifecycle as this screen.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the observed resource marks everything dirty, and true asks for a rebind.
        if (fieldId == com.pribevia.haoying.main.BR._all) {
            synchronized(this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under the lock, so a change made during the pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<com.pribevia.haoying.main.bean.SchoolListBean> modelResource = mModel != null ? mModel.getResource() : null;
            // A null model clears the observation in slot 0.
            updateLiveDataRegistration(0, modelResource);
            com.pribevia.haoying.main.bean.SchoolListBean resource = modelResource != null ? modelResource.getValue() : null;
            // With no model or no resource value, the player gets a null URL and both texts are
            // set to null.
            com.pribevia.haoying.common.ext.ViewBindExtKt.playVideo(this.playerView, resource != null ? resource.getUrl() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resource != null ? resource.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resource != null ? resource.getContent() : null);
        }
        // Runs outside the dirty check, so the title bar gets its pass even when this binding had
        // nothing to update.
        executeBindingsOn(titlebar);
    }
}
