/*
 * Connects the AI novel input screen's inflated layout to typed view fields and keeps an included
 * title bar binding in step with it. The public constructor has mapBindings walk the root view
 * into a fifteen-slot array. The private constructor hands those slots to the parent as typed
 * views. Dirty bits in mDirtyFlags record pending work: invalidateAll and title bar changes set
 * them, and executeBindings clears them and forwards to the title bar, since this layout binds no
 * variables of its own.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainActivityAiNovelInputBindingImpl extends MainActivityAiNovelInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, hosts the common title bar include, whose binding lands in
        // slot 2; fifteen slots cover indices 0 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_titlebar"},
            new int[] {2},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        // Each view ID below maps to its slot in the bindings array, so etDesc ends up at
        // bindings[3] and tv_price at bindings[14], matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etDesc, 3);
        sViewsWithIds.put(R.id.ivDescClear, 4);
        sViewsWithIds.put(R.id.tvCreateRandomNovel, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tvDescNum, 7);
        sViewsWithIds.put(R.id.rv_novel_model_type, 8);
        sViewsWithIds.put(R.id.ivTip, 9);
        sViewsWithIds.put(R.id.switch_role, 10);
        sViewsWithIds.put(R.id.tv_ai_service, 11);
        sViewsWithIds.put(R.id.ll_create, 12);
        sViewsWithIds.put(R.id.tv_create, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation; the all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MainActivityAiNovelInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityAiNovelInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and host views have their tags cleared once mapped; setRootTag below then tags
        // the root with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the title bar as a contained binding routes its changes into onFieldChange;
        // invalidateAll comes last so the first pass runs only after every field is set.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full invalidation covers any title bar bit
                // already pending.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included title bar also counts, so this returns true until both
        // bindings have run.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs are handled here, so every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner so its own observers follow this screen's
        // lifecycle.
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
        // Only a whole-binding change from the title bar sets bit 0x1 and returns true; any other
        // fieldId returns false and leaves the flags unchanged.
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
            // With no expressions in this layout, a pass only resets the flags and runs whatever
            // the title bar has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
}
