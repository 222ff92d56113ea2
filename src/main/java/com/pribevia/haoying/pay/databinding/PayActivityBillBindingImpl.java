/*
 * Concrete binding for the bill layout that has no variables of its own and only forwards
 * lifecycle, invalidation and execution to the included title bar binding. The constructor maps
 * the view tree into an eight-slot array, hands those views to the base class and then schedules a
 * first binding pass. Dirty flags are guarded by synchronized blocks because changes can be
 * reported from any thread while bindings run on the UI thread.
 */
package com.pribevia.haoying.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pribevia.haoying.pay.BR;
import com.pribevia.haoying.pay.R;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;

public class PayActivityBillBindingImpl extends PayActivityBillBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots cover every view the binding tracks; slot 0 is the root, which hosts the title
    // bar include stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"common_layout_titlebar"},
            new int[] {1},
            new int[] {com.pribevia.haoying.common.R.layout.common_layout_titlebar});
    // Views with ids take slots 2 to 7, the same indices the constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ms_layout, 2);
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.noData, 5);
    sViewsWithIds.put(R.id.error, 6);
    sViewsWithIds.put(R.id.loading, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PayActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PayActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 lets the base class observe the title bar binding as local field
    // 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[6]
      , (ContentLoadingProgressBar) bindings[7]
      , (MultipleStatusLayout) bindings[2]
      , (LinearLayout) bindings[5]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag keeps the view from being mistaken for an unbound layout root again.
    this.mboundView0.setTag(null);
    // Links the included binding so its changes reach onFieldChange.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1, the general rebind flag, rather than the title bar flag.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for this binding too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) on the title bar sets flag 0; other field ids are
    // ignored and return false.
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
      // Flags are reset before the child runs, so a change reported during execution schedules
      // another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
