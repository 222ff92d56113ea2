/*
 * Holds typed references to a loading image and two BLTextView actions in the main_dlg_ai_wait
 * layout. It offers static inflate and bind methods for that layout. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * give this layout's id to ViewDataBinding. The fields are final and set once by the constructor.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLTextView;

public abstract class MainDlgAiWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final BLTextView tvMyWork;

  /**
   * Views must be passed in the order ivLoading, tvCreate, tvMyWork, because each argument goes to
   * the field of the same name.
   */
  protected MainDlgAiWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, BLTextView tvCreate, BLTextView tvMyWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvCreate = tvCreate;
    this.tvMyWork = tvMyWork;
  }

  @NonNull
  public static MainDlgAiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<MainDlgAiWaitBinding>inflateInternal(inflater, R.layout.main_dlg_ai_wait, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding unattached, so the caller places its root.
    return ViewDataBinding.<MainDlgAiWaitBinding>inflateInternal(inflater, R.layout.main_dlg_ai_wait, null, false, component);
  }

  public static MainDlgAiWaitBinding bind(@NonNull View view) {
    // Takes the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of main_dlg_ai_wait, because the result is cast to this type.
    return (MainDlgAiWaitBinding)bind(component, view, R.layout.main_dlg_ai_wait);
  }
}
