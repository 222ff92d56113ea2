/*
 * An abstract binding for the config layout that exposes its nineteen views as final fields and
 * adds static inflate and bind entry points. The undeprecated overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate
 * R.layout.video_commentary_act_config through inflateInternal, or bind an existing view through
 * ViewDataBinding.bind. The concrete object is VideoCommentaryActConfigBindingImpl, which the
 * module's DataBinderMapperImpl builds when the root tag matches.
 */
package com.calvirix.video_commentary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_commentary.R;

/**
 * Binding for video_commentary_act_config: the config screen: source video import, voice, subtitle and output settings, price and start.
 */
public abstract class VideoCommentaryActConfigBinding extends ViewDataBinding {
  /**
   * Each field holds one view of the layout, handed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView guide;

  @NonNull
  public final android.widget.LinearLayout llImportVideo;

  @NonNull
  public final android.widget.TextView tvLocalVideo;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.LinearLayout llImportVideoSuccess;

  @NonNull
  public final android.widget.TextView tvVideoName;

  @NonNull
  public final android.widget.TextView tvReselectVideo;

  @NonNull
  public final android.widget.TextView inputDurationHint;

  @NonNull
  public final android.widget.LinearLayout llDubRole;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.LinearLayout llDubSetting;

  @NonNull
  public final android.widget.Switch switchAutoSubtitle;

  @NonNull
  public final android.widget.LinearLayout llSettingSubtitle;

  @NonNull
  public final android.widget.LinearLayout llSettingDeduplication;

  @NonNull
  public final android.widget.LinearLayout llSettingSize;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvAiService;

  @NonNull
  public final android.widget.LinearLayout layoutCreate;

  /**
   * Nine TextView and eight LinearLayout parameters share their types, so the compiler cannot
   * catch two of them passed in swapped order; each is assigned by position.
   */
  protected VideoCommentaryActConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView guide,
      android.widget.LinearLayout llImportVideo,
      android.widget.TextView tvLocalVideo,
      android.widget.TextView tvLink,
      android.widget.LinearLayout llImportVideoSuccess,
      android.widget.TextView tvVideoName,
      android.widget.TextView tvReselectVideo,
      android.widget.TextView inputDurationHint,
      android.widget.LinearLayout llDubRole,
      android.widget.TextView tvRole,
      android.widget.LinearLayout llDubSetting,
      android.widget.Switch switchAutoSubtitle,
      android.widget.LinearLayout llSettingSubtitle,
      android.widget.LinearLayout llSettingDeduplication,
      android.widget.LinearLayout llSettingSize,
      android.widget.TextView tvPrice,
      android.widget.TextView tvAiService,
      android.widget.LinearLayout layoutCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guide = guide;
    this.llImportVideo = llImportVideo;
    this.tvLocalVideo = tvLocalVideo;
    this.tvLink = tvLink;
    this.llImportVideoSuccess = llImportVideoSuccess;
    this.tvVideoName = tvVideoName;
    this.tvReselectVideo = tvReselectVideo;
    this.inputDurationHint = inputDurationHint;
    this.llDubRole = llDubRole;
    this.tvRole = tvRole;
    this.llDubSetting = llDubSetting;
    this.switchAutoSubtitle = switchAutoSubtitle;
    this.llSettingSubtitle = llSettingSubtitle;
    this.llSettingDeduplication = llSettingDeduplication;
    this.llSettingSize = llSettingSize;
    this.tvPrice = tvPrice;
    this.tvAiService = tvAiService;
    this.layoutCreate = layoutCreate;
  }

  /**
   * Uses whatever component DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static VideoCommentaryActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCommentaryActConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCommentaryActConfigBinding bind(@NonNull View view) {
    // Binds an already inflated view. The mapper throws when its root tag is missing or is not
    // "layout/video_commentary_act_config_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCommentaryActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Still the path the undeprecated overloads take; component may be null, as its annotation
    // allows.
    return ViewDataBinding.<VideoCommentaryActConfigBinding>inflateInternal(inflater, R.layout.video_commentary_act_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCommentaryActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentaryActConfigBinding>inflateInternal(inflater, R.layout.video_commentary_act_config, null, false, component);
  }

  @Deprecated
  public static VideoCommentaryActConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type; the object returned is the Impl subclass that the mapper
    // creates.
    return (VideoCommentaryActConfigBinding)bind(component, view, R.layout.video_commentary_act_config);
  }
}
