/*
 * Exposes the views of the main_dlg_input_text layout through a binding base class: a title, a
 * content text, an EditText, and cancel and confirm texts. Every inflate overload ends in
 * inflateInternal for that layout, and both bind overloads cast what the component-aware bind
 * returns. The concrete class comes from the mapper, which matches this layout only when the root
 * carries the "layout/main_dlg_input_text_0" tag.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainDlgInputTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must follow that order.
   * Four of the five are TextViews, so a wrong order compiles and crosses fields.
   */
  protected MainDlgInputTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.TextView content, android.widget.EditText inputEdit, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.inputEdit = inputEdit;
    this.title = title;
  }

  @NonNull
  public static MainDlgInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDlgInputTextBinding>inflateInternal(inflater, R.layout.main_dlg_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this path always inflates detached, with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the caller has to
    // size the view when adding it.
    return ViewDataBinding.<MainDlgInputTextBinding>inflateInternal(inflater, R.layout.main_dlg_input_text, null, false, component);
  }

  public static MainDlgInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDlgInputTextBinding)bind(component, view, R.layout.main_dlg_input_text);
  }
}
