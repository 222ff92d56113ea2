/*
 * Keeps the VIP screen's views in step with a VipViewModel through bit flags in mDirtyFlags.
 * Setting the model, or a change in one of its three LiveData fields (user info, VIP status,
 * selected product), sets a bit and requests a rebind. executeBindings later takes and clears
 * those bits, reads only the values the set bits need, and writes the derived texts and one
 * visibility into the views. LiveData observers are registered by slot number inside
 * executeBindings, and onFieldChange maps those slots back to dirty bits. Both must therefore use
 * the same numbering: 0 user info, 1 VIP status, 2 selected product.
 */
package com.pribevia.haoying.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.account.BR;
import com.pribevia.haoying.account.R;

public class AccountActivityVipBindingImpl extends AccountActivityVipBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to
        // 23 are the id-only views listed here. Slots 0 to 6 are not listed and hold the root and
        // the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBarSpace, 7);
        sViewsWithIds.put(R.id.flUserVipInfo, 8);
        sViewsWithIds.put(R.id.iv_bg_img, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.messageContainer, 11);
        sViewsWithIds.put(R.id.currentMessage, 12);
        sViewsWithIds.put(R.id.nextMessage, 13);
        sViewsWithIds.put(R.id.tvPreferential, 14);
        sViewsWithIds.put(R.id.rv_vip, 15);
        sViewsWithIds.put(R.id.autoRenewTip, 16);
        sViewsWithIds.put(R.id.tv_desc_title, 17);
        sViewsWithIds.put(R.id.iv_rights, 18);
        sViewsWithIds.put(R.id.top, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.tv_buy_back, 21);
        sViewsWithIds.put(R.id.ll_attention, 22);
        sViewsWithIds.put(R.id.tv_user, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public AccountActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size, one slot for each index from 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AccountActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields, matching LiveData slots 0 to 2. Each bindings
        // index cast here must hold a view of that type, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Forces a dirty state before the views are wired; invalidateAll below replaces it with
        // the single full-refresh bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find the views with expressions are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPay.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipTime.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so even with no model the views show defaults: amounts "0",
        // the fallback name and time, and a price of "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so this one bit makes
                // every expression re-evaluate. It replaces the pending bits rather than adding to
                // them because everything will be refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; several changes made before executeBindings runs collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those left from construction, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only layout variable; any other id returns false so the caller knows it was
        // not applied.
        if (BR.model == variableId) {
            // Throws ClassCastException if an object that is not a VipViewModel is passed for this
            // id.
            setModel((com.pribevia.haoying.account.vm.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pribevia.haoying.account.vm.VipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in every mask of executeBindings, so a new model refreshes all views and
            // re-registers all three observers against the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfo((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo>) object, fieldId);
            case 1 :
                return onChangeModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSelectItem((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.pay.ProductListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserInfo(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> ModelUserInfo, int fieldId) {
        // LiveData observers report changes with BR._all, so only that id marks the field dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsVip, int fieldId) {
        // Sets the VIP-status bit 0x2 on the same terms as the user-info handler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectItem(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.pay.ProductListBean> ModelSelectItem, int fieldId) {
        // Sets the selected-product bit 0x4 on the same terms.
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
        synchronized(this) {
            // Bits are read and cleared together under the lock. A change arriving during the pass
            // therefore sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass uses one model even if setModel runs meanwhile.
        com.pribevia.haoying.account.vm.VipViewModel model = mModel;
        // These defaults are what the views get when the model, a LiveData or its value is null:
        // amounts 0, VIP false, price 0.
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.account.UserInfo> modelUserInfo = null;
        com.pribevia.haoying.common.provider.account.UserInfo modelUserInfoGetValue = null;
        com.pribevia.haoying.common.provider.account.UserCoin modelUserInfoGetValueUserCoin = null;
        int modelUserInfoGetValueUserCoinGetFloatAmount = 0;
        int modelUserInfoGetValueUserCoinForeverAmount = 0;
        java.lang.String modelUserInfoFloatAmountString = null;
        java.lang.String modelUserInfoForeverAmountString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsVip = null;
        boolean safeUnboxModelIsVipGetValue = false;
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.common.provider.pay.ProductListBean> modelSelectItem = null;
        com.pribevia.haoying.common.provider.pay.ProductListBean modelSelectItemGetValue = null;
        float modelSelectItemGetValuePrice = 0f;
        boolean modelSelectItemGetValueAutorenewal = false;
        java.lang.String modelSelectItemPrice = null;
        java.lang.String modelMModelVipTime = null;
        java.lang.String modelUserInfoGetValueNickname = null;
        java.lang.String modelIsVipVipTimeText = null;
        java.lang.String modelIsVipUserNameText = null;

        // 0x1f is the union of the five base bits (three fields, model, full refresh). The derived
        // bits 0x20 to 0x100 are set only inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers user info, model or full refresh; the coin amounts depend only on these,
            // so a change to VIP status or product alone skips them.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.userInfo
                        modelUserInfo = model.getUserInfo();
                    }
                    // Re-registering slot 0 on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model is null.
                    updateLiveDataRegistration(0, modelUserInfo);


                    if (modelUserInfo != null) {
                        // read model.userInfo.getValue()
                        modelUserInfoGetValue = modelUserInfo.getValue();
                    }


                    if (modelUserInfoGetValue != null) {
                        // read model.userInfo.getValue().userCoin
                        modelUserInfoGetValueUserCoin = modelUserInfoGetValue.getUserCoin();
                    }


                    // With no user info or no coin object, both amounts stay 0 and show "0"; a
                    // float amount of 25 becomes the text "25".
                    if (modelUserInfoGetValueUserCoin != null) {
                        // read model.userInfo.getValue().userCoin.getFloatAmount()
                        modelUserInfoGetValueUserCoinGetFloatAmount = modelUserInfoGetValueUserCoin.getFloatAmount();
                        // read model.userInfo.getValue().userCoin.getForeverAmount()
                        modelUserInfoGetValueUserCoinForeverAmount = modelUserInfoGetValueUserCoin.getForeverAmount();
                    }


                    // read "" + model.userInfo.getValue().userCoin.getFloatAmount()
                    modelUserInfoFloatAmountString = "" + modelUserInfoGetValueUserCoinGetFloatAmount;
                    // read "" + model.userInfo.getValue().userCoin.getForeverAmount()
                    modelUserInfoForeverAmountString = "" + modelUserInfoGetValueUserCoinForeverAmount;
            }
            // 0x1b covers user info, VIP status, model or full refresh. The name text depends on
            // user info as well as VIP status, so it needs this wider mask, while the time text
            // needs only 0x1a.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read model.isVip()
                        modelIsVip = model.isVip();
                    }
                    updateLiveDataRegistration(1, modelIsVip);


                    // read safeUnbox(model.isVip().getValue())
                    safeUnboxModelIsVipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsVip != null ? modelIsVip.getValue() : null);
                // The VIP result chooses a branch bit: 0x40 asks for the VIP time and 0x20 for the
                // fallback text, so getVipTime is called only for a VIP. A null LiveData or null
                // value unboxes to false and takes the fallback.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxModelIsVipGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Likewise, 0x100 asks for the nickname and 0x80 for the fallback name. For
                // example, a VIP-status change alone (0x2) for a VIP sets 0x100, and the nickname
                // is then read although user info was not flagged.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if(safeUnboxModelIsVipGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1c covers selected product, model or full refresh. With no selected item the price
            // stays 0 and the pay text ends in "0.0". A price of 19.9f gives "19.9" after the
            // prefix, since float concatenation uses Float.toString.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.selectItem
                        modelSelectItem = model.getSelectItem();
                    }
                    updateLiveDataRegistration(2, modelSelectItem);


                    if (modelSelectItem != null) {
                        // read model.selectItem.getValue()
                        modelSelectItemGetValue = modelSelectItem.getValue();
                    }


                    // autorenewal stays false when no item is selected.
                    if (modelSelectItemGetValue != null) {
                        // read model.selectItem.getValue().autorenewal
                        modelSelectItemGetValueAutorenewal = modelSelectItemGetValue.getAutorenewal();
                        // read model.selectItem.getValue().price
                        modelSelectItemGetValuePrice = modelSelectItemGetValue.getPrice();
                    }


                    // read "确认并支付￥" + model.selectItem.getValue().price
                    modelSelectItemPrice = "确认并支付￥" + modelSelectItemGetValuePrice;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                if (model != null) {
                    // read model.getVipTime()
                    modelMModelVipTime = model.getVipTime();
                }
        }
        // Runs only for a VIP, as set above under 0x1b. It registers slot 0 again because this
        // path can run when only VIP status changed and the 0x19 block was skipped.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.userInfo
                    modelUserInfo = model.getUserInfo();
                }
                updateLiveDataRegistration(0, modelUserInfo);


                if (modelUserInfo != null) {
                    // read model.userInfo.getValue()
                    modelUserInfoGetValue = modelUserInfo.getValue();
                }


                if (modelUserInfoGetValue != null) {
                    // read model.userInfo.getValue().nickname
                    modelUserInfoGetValueNickname = modelUserInfoGetValue.getNickname();
                }
        }

        // When 0x20 is set, modelMModelVipTime is still null, but the fallback literal is chosen
        // instead, so the null is never shown.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read safeUnbox(model.isVip().getValue()) ? model.getVipTime() : "您尚未开通会员"
                modelIsVipVipTimeText = (safeUnboxModelIsVipGetValue) ? modelMModelVipTime : ("您尚未开通会员");
        }
        // For a non-VIP the nickname is never read and the fallback name is used.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read safeUnbox(model.isVip().getValue()) ? model.userInfo.getValue().nickname : "好映会员"
                modelIsVipUserNameText = (safeUnboxModelIsVipGetValue) ? modelUserInfoGetValueNickname : ("好映会员");
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

                // Only the user-info path (0x19) writes the two amounts: mboundView3 gets the
                // forever amount and mboundView4 the float amount.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserInfoForeverAmountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserInfoFloatAmountString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The selected item's autorenewal flag is passed to a view extension for
                // mboundView5, and tvPay gets the prefixed price.
                com.calvirix.architecture.extens.ViewBindsExtKt.bindVisibilityByShowOrGone(this.mboundView5, modelSelectItemGetValueAutorenewal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, modelSelectItemPrice);
        }
        // Each text view is written under the same mask that computed its text, so no view
        // receives a value that this pass did not compute.
        if ((dirtyFlags & 0x1bL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelIsVipUserNameText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTime, modelIsVipVipTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userInfo
        flag 1 (0x2L): model.isVip()
        flag 2 (0x4L): model.selectItem
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.isVip().getValue()) ? model.getVipTime() : "您尚未开通会员" == false
        flag 6 (0x40L): safeUnbox(model.isVip().getValue()) ? model.getVipTime() : "您尚未开通会员" == true
        flag 7 (0x80L): safeUnbox(model.isVip().getValue()) ? model.userInfo.getValue().nickname : "好映会员" == false
        flag 8 (0x100L): safeUnbox(model.isVip().getValue()) ? model.userInfo.getValue().nickname : "好映会员" == true
    flag mapping end*/
}
