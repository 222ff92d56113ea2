/*
 * Abstract binding for the privacy dialog layout. It holds four TextViews (content, left button,
 * right button, title) and four bindable CharSequence fields that back them. The subclass supplies
 * the setters that store values and schedule updates. The getters return the stored fields, which
 * are null until set. The static inflate and bind methods all resolve through ViewDataBinding with
 * main_dialog_privacy, and the short forms use the default component.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainDialogPrivacyBinding extends ViewDataBinding {
  /**
   * There is no bottom-bar reference here: only the four bound views are exposed.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CharSequence mContentStr;

  @Bindable
  protected CharSequence mLeftBtnStr;

  @Bindable
  protected CharSequence mRightBtnStr;

  @Bindable
  protected CharSequence mTitleStr;

  /**
   * The subclass passes the views in from its mapped array, and the assignments keep them as final
   * fields.
   */
  protected MainDialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeftBtn, TextView tvRightBtn, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract because each one must also set its own dirty bit in the subclass.
   */
  public abstract void setTitleStr(@Nullable CharSequence titleStr);

  @Nullable
  public CharSequence getTitleStr() {
    return mTitleStr;
  }

  public abstract void setContentStr(@Nullable CharSequence contentStr);

  @Nullable
  public CharSequence getContentStr() {
    return mContentStr;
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
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form fills in the default component and passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_dialog_privacy and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<MainDialogPrivacyBinding>inflateInternal(inflater, R.layout.main_dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view comes back detached, and its root layout
    // params are not resolved against a container.
    return ViewDataBinding.<MainDialogPrivacyBinding>inflateInternal(inflater, R.layout.main_dialog_privacy, null, false, component);
  }

  @NonNull
  public static MainDialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a main_dialog_privacy inflation.
    return (MainDialogPrivacyBinding)bind(component, view, R.layout.main_dialog_privacy);
  }
}
