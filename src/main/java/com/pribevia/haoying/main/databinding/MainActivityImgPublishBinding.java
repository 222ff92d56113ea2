/*
 * Declares the binding for the image-publish screen: public handles to the included title bar
 * binding and the save-to-local TextView, plus a bindable ExportViewModel slot that the
 * implementation subclass fills through setModel. The static inflate overloads inflate
 * R.layout.main_activity_img_publish, and bind attaches to a view that is already inflated. The
 * variants without a component argument pass the default DataBindingComponent.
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

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.ExportViewModel;

public abstract class MainActivityImgPublishBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final TextView tvSaveLocal;

  @Bindable
  protected ExportViewModel mModel;

  /**
   * Fields are assigned once from views the implementation has already mapped and cast, so they
   * are final.
   */
  protected MainActivityImgPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutTitlebarBinding titlebar, TextView tvSaveLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvSaveLocal = tvSaveLocal;
  }

  public abstract void setModel(@Nullable ExportViewModel model);

  @Nullable
  public ExportViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityImgPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may still supply layout params, but the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityImgPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainActivityImgPublishBinding>inflateInternal(inflater, R.layout.main_activity_img_publish, parent, attachToParent, component);
  }

  @NonNull
  public static MainActivityImgPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityImgPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityImgPublishBinding>inflateInternal(inflater, R.layout.main_activity_img_publish, null, false, component);
  }

  public static MainActivityImgPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityImgPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_activity_img_publish, the layout id passed
    // here.
    return (MainActivityImgPublishBinding)bind(component, view, R.layout.main_activity_img_publish);
  }
}
