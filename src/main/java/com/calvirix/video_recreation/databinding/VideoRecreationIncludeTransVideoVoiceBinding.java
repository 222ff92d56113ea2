/*
 * Entry points for the binding of the trans_video_voice layout, by inflating it or by binding a
 * view already inflated. The short forms add DataBindingUtil's default component and pass it to
 * the deprecated forms, which take the component as an Object. Those hand the layout's resource id
 * to inflateInternal or bind, and the runtime then looks up
 * VideoRecreationIncludeTransVideoVoiceBindingImpl through the module's DataBinderMapperImpl.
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
 * Binding for video_recreation_include_trans_video_voice, included in video_recreation_act_main; no view of it is reached by id.
 */
public abstract class VideoRecreationIncludeTransVideoVoiceBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the binding listens to; the Impl passes 0.
   */
  protected VideoRecreationIncludeTransVideoVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoRecreationIncludeTransVideoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRecreationIncludeTransVideoVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root tag "layout/video_recreation_include_trans_video_voice_0" on the view. Any
   * other tag makes the mapper throw IllegalArgumentException.
   */
  public static VideoRecreationIncludeTransVideoVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecreationIncludeTransVideoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRecreationIncludeTransVideoVoiceBinding>inflateInternal(inflater, R.layout.video_recreation_include_trans_video_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoRecreationIncludeTransVideoVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRecreationIncludeTransVideoVoiceBinding>inflateInternal(inflater, R.layout.video_recreation_include_trans_video_voice, null, false, component);
  }

  @Deprecated
  public static VideoRecreationIncludeTransVideoVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoRecreationIncludeTransVideoVoiceBinding)bind(component, view, R.layout.video_recreation_include_trans_video_voice);
  }
}
