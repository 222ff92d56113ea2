/*
 * Abstract binding for the edit-text dialog layout. It holds final references to the bottom bar,
 * an EditText for the content, three TextViews, and bindable fields for the dialog object and
 * three strings. The subclass supplies the setters and the update logic. The getters read the
 * protected fields, which stay null until a setter has run. Every static factory ends in
 * ViewDataBinding with the main_dialog_edit_text layout, and the forms without a component pass
 * the default component.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.ui.dialog.EditTextDialog;

public abstract class MainDialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog object supplies the hint and initial content for tvContent and receives the edited
   * text back; no string field carries the content here.
   */
  @Bindable
  protected EditTextDialog mDialog;

  @Bindable
  protected CharSequence mLeftBtnStr;

  @Bindable
  protected CharSequence mRightBtnStr;

  @Bindable
  protected CharSequence mTitleStr;

  /**
   * The subclass passes the views in from its mapped bindings array, and each view is stored once
   * here as a final field.
   */
  protected MainDialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, EditText tvContent, TextView tvLeftBtn, TextView tvRightBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract because storing the value must also mark the matching dirty bit, which
   * only the subclass knows.
   */
  public abstract void setTitleStr(@Nullable CharSequence titleStr);

  @Nullable
  public CharSequence getTitleStr() {
    return mTitleStr;
  }

  public abstract void setDialog(@Nullable EditTextDialog dialog);

  @Nullable
  public EditTextDialog getDialog() {
    return mDialog;
  }

  public abstract void setLeftBtnStr(@Nullable CharSequence leftBtnStr);

  @Nullable
  public CharSequence getLeftBtnStr() {
    return mLeftBtnStr;
  }

  public abstract void setRightBtnStr(@Nullable CharSequence rightBtnStr);

  @Nullable
  public CharSequence getRightBtnStr() {
    return mRightBtnStr;
  }

  @NonNull
  public static MainDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form fills in the default component and passes the parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it; attachToRoot
    // adds the view to root only when true.
    return ViewDataBinding.<MainDialogEditTextBinding>inflateInternal(inflater, R.layout.main_dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the view is left detached.
    return ViewDataBinding.<MainDialogEditTextBinding>inflateInternal(inflater, R.layout.main_dialog_edit_text, null, false, component);
  }

  @NonNull
  public static MainDialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_dialog_edit_text, so that the base bind
    // returns this binding type.
    return (MainDialogEditTextBinding)bind(component, view, R.layout.main_dialog_edit_text);
  }
}
