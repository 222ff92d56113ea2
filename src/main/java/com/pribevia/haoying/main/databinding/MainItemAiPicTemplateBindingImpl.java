/*
 * Concrete binding for main_item_ai_pic_template. Its constructor collects the layout's views,
 * hands them to the abstract parent, clears the root's tag and asks for a first bind. The layout
 * declares no variables, so executeBindings only clears the dirty flag and setVariable keeps
 * nothing. mDirtyFlags is read and written under the instance lock, and it links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public class MainItemAiPicTemplateBindingImpl extends MainItemAiPicTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
    // it has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_pic, 1);
    sViewsWithIds.put(R.id.iv_pic, 2);
    sViewsWithIds.put(R.id.iv_vip, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
  }

  /**
   * Starts at -1 so that hasPendingBindings reports true until the first executeBindings sets it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public MainItemAiPicTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: the root in slot 0 plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainItemAiPicTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLFrameLayout) bindings[1]
        , (com.noober.background.view.BLImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.noober.background.view.BLTextView) bindings[4]
        );
    // llItem is the root, so clearing its tag here comes before setRootTag stores this binding on
    // that same view.
    this.llItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables there is only one dirty bit, 0x1, which marks the whole layout for
        // rebinding.
        mDirtyFlags = 0x1L;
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
    // There are no variable ids, so any id returns true and no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
