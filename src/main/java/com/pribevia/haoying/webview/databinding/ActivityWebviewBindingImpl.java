/*
 * Binds activity_webview and pushes the model's page URL into the IWebView. setModel,
 * invalidateAll and a change in the observed LiveData set every bit of mDirtyFlags and ask for a
 * rebind. executeBindings then clears the flags and reads the URL. Invalidation, pending checks,
 * the lifecycle owner and execution are also passed on to the title bar binding.
 */
package com.pribevia.haoying.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.webview.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, at index 0, includes common_layout_titlebar, whose binding lands at index 2 of
        // the three-slot bindings array; the WebView takes index 1.
        sIncludes.setIncludes(0,
            new String[] {"common_layout_titlebar"},
            new int[] {2},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[2]
            , (com.pribevia.haoying.webview.IWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = -1L;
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
        return titlebar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.pribevia.haoying.BR.model == variableId) {
            setModel((com.pribevia.haoying.webview.vm.WebPageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.pribevia.haoying.webview.vm.WebPageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(com.pribevia.haoying.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported for the whole object marks everything dirty and returns true, which
        // asks for a rebind; other field ids are ignored.
        if (fieldId == com.pribevia.haoying.BR._all) {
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
        // Flags are read and cleared under the lock, so a change that arrives while binding runs
        // sets them again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> modelWebPageUrl = mModel != null ? mModel.getWebPageUrl() : null;
            // Registering the LiveData, or null when there is no model, makes later URL changes
            // come back through onFieldChange.
            updateLiveDataRegistration(0, modelWebPageUrl);
            // IWebView.setUrl ignores a null or empty URL and one it already shows, so rebinding
            // with an unchanged value does not reload the page.
            this.webview.setUrl(modelWebPageUrl != null ? modelWebPageUrl.getValue() : null);
        }
        executeBindingsOn(titlebar);
    }
}
