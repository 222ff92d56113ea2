/*
 * Binds the main_fragment_make layout, finding seven id-tagged views under a root LinearLayout and
 * passing them to MainFragmentMakeBinding. It accepts the makeModel variable through setVariable
 * or setMakeModel, which only store it in the base field. The constructor maps the views, clears
 * the root tag, records the binding on the root and then invalidates. executeBindings only clears
 * the dirty flag, because no expression reads the model.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainFragmentMakeBindingImpl extends MainFragmentMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and llOpenVip, iv_vip, ivFuncAiPic, ivFuncAiNovel, tab, viewpager
        // and loading take slots 1 to 7 in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOpenVip, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
        sViewsWithIds.put(R.id.ivFuncAiPic, 3);
        sViewsWithIds.put(R.id.ivFuncAiNovel, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainFragmentMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainFragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order:
        // ivFuncAiNovel is slot 4, ivFuncAiPic 3, ivVip 2, llOpenVip 1, loading 7, tab 5 and
        // viewpager 6. Swapping two of them would put the wrong views in the fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read during mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, and any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.makeModel is accepted. A value that is not null and not a HomeMakeViewModel
        // throws ClassCastException, and null is stored as null.
        if (BR.makeModel == variableId) {
            setMakeModel((com.pribevia.haoying.main.vm.HomeMakeViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout does not declare that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMakeModel(@Nullable com.pribevia.haoying.main.vm.HomeMakeViewModel MakeModel) {
        // Writes the base class's bindable field directly, with no dirty flag, no change
        // notification and no rebind request.
        this.mMakeModel = MakeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without reading the model, because the layout has no expressions
            // that use it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
