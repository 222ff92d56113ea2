/*
 * Entry points for the binding of the smart_dup layout, either by inflating it or by binding a
 * view that is already inflated. The short forms fill in DataBindingUtil's default component and
 * pass it to the deprecated forms, which take the component as an Object. Those call
 * inflateInternal or bind with the layout's resource id, and the runtime then asks the module's
 * DataBinderMapperImpl for the matching BindingImpl.
 */
package com.calvirix.video_recreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_recreation.R;

/**
 * Binding for video_recreation_include_smart_dup, included in video_recreation_act_main; no view of it is reached by id.
 */
public abstract class VideoRecreationIncludeSmartDupBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected VideoRecreationIncludeSmartDupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoRecreationIncludeSmartDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRecreationIncludeSmartDupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose root tag is this layout's "layout/..._0" tag. A view of another layout in
   * this module makes the mapper throw IllegalArgumentException.
   */
  public static VideoRecreationIncludeSmartDupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecreationIncludeSmartDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRecreationIncludeSmartDupBinding>inflateInternal(inflater, R.layout.video_recreation_include_smart_dup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoRecreationIncludeSmartDupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRecreationIncludeSmartDupBinding>inflateInternal(inflater, R.layout.video_recreation_include_smart_dup, null, false, component);
  }

  @Deprecated
  public static VideoRecreationIncludeSmartDupBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoRecreationIncludeSmartDupBinding)bind(component, view, R.layout.video_recreation_include_smart_dup);
  }
}
