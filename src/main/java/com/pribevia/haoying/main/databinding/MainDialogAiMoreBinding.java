/*
 * Typed holder for the views of the main_dialog_ai_more layout: a divider and three text actions,
 * exposed as final fields. Static factories either inflate the layout or attach to an already
 * inflated view through the data binding runtime. It has no bindable variables.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainDialogAiMoreBinding extends ViewDataBinding {

  @NonNull 
  public final View line1;

  @NonNull 
  public final TextView tvCopy;

  @NonNull 
  public final TextView tvDelete;

  @NonNull 
  public final TextView tvSaveLocal;

  /**
   * Called by the concrete subclass after it has located each view; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected MainDialogAiMoreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View line1, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvSaveLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvSaveLocal = tvSaveLocal;
  }

  @NonNull
  public static MainDialogAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogAiMoreBinding>inflateInternal(inflater, R.layout.main_dialog_ai_more, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogAiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogAiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<MainDialogAiMoreBinding>inflateInternal(inflater, R.layout.main_dialog_ai_more, null, false, component);
  }

  public static MainDialogAiMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogAiMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts the result to this type.
    return (MainDialogAiMoreBinding)bind(component, view, R.layout.main_dialog_ai_more);
  }
}
