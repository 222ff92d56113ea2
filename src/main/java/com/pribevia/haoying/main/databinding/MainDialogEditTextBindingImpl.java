/*
 * Keeps the edit-text dialog's views in step with its data in both directions. Three CharSequence
 * values flow one way into the title and button texts. A dialog object supplies the EditText's
 * content and hint. An inverse listener writes each user edit back through dialog.setContent.
 * Setters mark bits in mDirtyFlags and executeBindings applies only the marked parts. The text
 * watcher that carries edits back is installed only in a full pass, the one started by the
 * constructor's invalidateAll.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pribevia.haoying.main.BR;
import com.pribevia.haoying.main.R;

public class MainDialogEditTextBindingImpl extends MainDialogEditTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index layout: 0 is the root, 1 to 4 are the bound views and 5 is ll_bottom, hence the
        // array size of 6.
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainDialogEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainDialogEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the EditText; the other casts match the confirm dialog's order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvRightBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This full pass is what installs the text watcher, so no user edit reaches the dialog
        // before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, including the watcher's, so it is the only bit
                // needed here.
                mDirtyFlags = 0x10L;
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
        if (BR.titleStr == variableId) {
            setTitleStr((java.lang.CharSequence) variable);
        }
        else if (BR.leftBtnStr == variableId) {
            setLeftBtnStr((java.lang.CharSequence) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.pribevia.haoying.main.ui.dialog.EditTextDialog) variable);
        }
        else if (BR.rightBtnStr == variableId) {
            setRightBtnStr((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids outside title, left button, dialog and right button.
            return variableSet;
    }

    public void setTitleStr(@Nullable java.lang.CharSequence TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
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
    public void setDialog(@Nullable com.pribevia.haoying.main.ui.dialog.EditTextDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only replacing the dialog sets this bit. onFieldChange returns false and no
            // observable field is registered, so a change made inside the same dialog object shows
            // only after setDialog or invalidateAll runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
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
            // The flags are taken and cleared under the lock, so setters running during this pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence titleStr = mTitleStr;
        java.lang.CharSequence leftBtnStr = mLeftBtnStr;
        java.lang.String dialogHint = null;
        java.lang.String dialogContent = null;
        com.pribevia.haoying.main.ui.dialog.EditTextDialog dialog = mDialog;
        java.lang.CharSequence rightBtnStr = mRightBtnStr;

        // Example: after setDialog the flags are 0x4, and 0x4 & 0x14 is not zero, so the hint and
        // content are read; after setTitleStr alone they are 0x1, and the dialog is not touched.
        boolean tvDialogHint = (dirtyFlags & 0x14L) != 0;
        if (tvDialogHint) {
            // A null dialog leaves both values null, which clears the EditText's text and hint
            // when they are applied below.
            if (dialog != null) {
                // read dialog.hint
                dialogHint = dialog.getHint();
                // read dialog.content
                dialogContent = dialog.getContent();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The text adapter skips the write when the text is unchanged, so the value that the
            // inverse listener has just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dialogContent);
            this.tvContent.setHint(dialogHint);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-changed callback is given. Because the mask is 0x10 alone, the
            // watcher is attached on full passes and not on every dialog change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentAttrChanged);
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
    /**
     * Runs after each text change: it reads the EditText as a String and stores it into whichever
     * dialog is current. It sets no dirty bit, so an edit does not schedule a rebind. Example:
     * typing "ab" calls dialog.setContent("ab").
     */
    private InverseBindingListener tvContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dialog.content
            //         is dialog.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // dialog != null
            boolean dialogJavaLangObjectNull = false;
            // dialog
            com.pribevia.haoying.main.ui.dialog.EditTextDialog dialog = mDialog;



            // The dialog is copied to a local first, so the null check and the call use the same
            // object even if setDialog runs in between; with no dialog the edit is dropped.
            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {




                dialog.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): titleStr
//   flag 1 (0x2L): leftBtnStr
//   flag 2 (0x4L): dialog
//   flag 3 (0x8L): rightBtnStr
//   flag 4 (0x10L): all (invalidateAll)
