/*
 * Wraps the layout R.layout.main_dialog_ssvideo_tiktok and exposes only its close button, as
 * btnClose. Callers either inflate a fresh tree through one of the inflate overloads or wrap an
 * existing one with bind. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants, which call into ViewDataBinding.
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

public abstract class MainDialogSsvideoTiktokBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  protected MainDialogSsvideoTiktokBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static MainDialogSsvideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogSsvideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogSsvideoTiktokBinding>inflateInternal(inflater, R.layout.main_dialog_ssvideo_tiktok, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogSsvideoTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogSsvideoTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a parent, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<MainDialogSsvideoTiktokBinding>inflateInternal(inflater, R.layout.main_dialog_ssvideo_tiktok, null, false, component);
  }

  public static MainDialogSsvideoTiktokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogSsvideoTiktokBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the layout id tells the library which binding
    // class to build, and the cast assumes it is this one.
    return (MainDialogSsvideoTiktokBinding)bind(component, view, R.layout.main_dialog_ssvideo_tiktok);
  }
}
