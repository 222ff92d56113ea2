/*
 * Keeps a user-profile layout in step with a UserInfoViewModel: the model's userInfo LiveData
 * supplies the avatar, user number and nickname shown in three views, and an included title-bar
 * binding is refreshed alongside them. Setters and change callbacks only set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits
 * and rewrites only what they cover. The constructor must run mapBindings first, since every view
 * field comes from the slot array it fills.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainActivityUserBindingImpl extends MainActivityUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 0 is the root, and its include of the shared title-bar layout
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {4},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 5 to 10; slots 1 to 3 have no id entry here and are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.tv_head, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.ll_id, 7);
        sViewsWithIds.put(R.id.ll_grant, 8);
        sViewsWithIds.put(R.id.ll_del_account, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set, so nothing counts as bound before the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: model.userInfo as field 0 and the title
        // bar as field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag once the view has been mapped.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding so that its changes arrive here as local field 1.
        setContainedBinding(this.titlebar);
        this.userName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 lies inside the 0xd mask in executeBindings, so
                // every view is still rewritten.
                mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included title bar also counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.UserInfoViewModel) variable);
        }
        else {
            // Any id other than BR.model is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.UserInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so a new model, including null, rewrites all three
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the title bar observes the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfo((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo>) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserInfo(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> ModelUserInfo, int fieldId) {
        // Only a whole-object change is acted on; returning true asks the base class to schedule a
        // rebind.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevia.haoying.main.vm.UserInfoViewModel Model = mModel;
        java.lang.String modelUserInfoUserNo = null;
        com.pribevia.haoying.common.provider.account.UserInfo modelUserInfoValue = null;
        java.lang.String modelUserInfoUserName = null;
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> modelUserInfo = null;
        java.lang.String modelUserInfoAvatar = null;

        // 0xd is 0x1|0x4|0x8; a title-bar-only change gives 0x2 & 0xd = 0, so the user fields are
        // skipped and only the title bar is bound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read model.userInfo
                    modelUserInfo = Model.getUserInfo();
                }
                // Points the field-0 observer at whichever LiveData the current model returns; a
                // null model passes null here.
                updateLiveDataRegistration(0, modelUserInfo);


                if (modelUserInfo != null) {
                    // read model.userInfo.value
                    modelUserInfoValue = modelUserInfo.getValue();
                }


                // With no model, no LiveData or a null value, all three strings stay null and the
                // views are set from null.
                if (modelUserInfoValue != null) {
                    // read model.userInfo.value.userNo
                    modelUserInfoUserNo = modelUserInfoValue.getUserNo();
                    // read model.userInfo.value.avatar
                    modelUserInfoAvatar = modelUserInfoValue.getAvatar();
                    // read model.userInfo.value.nickname
                    modelUserInfoUserName = modelUserInfoValue.getNickname();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pribevia.haoying.common.ext.ViewBindExtKt.setCircleImg(this.ivHead, modelUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserInfoUserNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelUserInfoUserName);
        }
        // The title bar is bound on every pass, whatever the flags are.
        executeBindingsOn(titlebar);
    }

    /* flag mapping
        flag 0 (0x1L): model.userInfo
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
