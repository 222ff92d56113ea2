/*
 * Holds typed references to the views of the commentary edit screen's layout, with static
 * factories that inflate that layout or bind a view already inflated from it. The short factories
 * add DataBindingUtil's default component and call the deprecated overloads. Those overloads hand
 * R.layout.video_commentary_act_edit_subtitle to ViewDataBinding.inflateInternal or bind, and the
 * resulting binding sets these final fields through the protected constructor.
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
 * Binding for video_commentary_act_edit_subtitle: the commentary edit screen: preview, seek bar, estimated length, the lines and their actions.
 */
public abstract class VideoCommentaryActEditSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  /**
   * The view at R.id.liveWindow must be of this custom view class, or the subclass's cast fails
   * when the binding is built.
   */
  @NonNull
  public final com.meicam.sdk.NvsLiveWindow liveWindow;

  @NonNull
  public final android.widget.ImageView playOrPause;

  @NonNull
  public final android.widget.SeekBar playSeekbar;

  @NonNull
  public final android.widget.TextView estimate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView changeExclude;

  @NonNull
  public final android.widget.TextView redub;

  @NonNull
  public final android.widget.TextView compose;

  /**
   * The subclass calls this with views it has already looked up. _localFieldCount, the number of
   * observed fields, goes on to ViewDataBinding.
   */
  protected VideoCommentaryActEditSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      com.meicam.sdk.NvsLiveWindow liveWindow,
      android.widget.ImageView playOrPause,
      android.widget.SeekBar playSeekbar,
      android.widget.TextView estimate,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView changeExclude,
      android.widget.TextView redub,
      android.widget.TextView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.liveWindow = liveWindow;
    this.playOrPause = playOrPause;
    this.playSeekbar = playSeekbar;
    this.estimate = estimate;
    this.list = list;
    this.changeExclude = changeExclude;
    this.redub = redub;
    this.compose = compose;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static VideoCommentaryActEditSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() in a view tree.
   */
  @NonNull
  public static VideoCommentaryActEditSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout for the library to map it to this binding.
   */
  public static VideoCommentaryActEditSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed to inflateInternal as it is.
   */
  @Deprecated
  @NonNull
  public static VideoCommentaryActEditSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCommentaryActEditSubtitleBinding>inflateInternal(inflater, R.layout.video_commentary_act_edit_subtitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCommentaryActEditSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentaryActEditSubtitleBinding>inflateInternal(inflater, R.layout.video_commentary_act_edit_subtitle, null, false, component);
  }

  /**
   * The layout id picks which binding the library builds, and the result is cast to this type.
   */
  @Deprecated
  public static VideoCommentaryActEditSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommentaryActEditSubtitleBinding)bind(component, view, R.layout.video_commentary_act_edit_subtitle);
  }
}
