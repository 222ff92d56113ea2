/*
 * Binds CaseDetailViewModel to the case detail screen. The view tree is mapped into six slots, and
 * one dirty-flag word records whether anything must be reapplied. Setting the model, invalidating
 * or any change in an observed LiveData sets every flag bit and asks for a rebind. executeBindings
 * then reads the model's caseDetail and isTemplate LiveData and observes them in slots 0 and 1. It
 * sends the preview video URL to the player, the title to the text in slot 2, and isTemplate to
 * the use-template text's visibility.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainActivityCaseDetailBindingImpl extends MainActivityCaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps only the two views without bound expressions to their slots: back button 4 and
        // create text 5. Slots 0 to 3 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_button_left, 4);
        sViewsWithIds.put(R.id.tv_create, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with all bits set, so the first pass applies every expression. Any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public MainActivityCaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count for indexes 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityCaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields are needed, for caseDetail and isTemplate. The views go in the
        // parent's order: slot 4 back button, slot 1 player, slot 5 create text, slot 3
        // use-template text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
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
        // model is the only variable. Any other id is declined with false.
        if (com.pribevia.haoying.main.BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.CaseDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.CaseDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets all bits rather than a single one, so every expression runs again on the next
            // pass.
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.main.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in either observed LiveData marks everything dirty. Returning true lets the
        // base class schedule the rebind.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All bits share one meaning here, so any nonzero snapshot reruns all the view updates
        // below.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<com.pribevia.haoying.main.bean.CaseListBean> modelCaseDetail = mModel != null ? mModel.getCaseDetail() : null;
            // Registering again on each pass moves the observer when the model returns a different
            // LiveData. A null model passes null and drops the observation.
            updateLiveDataRegistration(0, modelCaseDetail);
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsTemplate = mModel != null ? mModel.isTemplate() : null;
            updateLiveDataRegistration(1, modelIsTemplate);
            com.pribevia.haoying.main.bean.CaseListBean caseDetail = modelCaseDetail != null ? modelCaseDetail.getValue() : null;
            // With no model or no case value, playVideo gets a null URL and the title is set to
            // null.
            com.pribevia.haoying.common.ext.ViewBindExtKt.playVideo(this.playerView, caseDetail != null ? caseDetail.getPre_video_url() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, caseDetail != null ? caseDetail.getTitle() : null);
            // A null model or an unset LiveData passes a null Boolean straight to the visibility
            // helper.
            com.calvirix.architecture.extens.ViewBindsExtKt.bindVisibilityByShowOrGone(this.tvUseTemplate, modelIsTemplate != null ? modelIsTemplate.getValue() : null);
        }
    }
}
