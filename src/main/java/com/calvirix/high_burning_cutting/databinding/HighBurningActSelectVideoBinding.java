/*
 * Typed view holder for the high_burning_act_select_video layout (the video picking screen): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_act_select_video. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningActSelectVideoBindingImpl.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.high_burning_cutting.R;

/**
 * Each field name matches the id of a view in the layout. Each field is final and set once by the
 * constructor, from what the subclass pulls out of the mapped view array.
 */
public abstract class HighBurningActSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout noVideoLayout;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoListHint;

  /**
   * The view parameters come in alphabetical order of their ids (back, commit, noVideoLayout,
   * videoDuration, videoList, videoListHint), not in layout order. The subclass reorders its slots
   * to match.
   */
  protected HighBurningActSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView commit, LinearLayout noVideoLayout, TextView videoDuration, RecyclerView videoList, TextView videoListHint) {
    // The component and root go to ViewDataBinding, which ties the binding to that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commit = commit;
    this.noVideoLayout = noVideoLayout;
    this.videoDuration = videoDuration;
    this.videoList = videoList;
    this.videoListHint = videoListHint;
  }

  /**
   * The view must be the root of an inflated high_burning_act_select_video layout.
   */
  public static HighBurningActSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true and root is not null, the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningActSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighBurningActSelectVideoBinding)bind(component, view, R.layout.high_burning_act_select_video);
  }

  @Deprecated
  @NonNull
  public static HighBurningActSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always inflates the video picking screen,
    // whatever inflater is given.
    return (HighBurningActSelectVideoBinding)inflateInternal(inflater, R.layout.high_burning_act_select_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningActSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes get no parameters until the view is
    // added to one.
    return (HighBurningActSelectVideoBinding)inflateInternal(inflater, R.layout.high_burning_act_select_video, null, false, component);
  }
}
