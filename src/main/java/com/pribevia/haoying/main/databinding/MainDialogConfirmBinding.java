/*
 * Typed holder for main_dialog_confirm: title and content texts, two button texts and the bottom
 * bar holding the buttons. Four bindable CharSequence variables supply the title, the content and
 * each button label. Each has an abstract setter, left to the concrete subclass, which must store
 * the value and request a rebind. Its getter returns the last stored value, or null before any
 * set. Static factories inflate the layout or bind an existing view.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainDialogConfirmBinding extends ViewDataBinding {

  @NonNull 
  public final LinearLayout llBottom;

  @NonNull 
  public final TextView tvContent;

  @NonNull 
  public final TextView tvLeftBtn;

  @NonNull 
  public final TextView tvRightBtn;

  @NonNull 
  public final TextView tvTitle;

  /**
   * CharSequence rather than String, so styled text such as a Spanned can be passed as well as
   * plain strings.
   */
  @Bindable
  protected CharSequence mContentStr;

  @Bindable
  protected CharSequence mLeftBtnStr;

  @Bindable
  protected CharSequence mRightBtnStr;

  @Bindable
  protected CharSequence mTitleStr;

  /**
   * Called by the concrete subclass with the views it found; _localFieldCount is passed through to
   * the base class.
   */
  protected MainDialogConfirmBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and mark the binding dirty, or the content view keeps its
   * old text.
   */
  public abstract void setContentStr(@Nullable CharSequence contentStr);

  @Nullable
  public CharSequence getContentStr() {
    // Null until setContentStr has been called.
    return mContentStr;
  }

  /**
   * Same contract as setContentStr, for the left button label.
   */
  public abstract void setLeftBtnStr(@Nullable CharSequence leftBtnStr);

  @Nullable
  public CharSequence getLeftBtnStr() {
    return mLeftBtnStr;
  }

  /**
   * Same contract as setContentStr, for the right button label.
   */
  public abstract void setRightBtnStr(@Nullable CharSequence rightBtnStr);

  @Nullable
  public CharSequence getRightBtnStr() {
    return mRightBtnStr;
  }

  /**
   * Same contract as setContentStr, for the title.
   */
  public abstract void setTitleStr(@Nullable CharSequence titleStr);

  @Nullable
  public CharSequence getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static MainDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogConfirmBinding>inflateInternal(inflater, R.layout.main_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<MainDialogConfirmBinding>inflateInternal(inflater, R.layout.main_dialog_confirm, null, false, component);
  }

  public static MainDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id and casts it to this type.
    return (MainDialogConfirmBinding)bind(component, view, R.layout.main_dialog_confirm);
  }
}
