/*
 * Gives typed access to the main_activity_preview layout: four TextView buttons, two LinearLayouts
 * and the included title bar binding. It also holds a bindable PreviewViewModel. Callers create it
 * through the inflate or bind overloads, then call setModel so the subclass can push model values
 * into the views. getModel returns whatever was last set, and null before the first call.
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

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.PreviewViewModel;

public abstract class MainActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoment;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnTiktok;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @Bindable
  protected PreviewViewModel mModel;

  /**
   * The views come already cast from the subclass's bindings array; its local field count of 2
   * covers the model's video path and the title bar.
   */
  protected MainActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoment, TextView btnSave, TextView btnTiktok, TextView btnWechat,
      LinearLayout line, LinearLayout llBtn, CommonLayoutTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoment = btnMoment;
    this.btnSave = btnSave;
    this.btnTiktok = btnTiktok;
    this.btnWechat = btnWechat;
    this.line = line;
    this.llBtn = llBtn;
    this.titlebar = titlebar;
  }

  /**
   * Abstract because the subclass must store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable PreviewViewModel model);

  @Nullable
  public PreviewViewModel getModel() {
    // Null until setModel has run.
    return mModel;
  }

  @NonNull
  public static MainActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates main_activity_preview and returns the binding for its root.
    return ViewDataBinding.<MainActivityPreviewBinding>inflateInternal(inflater, R.layout.main_activity_preview, parent, attachToParent, component);
  }

  @NonNull
  public static MainActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached.
    return ViewDataBinding.<MainActivityPreviewBinding>inflateInternal(inflater, R.layout.main_activity_preview, null, false, component);
  }

  public static MainActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from main_activity_preview; the cast
    // depends on that layout.
    return (MainActivityPreviewBinding)bind(component, view, R.layout.main_activity_preview);
  }
}
