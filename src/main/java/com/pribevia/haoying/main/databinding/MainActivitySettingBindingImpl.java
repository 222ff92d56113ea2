/*
 * Binds the settings screen layout to a settings view model and keeps two views in step with it.
 * The constructor maps the inflated view tree into a 20-slot array, passes the typed views to the
 * superclass, and schedules a full rebind. Setting the model, a change in either observed
 * LiveData, or a change in the included title bar each set one bit in a shared dirty-flag word.
 * The rebind request later leads to executeBindings, which copies and clears those bits and
 * updates only the views whose inputs changed. The isVip value drives one plain view's visibility,
 * and the user number from userInfo fills the user-id text.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivitySettingBindingImpl extends MainActivitySettingBinding  {

    /**
     * Describes the one included layout: under the root at index 0 the title bar layout is
     * included, and its binding goes into slot 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the count passed to mapBindings, covering slots 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {3},
            new int[] {R.layout.common_layout_titlebar});
        // Views that have ids but no binding expressions get fixed slots 4 to 19. Slots 0 to 3 are
        // the root, the two tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_user_id, 4);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_copy_user_id, 5);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_phone, 6);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_phone, 7);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_bind_phone, 8);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_privacy, 9);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_email, 10);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_email, 11);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.btn_copy_email, 12);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_individuation, 13);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.switch_individuation, 14);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_authority, 15);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_feedback, 16);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_del_account, 17);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.rl_test, 18);
        sViewsWithIds.put(com.pribevia.haoying.main.R.id.tvLogout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view whose visibility follows isVip; its slot 2 comes from its binding tag, not from an
     * id.
     */
    @NonNull
    private final android.view.View mboundView2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 20-entry array, indexed by binding tag or by
     * sViewsWithIds, which the private constructor unpacks.
     */
    public MainActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects: isVip, userInfo and titlebar. They
        // match localFieldId cases 0 to 2 in onFieldChange. Each cast must match the slot the view
        // was given, e.g. slot 8 is the bind-phone button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[14]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views carried binding tags used during mapping; clearing them leaves those views
        // with no tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the title bar so that its change notifications reach onFieldChange as local
        // field 2.
        setContainedBinding(this.titlebar);
        this.tvUserId.setTag(null);
        setRootTag(root);
        // Starts with a full rebind. The 0x10 bit passes every mask tested in executeBindings, so
        // the first pass pushes all initial values.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with the full-rebind bit 0x10, and invalidates the
     * nested title bar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the title bar has pending bindings of its
     * own. The lock guards only the read of the flag word.
     */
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

    /**
     * Only the model variable id is accepted, and any other id returns false with nothing changed.
     * A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; the next pass then finds no LiveData and binds null to both views.
     */
    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the owner to the title bar too, so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id used in updateLiveDataRegistration or setContainedBinding. An
     * unknown id returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserInfo((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo>) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and LiveData updates arrive this way.
     * Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeModelIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserInfo(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> ModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings tests; the title bar is executed at the end
     * of every pass anyway.
     */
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsVipGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVip = null;
        java.lang.String modelUserInfoUserNo = null;
        com.pribevia.haoying.common.provider.account.UserInfo modelUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> modelUserInfo = null;
        com.pribevia.haoying.main.vm.SettingViewModel model = mModel;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, so a change to isVip, userInfo, the model, or a full
        // rebind means reading from the model.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is isVip, model and full rebind. After setModel only 0x8 is set; 0x8 & 0x19
                // is nonzero, so isVip is read again.
                if((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.isVip
                            modelIsVip = model.isVip();
                        }
                        // Watches the current isVip LiveData under id 0 and replaces any earlier
                        // one. Passing null stops watching when there is no model.
                        updateLiveDataRegistration(0, modelIsVip);


                        if (modelIsVip != null) {
                            // read model.isVip.getValue()
                            modelIsVipGet = modelIsVip.getValue();
                        }
                }

                // 0x1a is userInfo, model and full rebind. A change to isVip alone (0x1) fails
                // this test, so the user number is not read again.
                if((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.userInfo
                            modelUserInfo = model.getUserInfo();
                        }
                        // Same registration rule as for isVip, under id 1.
                        updateLiveDataRegistration(1, modelUserInfo);


                        if (modelUserInfo != null) {
                            // read model.userInfo.getValue()
                            modelUserInfoGetValue = modelUserInfo.getValue();
                        }


                        // With no model, no LiveData or no UserInfo value, userNo stays null and
                        // the text is set from null.
                        if (modelUserInfoGetValue != null) {
                            // read model.userInfo.getValue().userNo
                            modelUserInfoUserNo = modelUserInfoGetValue.getUserNo();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The visibility helper receives a Boolean that is null when there is no model or the
            // LiveData holds no value yet.
            com.calvirix.architecture.extens.ViewBindsExtKt.bindVisibilityByShowOrGone(this.mboundView2, modelIsVipGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, modelUserInfoUserNo);
        }
        // The included title bar runs its own pending bindings in the same pass, after this
        // layout's views.
        executeBindingsOn(titlebar);
    }
    /* flag mapping
        flag 0 (0x1L): model.isVip
        flag 1 (0x2L): model.userInfo
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): model
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
