/*
 * Binds a HomeMineViewModel to the mine-page layout. It maps the layout's 26 views, observes five
 * LiveData slots on the model, and copies their values into the header, VIP and count views. One
 * long bitmask records what has changed: bits 0x1 to 0x10 are the five observed slots, 0x20 is a
 * new model and 0x40 is a full invalidation. setModel and the onChange handlers only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock,
 * re-reads and re-registers only the LiveData whose bits are set, and then updates only the
 * matching views. model.isVip() is observed through two slots, 0 and 4, and each slot feeds
 * different views.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainFragmentMineBindingImpl extends MainFragmentMineBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at indices 12 to 25 of the
        // bindings array through this table. Indices 0 to 11 hold the views that carry
        // expressions, and those are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting, 12);
        sViewsWithIds.put(R.id.ll_user, 13);
        sViewsWithIds.put(R.id.ll_func_num, 14);
        sViewsWithIds.put(R.id.ll_pic, 15);
        sViewsWithIds.put(R.id.ll_novel, 16);
        sViewsWithIds.put(R.id.ll_vip, 17);
        sViewsWithIds.put(R.id.iv_vip_logo, 18);
        sViewsWithIds.put(R.id.ll_func, 19);
        sViewsWithIds.put(R.id.tv_my_work, 20);
        sViewsWithIds.put(R.id.tv_menu_qq_group, 21);
        sViewsWithIds.put(R.id.tv_func_teaching, 22);
        sViewsWithIds.put(R.id.tv_func_realization, 23);
        sViewsWithIds.put(R.id.tv_func_account, 24);
        sViewsWithIds.put(R.id.ll_vip_banner, 25);
    }
    /**
     * Root view kept by this class because it holds a binding expression and the base class does
     * not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These four text views are filled only in the 0x68 branch, from the model's user count
     * object.
     */
    @NonNull
    private final android.widget.TextView mForeverAmountView;
    @NonNull
    private final android.widget.TextView mNovelCountView;
    @NonNull
    private final android.widget.TextView mBizhiTaskCountView;
    @NonNull
    private final android.widget.TextView mFloatAmountView;

    // it is used to drive the dirty flags. See #executeBindings().
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns a 26-slot array, filled from the layout's binding tags
     * and from sViewsWithIds. The private constructor then unpacks that array.
     */
    public MainFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, that is, observed LiveData slots. It matches cases
        // 0 to 4 in onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.noober.background.view.BLLinearLayout) bindings[17]
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to locate these views during mapping, once each view has
        // been stored in its field.
        this.btnVipState.setTag(null);
        this.imVipLevel.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mForeverAmountView = (android.widget.TextView) bindings[5];
        this.mForeverAmountView.setTag(null);
        this.mFloatAmountView = (android.widget.TextView) bindings[6];
        this.mFloatAmountView.setTag(null);
        this.mBizhiTaskCountView = (android.widget.TextView) bindings[7];
        this.mBizhiTaskCountView.setTag(null);
        this.mNovelCountView = (android.widget.TextView) bindings[8];
        this.mNovelCountView.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipDesc.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets 0x40, so the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of OR-ing it in. Because 0x40 is part of every branch
     * mask, the next pass still re-reads all five slots and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This includes the initial -1 value, which holds
     * until the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Any other id returns false and leaves the binding unchanged, and
     * a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.HomeMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20 instead of rebinding at once. Since 0x20 is in every branch mask, swapping
     * models re-registers all five slots on the new model, or drops them when Model is null.
     */
    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.HomeMineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change, and the return value tells the base class
     * whether a rebind is needed. Example: a change on slot 3 sets 0x8 and returns true, so later
     * only the 0x68 branch re-reads the count and rewrites the four count views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserInfo((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo>) object, fieldId);
            case 2 :
                return onChangeModelVipTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserCount((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.AiUserInfoCount>) object, fieldId);
            case 4 :
                return onChangeModelIsVip1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty; any other field id returns false
     * and triggers no rebind. The four handlers below follow the same rule, each with its own bit.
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
    private boolean onChangeModelVipTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVipTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserCount(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.AiUserInfoCount> ModelUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsVip1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsVip1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every branch condition combines the slot's own bit with 0x20 and 0x40. For example, 0x62 =
     * 0x40 | 0x20 | 0x2, so user info is re-read only after an invalidation, a model change or a
     * user-info change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsVipGetValue = null;
        java.lang.String modelUserInfoNickname = null;
        com.pribevia.haoying.main.vm.HomeMineViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVip = null;
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.AiUserInfoCount> modelUserCount = null;
        int modelUserCountGetForeverAmount = 0;
        com.pribevia.haoying.common.provider.account.UserInfo modelUserInfoNullableGetValue = null;
        java.lang.String modelUserInfoAvatar = null;
        boolean modelIsVipBoolean = false;
        int modelUserCountGetFloatAmount = 0;
        int modelUserCountGetBizhiTaskCount = 0;
        int modelUserCountGetNovelCount = 0;
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> modelUserInfo = null;
        java.lang.String modelUserInfoUserNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVipTimeStr = null;
        java.lang.String modelVipTimeStrGetValue = null;
        com.pribevia.haoying.common.provider.account.AiUserInfoCount modelUserCountNullableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVip1 = null;
        java.lang.Boolean modelIsVipGetValue1 = null;
        boolean modelIsVipGetValueBoolean = false;
        java.lang.String stringFormatModelUserInfoUserNo = null;
        java.lang.String stringFormatModelUserCountGetForeverAmount = null;
        java.lang.String stringFormatModelUserCountGetNovelCount = null;
        java.lang.String stringFormatModelUserCountGetFloatAmount = null;
        java.lang.String stringFormatModelUserCountGetBizhiTaskCount = null;
        java.lang.String viewVip = null;
        java.lang.String modelIsVipNullableGetValueBooleanViewBtnVipStateAndroidStringMainMyIsVipMainMyIsNotVip = null;

        // 0x7f covers all seven known bits. When none is set, nothing is read here, and every view
        // update below is skipped too, because each uses a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.isVip()
                        modelIsVip = model.isVip();
                    }
                    // Moves the slot-0 observer onto the current LiveData. When the model is null,
                    // null is passed and the slot stops observing.
                    updateLiveDataRegistration(0, modelIsVip);


                    // A missing LiveData or a null value leaves modelIsVipGetValue null, and
                    // safeUnbox then yields false, so an unknown state is displayed as not VIP.
                    if (modelIsVip != null) {
                        // read model.isVip().getValue()
                        modelIsVipGetValue = modelIsVip.getValue();
                    }


                    // read safeUnbox(model.isVip().getValue())
                    modelIsVipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVipGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelIsVipBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(model.isVip().getValue()) ? "续费会员" : "开通会员"
                    modelIsVipNullableGetValueBooleanViewBtnVipStateAndroidStringMainMyIsVipMainMyIsNotVip = ((modelIsVipBoolean) ? "续费会员" : "开通会员");

                    // The tvVip text comes from one of two string resources, chosen by the same
                    // unboxed flag as the button label above.
                    viewVip = ((modelIsVipBoolean) ? tvVip.getResources().getString(R.string.main_my_is_vip) : tvVip.getResources().getString(R.string.main_my_is_not_vip));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.getUserInfo()
                        modelUserInfo = model.getUserInfo();
                    }
                    // Slot 1 follows the user-info LiveData, and a new UserInfo value sets bit
                    // 0x2.
                    updateLiveDataRegistration(1, modelUserInfo);


                    if (modelUserInfo != null) {
                        // read model.getUserInfo().getValue()
                        modelUserInfoNullableGetValue = modelUserInfo.getValue();
                    }


                    // With no UserInfo value, the avatar and nickname stay null and are passed on
                    // as null.
                    if (modelUserInfoNullableGetValue != null) {
                        // read model.getUserInfo().getValue().userNo
                        modelUserInfoUserNo = modelUserInfoNullableGetValue.getUserNo();
                        // read model.getUserInfo().getValue().avatar
                        modelUserInfoAvatar = modelUserInfoNullableGetValue.getAvatar();
                        // read model.getUserInfo().getValue().nickname
                        modelUserInfoNickname = modelUserInfoNullableGetValue.getNickname();
                    }

                    // String concatenation turns a null userNo into the text "null" after the
                    // fixed label. A userNo of "1024" gives the label followed by 1024.
                    stringFormatModelUserInfoUserNo = "用户ID:" + modelUserInfoUserNo;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.getVipTimeStr()
                        modelVipTimeStr = model.getVipTimeStr();
                    }
                    // Slot 2 holds the VIP-time text, whose value goes directly into tvVipDesc and
                    // may be null.
                    updateLiveDataRegistration(2, modelVipTimeStr);


                    if (modelVipTimeStr != null) {
                        // read model.getVipTimeStr().getValue()
                        modelVipTimeStrGetValue = modelVipTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.getUserCount()
                        modelUserCount = model.getUserCount();
                    }
                    updateLiveDataRegistration(3, modelUserCount);


                    if (modelUserCount != null) {
                        // read model.getUserCount().getValue()
                        modelUserCountNullableGetValue = modelUserCount.getValue();
                    }


                    // When the count object is null, all four counts keep their default of 0, so
                    // each count view shows "0".
                    if (modelUserCountNullableGetValue != null) {
                        // read model.getUserCount().getValue().foreverAmount
                        modelUserCountGetForeverAmount = modelUserCountNullableGetValue.getForeverAmount();
                        // read model.getUserCount().getValue().novelCount
                        modelUserCountGetNovelCount = modelUserCountNullableGetValue.getNovelCount();
                        // read model.getUserCount().getValue().floatAmount
                        modelUserCountGetFloatAmount = modelUserCountNullableGetValue.getFloatAmount();
                        // read model.getUserCount().getValue().bizhiTaskCount
                        modelUserCountGetBizhiTaskCount = modelUserCountNullableGetValue.getBizhiTaskCount();
                    }

                    // Concatenating with the empty string turns each int into its decimal text;
                    // for example, a foreverAmount of 12 gives "12".
                    stringFormatModelUserCountGetForeverAmount = "" + modelUserCountGetForeverAmount;
                    stringFormatModelUserCountGetNovelCount = "" + modelUserCountGetNovelCount;
                    stringFormatModelUserCountGetFloatAmount = "" + modelUserCountGetFloatAmount;
                    stringFormatModelUserCountGetBizhiTaskCount = "" + modelUserCountGetBizhiTaskCount;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.isVip()
                        modelIsVip1 = model.isVip();
                    }
                    // Slot 4 observes the same model.isVip() LiveData as slot 0, but its bit 0x10
                    // drives only the selected state of imVipLevel.
                    updateLiveDataRegistration(4, modelIsVip1);


                    if (modelIsVip1 != null) {
                        // read model.isVip().getValue()
                        modelIsVipGetValue1 = modelIsVip1.getValue();
                    }


                    // read safeUnbox(model.isVip().getValue())
                    modelIsVipGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVipGetValue1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The button label, the tvVip text and the tvVipDesc visibility all update together
            // whenever 0x1, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVipState, modelIsVipNullableGetValueBooleanViewBtnVipStateAndroidStringMainMyIsVipMainMyIsNotVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVip, viewVip);
            // Visibility is driven by the boxed value, which may be null, not by the unboxed flag
            // that the texts use.
            com.calvirix.architecture.extens.ViewBindsExtKt.bindVisibilityByShowOrGone(this.tvVipDesc, modelIsVipGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Selected is true only when isVip holds true; a null value unboxes to false.
            this.imVipLevel.setSelected(modelIsVipGetValueBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Avatar, id text and nickname are written together from one UserInfo snapshot.
            com.pribevia.haoying.common.ext.ViewBindExtKt.setCircleImg(this.ivHead, modelUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stringFormatModelUserInfoUserNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelUserInfoNickname);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mForeverAmountView, stringFormatModelUserCountGetForeverAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFloatAmountView, stringFormatModelUserCountGetFloatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBizhiTaskCountView, stringFormatModelUserCountGetBizhiTaskCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNovelCountView, stringFormatModelUserCountGetNovelCount);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The tvVipDesc text follows bit 0x4, while its visibility follows 0x1, so either can
            // change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDesc, modelVipTimeStrGetValue);
        }
    }
}
