/*
 * Fills the title bar from a TitleBarInfo: the middle title, the right button's text, and whether
 * that button shows. setInfo marks the info bit and schedules a rebind. The info's two LiveData
 * fields are watched as local fields 0 and 1, so a change to either sets its own bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock, re-registers the
 * watchers for the current info, and writes all three views whenever any bit is set.
 */
package com.pribevia.haoying.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pribevia.haoying.common.BR;
import com.pribevia.haoying.common.R;
import com.pribevia.haoying.common.ui.widget.TitleBarInfo;

/**
 * Dirty bits: 0x1 info.rightButtonText, 0x2 info.showRightTextButton, 0x4 info, 0x8 full invalidate.
 */
public class CommonLayoutTitlebarBindingImpl extends CommonLayoutTitlebarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the back button is mapped by id. The title and right text views fill slots 1 and 2
    // through their binding tags, which the constructor then clears, and slot 3 is the left
    // button.
    sViewsWithIds.put(R.id.header_button_left, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CommonLayoutTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, the title, the right button and the left button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonLayoutTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: 0 is rightButtonText and 1 is showRightTextButton, matching the
    // updateLiveDataRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerButtonRight.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside the 0xf mask of executeBindings, so the first pass writes every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.info == variableId) {
      setInfo((TitleBarInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInfo(@Nullable TitleBarInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Marks the info bit. The old info's LiveData stay registered until executeBindings swaps
      // them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes of the two LiveData fields count. For example, showRightTextButton
    // receiving true arrives as localFieldId 1 and sets 0x2.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBarInfo info = mInfo;
    String midTitle = null;
    String rightText = null;
    boolean showRight = false;
    // Any of the four bits rewrites every view. For example, a change to rightButtonText alone
    // (0x1) still rewrites the title from midTitle.
    if ((dirtyFlags & 0xfL) != 0) {
      MutableLiveData<String> infoRightButtonText = info != null ? info.getRightButtonText() : null;
      MutableLiveData<Boolean> infoShowRightTextButton = info != null ? info.getShowRightTextButton() : null;
      // Registering against the current info's LiveData drops the watcher on the previous ones,
      // and a null info removes both.
      updateLiveDataRegistration(0, infoRightButtonText);
      updateLiveDataRegistration(1, infoShowRightTextButton);
      midTitle = info != null ? info.getMidTitle() : null;
      rightText = infoRightButtonText != null ? infoRightButtonText.getValue() : null;
      // A null LiveData value unboxes to false, so the button stays hidden until
      // showRightTextButton holds true.
      showRight = infoShowRightTextButton != null && safeUnbox(infoShowRightTextButton.getValue());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, midTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerButtonRight, rightText);
      // GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
      this.headerButtonRight.setVisibility(showRight ? View.VISIBLE : View.GONE);
    }
  }
}
