/*
 * Typed handle for the main_activity_del_account layout. It holds the cancel and confirm texts and
 * the included title bar, and has no bindable variable. The static inflate and bind methods all
 * use this layout and the default DataBindingComponent.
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

public abstract class MainActivityDelAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The included common title bar, held as its own binding.
   */
  @NonNull
  public final com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar;

  /**
   * Stores the views as given. No model field exists to fill.
   */
  protected MainActivityDelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.titlebar = titlebar;
  }

  @NonNull
  public static MainActivityDelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityDelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout id.
    return ViewDataBinding.<MainActivityDelAccountBinding>inflateInternal(inflater, R.layout.main_activity_del_account, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityDelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityDelAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout. The cast assumes the layout matches.
    return (MainActivityDelAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_del_account);
  }
}
