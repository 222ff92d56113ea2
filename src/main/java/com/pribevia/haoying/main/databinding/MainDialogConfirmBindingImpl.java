/*
 * Binds the confirm dialog's four text views (title, content, left and right buttons) to four
 * CharSequence values. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. A later executeBindings pass writes only the views whose own
 * bit or the shared 0x10 bit is set. mDirtyFlags is the state shared between setters and that
 * pass, and every read or write of it is done under synchronized(this). The constructor finds the
 * views first and then calls invalidateAll, so the first pass writes all four texts.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainDialogConfirmBindingImpl extends MainDialogConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_bottom is registered by id at index 5 of the mapBindings array; the bound text views
        // take indices 1 to 4 and the root takes index 0, which is why the array size passed below
        // is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainDialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainDialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields; none are registered, which is why
        // onFieldChange can return false. The casts rely on the index layout: 5 is the bottom bar,
        // 2 the content, 3 the left button, 4 the right button and 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // no longer hold layout tags.
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvRightBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this, the first pass would see no set bits, and a view whose setter is never
        // called would keep its layout text instead of getting the null value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x10 is part of every mask in
                // executeBindings, so this one bit makes all four views update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleStr == variableId) {
            setTitleStr((java.lang.CharSequence) variable);
        }
        else if (BR.leftBtnStr == variableId) {
            setLeftBtnStr((java.lang.CharSequence) variable);
        }
        else if (BR.contentStr == variableId) {
            setContentStr((java.lang.CharSequence) variable);
        }
        else if (BR.rightBtnStr == variableId) {
            setRightBtnStr((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleStr(@Nullable java.lang.CharSequence TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // Example: after setTitleStr alone the flags are 0x1, and only the 0x11 mask below
            // matches, so only tvTitle is written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }
    public void setLeftBtnStr(@Nullable java.lang.CharSequence LeftBtnStr) {
        this.mLeftBtnStr = LeftBtnStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftBtnStr);
        super.requestRebind();
    }
    public void setContentStr(@Nullable java.lang.CharSequence ContentStr) {
        this.mContentStr = ContentStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentStr);
        super.requestRebind();
    }
    public void setRightBtnStr(@Nullable java.lang.CharSequence RightBtnStr) {
        this.mRightBtnStr = RightBtnStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightBtnStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setter called while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleStr = mTitleStr;
        java.lang.CharSequence leftBtnStr = mLeftBtnStr;
        java.lang.CharSequence contentStr = mContentStr;
        java.lang.CharSequence rightBtnStr = mRightBtnStr;

        // 0x14 is the contentStr bit 0x4 plus the all bit 0x10; the masks below pair each view's
        // bit with 0x10 in the same way.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentStr);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBtn, leftBtnStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBtn, rightBtnStr);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): titleStr
//   flag 1 (0x2L): leftBtnStr
//   flag 2 (0x4L): contentStr
//   flag 3 (0x8L): rightBtnStr
//   flag 4 (0x10L): all (invalidateAll)
