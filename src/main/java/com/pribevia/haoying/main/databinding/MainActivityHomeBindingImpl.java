/*
 * Applies a HomeViewModel's current tab to the five bottom tab labels of the home screen. Each
 * time the model or its curTab LiveData changes, a dirty bit is set and a rebind requested.
 * executeBindings then compares the current tab against each HomeTab constant and gives the
 * matching label the checked text color. For four of the tabs it also sets a checked top icon,
 * while the rest get unchecked ones. The curTab LiveData is observed as local field 0, so later
 * tab switches reach onFieldChange without a new model being set.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainActivityHomeBindingImpl extends MainActivityHomeBinding  {

    /**
     * No layouts are included here, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions and are found by id: the pager in slot 6, the
        // tab background in 7 and the tab strip in 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpContent, 6);
        sViewsWithIds.put(R.id.tabBg, 7);
        sViewsWithIds.put(R.id.llTabRoot, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // execute bindings dirty flag
    private long mDirtyFlags = -1L;

    public MainActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five tab labels at 1 to 5, and the three id-only views at
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the curTab LiveData. Label slots map as follows: 1 is
        // make, 2 case, 3 center make, 4 school and 5 mine.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the root and each tab label.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCaseTab.setTag(null);
        this.tvCenterMakeTab.setTag(null);
        this.tvMakeTab.setTag(null);
        this.tvMineTab.setTag(null);
        this.tvSchoolTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means curTab changed, 0x2 the model was replaced, and 0x4 a full
                // rebind. Every bit falls in the single mask 0x7, so any of them redraws all five
                // tabs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pribevia.haoying.main.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pribevia.haoying.main.vm.HomeViewModel Vm) {
        // Setting 0x2 makes the next pass register the new model's curTab LiveData in slot 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the curTab LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurTab((androidx.lifecycle.MutableLiveData<com.pribevia.haoying.main.vm.HomeTab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurTab(androidx.lifecycle.MutableLiveData<com.pribevia.haoying.main.vm.HomeTab> VmCurTab, int fieldId) {
        // Only whole-object changes set 0x1 and ask for a rebind.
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
        // Copy-and-clear under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.pribevia.haoying.main.vm.HomeViewModel vm = mVm;
        // vm.curTab
        androidx.lifecycle.MutableLiveData<com.pribevia.haoying.main.vm.HomeTab> vmCurTab = null;
        // vm.curTab.getValue()
        com.pribevia.haoying.main.vm.HomeTab vmCurTabGetValue = null;
        boolean vmCurTabGetValueCenterMake = false;
        boolean vmCurTabGetValueSchool = false;
        boolean vmCurTabGetValueMake = false;
        boolean vmCurTabGetValueMine = false;
        boolean vmCurTabGetValueCase = false;
        android.graphics.drawable.Drawable tvCaseTabDrawableTop = null;
        android.graphics.drawable.Drawable tvCenterMakeTabDrawableTop = null;
        android.graphics.drawable.Drawable tvMakeTabDrawableTop = null;
        android.graphics.drawable.Drawable tvMineTabDrawableTop = null;
        android.graphics.drawable.Drawable tvSchoolTabDrawableTop = null;
        int tvCaseTabTextColor = 0;
        int tvCenterMakeTabTextColor = 0;
        int tvMakeTabTextColor = 0;
        int tvMineTabTextColor = 0;
        int tvSchoolTabTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                    // read vm.curTab
                    vmCurTab = (vm != null) ? vm.getCurTab() : null;
                    // Moves the slot 0 observer to this LiveData. With no model the LiveData is
                    // null, and nothing is observed.
                    updateLiveDataRegistration(0, vmCurTab);

                    if (vmCurTab != null) {
                        // read vm.curTab.getValue()
                        vmCurTabGetValue = vmCurTab.getValue();
                    }

                    // With no model, no LiveData or no value, the tab is null and all five flags
                    // stay false, so every label shows the unchecked color and icon. At most one
                    // flag is true, since the comparisons are against distinct enum constants.
                    vmCurTabGetValueCenterMake = (vmCurTabGetValue == com.pribevia.haoying.main.vm.HomeTab.CENTER_MAKE);
                    vmCurTabGetValueSchool = (vmCurTabGetValue == com.pribevia.haoying.main.vm.HomeTab.SCHOOL);
                    vmCurTabGetValueMake = (vmCurTabGetValue == com.pribevia.haoying.main.vm.HomeTab.MAKE);
                    vmCurTabGetValueMine = (vmCurTabGetValue == com.pribevia.haoying.main.vm.HomeTab.MINE);
                    vmCurTabGetValueCase = (vmCurTabGetValue == com.pribevia.haoying.main.vm.HomeTab.CASE);

                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmCurTabGetValueCenterMake) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmCurTabGetValueSchool) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmCurTabGetValueMake) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmCurTabGetValueMine) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmCurTabGetValueCase) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // the center tab keeps the same icon whether checked or not
                    tvCenterMakeTabDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCenterMakeTab.getContext(), R.drawable.main_home_tab_center_make);
                    // For example, when curTab holds MAKE, only vmCurTabGetValueMake is true.
                    // tvMakeTab gets main_home_tab_make_y and the checked color, the school, mine
                    // and case labels get school_2, mine_n and case_2, and the center label keeps
                    // its icon with the unchecked color.
                    tvCenterMakeTabTextColor = getColorFromResource(this.tvCenterMakeTab, vmCurTabGetValueCenterMake ? R.color.main_home_tab_txt_checked : R.color.main_home_tab_txt_uncheck);
                    tvSchoolTabTextColor = getColorFromResource(this.tvSchoolTab, vmCurTabGetValueSchool ? R.color.main_home_tab_txt_checked : R.color.main_home_tab_txt_uncheck);
                    tvSchoolTabDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSchoolTab.getContext(), vmCurTabGetValueSchool ? R.drawable.main_home_tab_school_1 : R.drawable.main_home_tab_school_2);
                    tvMakeTabDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMakeTab.getContext(), vmCurTabGetValueMake ? R.drawable.main_home_tab_make_y : R.drawable.main_home_tab_make_n);
                    tvMakeTabTextColor = getColorFromResource(this.tvMakeTab, vmCurTabGetValueMake ? R.color.main_home_tab_txt_checked : R.color.main_home_tab_txt_uncheck);
                    tvMineTabDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMineTab.getContext(), vmCurTabGetValueMine ? R.drawable.main_home_tab_mine_y : R.drawable.main_home_tab_mine_n);
                    tvMineTabTextColor = getColorFromResource(this.tvMineTab, vmCurTabGetValueMine ? R.color.main_home_tab_txt_checked : R.color.main_home_tab_txt_uncheck);
                    tvCaseTabTextColor = getColorFromResource(this.tvCaseTab, vmCurTabGetValueCase ? R.color.main_home_tab_txt_checked : R.color.main_home_tab_txt_uncheck);
                    tvCaseTabDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCaseTab.getContext(), vmCurTabGetValueCase ? R.drawable.main_home_tab_case_1 : R.drawable.main_home_tab_case_2);
        }
        // All five labels are written together, because a tab change must uncheck the old tab and
        // check the new one in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCaseTab, tvCaseTabDrawableTop);
            this.tvCaseTab.setTextColor(tvCaseTabTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCenterMakeTab, tvCenterMakeTabDrawableTop);
            this.tvCenterMakeTab.setTextColor(tvCenterMakeTabTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvMakeTab, tvMakeTabDrawableTop);
            this.tvMakeTab.setTextColor(tvMakeTabTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvMineTab, tvMineTabDrawableTop);
            this.tvMineTab.setTextColor(tvMineTabTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvSchoolTab, tvSchoolTabDrawableTop);
            this.tvSchoolTab.setTextColor(tvSchoolTabTextColor);
        }
    }
}
