/*
 * Keeps five tab-dependent views of the role-creation screen in step with the model's tabIndex
 * LiveData. Index 0 shows mboundView2, rvRole and rvPose, index 1 shows mboundView4 and
 * mboundView5, and each view is otherwise GONE. Construction maps the inflated tree into a 31-slot
 * array, wires the slots to the inherited fields and marks everything dirty. setModel, LiveData
 * changes and title bar changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes visibility when a
 * model-related bit is set, and always runs the title bar's own bindings.
 */
package com.pribevia.haoying.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.R;
import com.pribevia.haoying.main.BR;

public class MainActivityAiRoleCreateBindingImpl extends MainActivityAiRoleCreateBinding  {

  /**
   * Tells mapBindings that the root (slot 0) includes the common title bar layout, whose binding
   * is placed in slot 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 7 to 30; slots 1 to 5 are views found by their binding tags rather than
   * by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 31 must match the slot count passed to mapBindings and cover the highest index used, 30.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, 
        new String[] {"common_layout_titlebar"},
        new int[] {6},
        new int[] {R.layout.common_layout_titlebar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.layoutRoleTemplate, 7);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.layoutUploadPic, 8);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_used_tip, 9);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_used_count, 10);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.ivUserPic, 11);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_2, 12);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.sbSimilarity, 13);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tvSimilarityValue, 14);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_img_txt, 15);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.etDesc, 16);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.ivDescClear, 17);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_1, 18);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tvDescNum, 19);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.rvStyle, 20);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_auto, 21);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_916, 22);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_169, 23);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_11, 24);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_43, 25);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_size_34, 26);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.layout_create, 27);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_free_time, 28);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.layout_progress, 29);
    sViewsWithIds.put(com.pribevia.haoying.main.R.id.tv_to_recreate, 30);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView2, mboundView4 and mboundView5 have no ids and are held only so executeBindings can
   * set their visibility.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.github.florent37.shapeofview.shapes.RoundRectView mboundView4;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

  /**
   * mapBindings walks root once and places each tagged or id-carrying view, and the included
   * binding, into a 31-element array.
   */
  public MainActivityAiRoleCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  /**
   * The literal 2 is the number of observed local fields: 0 is the title bar binding and 1 is the
   * model's tabIndex LiveData, matching the cases in onFieldChange. Each cast reads a slot fixed
   * by the static tables, for example slot 16 becomes etDesc and slot 6 the title bar binding.
   */
  private MainActivityAiRoleCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.widget.EditText) bindings[16]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[11]
      , (com.noober.background.view.BLLinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (android.widget.SeekBar) bindings[13]
      , (com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) bindings[6]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (com.noober.background.view.BLTextView) bindings[24]
      , (com.noober.background.view.BLTextView) bindings[23]
      , (com.noober.background.view.BLTextView) bindings[26]
      , (com.noober.background.view.BLTextView) bindings[25]
      , (com.noober.background.view.BLTextView) bindings[22]
      , (com.noober.background.view.BLTextView) bindings[21]
      , (com.noober.background.view.BLTextView) bindings[30]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    // Slots 0 to 5 were located by their tags, and those tags are cleared once the views are held
    // in fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.rvPose.setTag(null);
    this.rvRole.setTag(null);
    // Makes this binding the container of the title bar binding, so the title bar's bindings run
    // from executeBindingsOn during this binding's pass.
    setContainedBinding(this.titlebar);
    // Stores this binding as the root's tag, which is how a later bind(view) on the same root
    // finds it.
    setRootTag(root);
    // Sets the 0x8 bit, which falls inside the 0xe mask checked by executeBindings, so visibility
    // is computed on the first pass even before any model is set.
    invalidateAll();
  }

  /**
   * Assigns 0x8 (flag 3) instead of OR-ing it in, because 0x8 alone already triggers the full
   * recomputation; the title bar is invalidated separately because it keeps its own flags.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    titlebar.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or the title bar has unapplied changes; the lock keeps the read
   * consistent with writers of mDirtyFlags.
   */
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

  /**
   * Only BR.model is recognised; any other id returns false and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.pribevia.haoying.main.vm.AICreateRoleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pribevia.haoying.main.vm.AICreateRoleModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  /**
   * Forwards the owner to the title bar, which keeps its own registrations; the tabIndex LiveData
   * of this binding is only observed while an owner is set.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot used at registration: 0 for the title bar, 1 for the LiveData passed
   * to updateLiveDataRegistration(1, ...); returning true asks the runtime to rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitlebar((com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding) object, fieldId);
      case 1 :
        return onChangeModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) counts; it sets 0x1, which lies outside the 0xe mask, so
   * it leads only to executeBindingsOn(titlebar) and not to a visibility recomputation.
   */
  private boolean onChangeTitlebar(com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding Titlebar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A LiveData emission arrives as BR._all and sets 0x2, which lies inside 0xe, so all five
   * visibilities are recomputed.
   */
  private boolean onChangeModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Taking and clearing the flags under the lock means a change that arrives during the pass sets
   * fresh bits instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pribevia.haoying.main.vm.AICreateRoleModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTabIndex = null;
    java.lang.Integer modelTabIndexGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelTabIndexGetValue = 0;
    boolean modelTabIndexGetValue0 = false;
    boolean modelTabIndexGetValue2 = false;
    int roleViewVISIBLEViewGONE = 0;
    int roleViewVISIBLEViewGONE1 = 0;
    int maLayoutRoleVISIBLEMaLa = 0;

    // 0xe covers tabIndex (0x2), model (0x4) and full invalidation (0x8); a change to the title
    // bar alone (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {



                // With a null model the LiveData stays null, and the registration below then stops
                // observing any LiveData from an earlier model.
                if (model != null) {
                    // read model.tabIndex
                    modelTabIndex = model.getTabIndex();
                }
                // Registering again on every pass moves observation to the current model's
                // LiveData; slot 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, modelTabIndex);


                if (modelTabIndex != null) {
                    // read model.tabIndex.getValue()
                    modelTabIndexGetValue = modelTabIndex.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.tabIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTabIndexGetValue);


                // read ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 0
                modelTabIndexGetValue0 = (androidxDatabindingViewDataBindingSafeUnboxModelTabIndexGetValue) == (0);
                // read ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 1
                modelTabIndexGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxModelTabIndexGetValue) == (1);
        if((dirtyFlags & 0xeL) != 0) {
            if(modelTabIndexGetValue0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(modelTabIndexGetValue2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 0 ? VISIBLE : View.GONE
        roleViewVISIBLEViewGONE = ((modelTabIndexGetValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 0 ? VISIBLE : View.GONE
        roleViewVISIBLEViewGONE1 = ((modelTabIndexGetValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 1) ? (VISIBLE) : (View.GONE)
        maLayoutRoleVISIBLEMaLa = ((modelTabIndexGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: tabIndex 1 makes rvRole, rvPose and mboundView2 GONE and mboundView4 and
    // mboundView5 VISIBLE; any value other than 0 or 1 leaves all five GONE.
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView2.setVisibility(roleViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(maLayoutRoleVISIBLEMaLa);
        this.mboundView5.setVisibility(maLayoutRoleVISIBLEMaLa);
        this.rvPose.setVisibility(roleViewVISIBLEViewGONE1);
        this.rvRole.setVisibility(roleViewVISIBLEViewGONE);
    }
    // Runs the title bar's pending bindings on every pass, because as a contained binding it does
    // not rebind on its own schedule.
    executeBindingsOn(titlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titlebar
      flag 1 (0x2L): model.tabIndex
      flag 2 (0x4L): model
      flag 3 (0x8L): null
      flag 4 (0x10L): ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 1 ? VISIBLE : View.GONE
      flag 5 (0x20L): ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 1 ? VISIBLE : View.GONE
      flag 6 (0x40L): ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 0 ? VISIBLE : View.GONE
      flag 7 (0x80L): ViewDataBinding.safeUnbox(model.tabIndex.getValue()) == 0 ? VISIBLE : View.GONE
    flag mapping end*/
}
