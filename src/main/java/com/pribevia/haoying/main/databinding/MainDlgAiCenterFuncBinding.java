/*
 * Gives typed access to the two text views of the layout R.layout.main_dlg_ai_center_func,
 * tvAiNovel and tvAiPic, and provides the factories that produce a binding for it. Each
 * non-deprecated inflate or bind overload adds DataBindingUtil's default component and forwards to
 * its deprecated twin, where the layout id is supplied to ViewDataBinding.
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

/**
 * Abstract because the data binding library generates the concrete subclass that locates the views
 * and calls the constructor.
 */
public abstract class MainDlgAiCenterFuncBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAiNovel;

  @NonNull
  public final TextView tvAiPic;

  protected MainDlgAiCenterFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAiNovel, TextView tvAiPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAiNovel = tvAiNovel;
    this.tvAiPic = tvAiPic;
  }

  @NonNull
  public static MainDlgAiCenterFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiCenterFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<MainDlgAiCenterFuncBinding>inflateInternal(inflater, R.layout.main_dlg_ai_center_func, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiCenterFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiCenterFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDlgAiCenterFuncBinding>inflateInternal(inflater, R.layout.main_dlg_ai_center_func, null, false, component);
  }

  public static MainDlgAiCenterFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiCenterFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDlgAiCenterFuncBinding)bind(component, view, R.layout.main_dlg_ai_center_func);
  }
}
