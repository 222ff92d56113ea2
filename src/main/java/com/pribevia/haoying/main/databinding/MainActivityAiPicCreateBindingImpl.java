/*
 * Concrete binding for the picture creation layout: one tree walk fills a 36-slot array, the typed
 * entries go to the parent constructor by position, and a 64-bit mask records pending work.
 * setModel only stores the AIPicModel and raises no flag. executeBindings reads no model data, so
 * the only bindings it runs are the included title bar's. The title bar is invalidated, queried,
 * given the lifecycle owner and executed from here. Its whole-object changes set flag 0x1,
 * invalidateAll sets 0x4, and executeBindings clears all flags.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.BR;

public class MainActivityAiPicCreateBindingImpl extends MainActivityAiPicCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots: 0 is the root, 1 the included title bar, and 2 through 35 the views with ids;
        // the include is declared on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {1},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.etDesc maps to 3, and
        // the private constructor passes bindings[3] as etDesc.
        sViewsWithIds.put(R.id.tv_img_txt, 2);
        sViewsWithIds.put(R.id.etDesc, 3);
        sViewsWithIds.put(R.id.tvAIWrite, 4);
        sViewsWithIds.put(R.id.tvRandomTxt, 5);
        sViewsWithIds.put(R.id.tvIncantation, 6);
        sViewsWithIds.put(R.id.tvDescClear, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tvDescNum, 9);
        sViewsWithIds.put(R.id.ll_size_34, 10);
        sViewsWithIds.put(R.id.tv_size_34, 11);
        sViewsWithIds.put(R.id.tv_size_34_desc, 12);
        sViewsWithIds.put(R.id.ll_size_43, 13);
        sViewsWithIds.put(R.id.tv_size_43, 14);
        sViewsWithIds.put(R.id.tv_size_43_desc, 15);
        sViewsWithIds.put(R.id.ll_size_916, 16);
        sViewsWithIds.put(R.id.tv_size_916, 17);
        sViewsWithIds.put(R.id.tv_size_916_desc, 18);
        sViewsWithIds.put(R.id.ll_size_169, 19);
        sViewsWithIds.put(R.id.tv_size_169, 20);
        sViewsWithIds.put(R.id.tv_size_169_desc, 21);
        sViewsWithIds.put(R.id.ll_size_11, 22);
        sViewsWithIds.put(R.id.tv_size_11, 23);
        sViewsWithIds.put(R.id.tv_size_11_desc, 24);
        sViewsWithIds.put(R.id.rvModel, 25);
        sViewsWithIds.put(R.id.rvStyle, 26);
        sViewsWithIds.put(R.id.tv_pic_num_1, 27);
        sViewsWithIds.put(R.id.tv_pic_num_3, 28);
        sViewsWithIds.put(R.id.tv_pic_num_5, 29);
        sViewsWithIds.put(R.id.tv_ai_service, 30);
        sViewsWithIds.put(R.id.layout_create, 31);
        sViewsWithIds.put(R.id.tvCreate, 32);
        sViewsWithIds.put(R.id.tvPrice, 33);
        sViewsWithIds.put(R.id.layout_progress, 34);
        sViewsWithIds.put(R.id.tv_to_recreate, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityAiPicCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must cover the highest slot used in sIncludes and sViewsWithIds, which is
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MainActivityAiPicCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: layoutCreate
        // is bindings[31] while the title bar is bindings[1]. Each cast must match the view class
        // the layout actually uses.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (com.noober.background.view.BLTextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[35]
            );
        // Slot 0 is the root ConstraintLayout. Its layout tag is cleared, and setRootTag then
        // stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding as its container.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x4, the invalidate-all bit; the model bit 0x2 is
                // not set here.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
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
        // Returns true if the title bar has pending work, since executeBindings runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.pribevia.haoying.main.vm.AIPicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.main.vm.AIPicModel Model) {
        // Stores the reference only: no flag is raised and no rebind is requested, so this call
        // does not update the views.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
        // Only BR._all marks the title bar dirty; a change to a single field id returns false.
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
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change during the run
            // leaves fresh flags for another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; this layout's own views get no values in this
        // pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
