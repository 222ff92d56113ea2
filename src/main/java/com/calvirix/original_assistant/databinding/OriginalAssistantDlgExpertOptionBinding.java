/*
 * Typed access to the expert-option dialog's three views, with the same entry points as the other
 * bindings. The overloads without a component take the default component and forward to the
 * deprecated overloads. Those inflate or bind R.layout.original_assistant_dlg_expert_option
 * through ViewDataBinding. OriginalAssistantDlgExpertOptionBindingImpl builds the instance from
 * the views it finds by id.
 */
package com.calvirix.original_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.original_assistant.R;

/**
 * Binding for original_assistant_dlg_expert_option: the exclusive options, the extra options and the confirm button.
 */
public abstract class OriginalAssistantDlgExpertOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView exclusiveList;

  /**
   * extraList is a LinearLayout, not a RecyclerView, so it has no adapter of its own.
   */
  @NonNull
  public final LinearLayout extraList;

  /**
   * The view parameters follow the field names alphabetically: confirm, exclusiveList, extraList.
   * A subclass must pass them in this order.
   */
  protected OriginalAssistantDlgExpertOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm,
      RecyclerView exclusiveList,
      LinearLayout extraList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.exclusiveList = exclusiveList;
    this.extraList = extraList;
  }

  @NonNull
  public static OriginalAssistantDlgExpertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the dialog's tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OriginalAssistantDlgExpertOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OriginalAssistantDlgExpertOptionBinding bind(@NonNull View view) {
    // Accepted only for a tree whose root tag marks it as this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OriginalAssistantDlgExpertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and builds its binding together.
    return ViewDataBinding.<OriginalAssistantDlgExpertOptionBinding>inflateInternal(inflater, R.layout.original_assistant_dlg_expert_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OriginalAssistantDlgExpertOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller attaches, for example as a dialog's content.
    return ViewDataBinding.<OriginalAssistantDlgExpertOptionBinding>inflateInternal(inflater, R.layout.original_assistant_dlg_expert_option, null, false, component);
  }

  @Deprecated
  public static OriginalAssistantDlgExpertOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for its id.
    return (OriginalAssistantDlgExpertOptionBinding)bind(component, view, R.layout.original_assistant_dlg_expert_option);
  }
}
