/*
 * Concrete binding for the role dialog layout. Its constructor walks the inflated tree once, puts
 * each view whose id appears in sViewsWithIds into its slot of an array, and hands the slots to
 * the parent constructor as typed fields. The layout declares no variables, so the rebind cycle
 * only clears a dirty flag. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public class MainDlgAiNovelBindRoleBindingImpl extends MainDlgAiNovelBindRoleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings builds; slot 0 is the root, so ids
   * use 1 to 15, e.g. R.id.etRole1Name fills slot 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switch_bind_role1, 1);
    sViewsWithIds.put(R.id.llRole1, 2);
    sViewsWithIds.put(R.id.etRole1Name, 3);
    sViewsWithIds.put(R.id.rgRole1Gender, 4);
    sViewsWithIds.put(R.id.rbRole1GenderMen, 5);
    sViewsWithIds.put(R.id.rb_role1_gender_women, 6);
    sViewsWithIds.put(R.id.etRole1Desc, 7);
    sViewsWithIds.put(R.id.switch_bind_role2, 8);
    sViewsWithIds.put(R.id.llRole2, 9);
    sViewsWithIds.put(R.id.etRole2Name, 10);
    sViewsWithIds.put(R.id.rgRole2Gender, 11);
    sViewsWithIds.put(R.id.rbRole2GenderMen, 12);
    sViewsWithIds.put(R.id.rbRole2GenderWomen, 13);
    sViewsWithIds.put(R.id.etRole2Desc, 14);
    sViewsWithIds.put(R.id.tv_create, 15);
  }

  @NonNull
  private final BLLinearLayout mboundView0;

  public MainDlgAiNovelBindRoleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, the root plus the 15 mapped ids, and it must exceed the highest slot
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MainDlgAiNovelBindRoleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; each cast takes the slot from the table, e.g. bindings[7] becomes
    // etRole1Desc and bindings[15] becomes tvCreate.
    super(bindingComponent, root, 0
        , (BLEditText) bindings[7]
        , (BLEditText) bindings[3]
        , (BLEditText) bindings[14]
        , (BLEditText) bindings[10]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[9]
        , (BLRadioButton) bindings[5]
        , (BLRadioButton) bindings[6]
        , (BLRadioButton) bindings[12]
        , (BLRadioButton) bindings[13]
        , (RadioGroup) bindings[4]
        , (RadioGroup) bindings[11]
        , (Switch) bindings[1]
        , (Switch) bindings[8]
        , (BLTextView) bindings[15]
        );
    this.mboundView0 = (BLLinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view so it can
    // be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial mDirtyFlags, which the field initializer set after super
    // returned, and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // No variables are declared, so nothing is stored and true comes back for any id.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
