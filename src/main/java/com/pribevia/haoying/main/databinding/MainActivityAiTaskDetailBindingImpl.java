/*
 * Fills the task-detail binding's fields from the inflated tree and drives its only binding work,
 * the included title bar. The constructor maps the tree into a 13-slot array, hands the slots to
 * the inherited fields and marks the binding dirty. A title bar change or invalidateAll sets a bit
 * in mDirtyFlags, hasPendingBindings reports those bits together with the title bar's state, and
 * executeBindings clears the bits and runs the title bar's bindings.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityAiTaskDetailBindingImpl extends MainActivityAiTaskDetailBinding  {

  /**
   * Slot 0, the root, includes the common title bar layout, whose binding goes to slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the view ids to slots 2 to 12, which together with slots 0 and 1 make up the 13 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"common_layout_titlebar"},
        new int[] {1},
        new int[] {R.layout.common_layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.layout_1, 2);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.iv_pic, 3);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_tips, 4);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size, 5);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_model, 6);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_style, 7);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_time, 8);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.ll_recreate, 9);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_recreate, 10);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_price, 11);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_download, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainActivityAiTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MainActivityAiTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the number of observed local fields: only the title bar binding, handled as
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.noober.background.view.BLImageView) bindings[3]
      , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[2]
      , (com.noober.background.view.BLLinearLayout) bindings[9]
      , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[1]
      , (com.noober.background.view.BLTextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (com.noober.background.view.BLTextView) bindings[11]
      , (com.noober.background.view.BLTextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (com.noober.background.view.BLTextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's marker tag is cleared here and then replaced by setRootTag, so a later bind(view)
    // on this root finds this binding.
    this.mboundView0.setTag(null);
    // Makes the title bar a contained binding, so its bindings run from executeBindingsOn during
    // this binding's pass.
    setContainedBinding(this.titlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 (flag 1) stands for a full invalidation; the title bar is invalidated on its own
        // because it keeps separate flags.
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
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and the method returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only a whole-object change (BR._all) of the title bar sets 0x1 and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The cleared flags are not read; whichever bit was set, each pass only runs the title bar's
   * pending bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): null
    flag mapping end*/
}
