/*
 * Holds typed references to the views of the speaker edit screen's layout, with static factories
 * that inflate that layout or bind an existing view to it. Each factory that takes no component
 * passes DataBindingUtil's default component on to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.video_commentary_act_edit_chat_role. The
 * binding built there fills these final fields through the protected constructor.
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
 * Binding for video_commentary_act_edit_chat_role: the speaker edit screen: preview, seek bar and times, the captions, speakers and submit.
 */
public abstract class VideoCommentaryActEditChatRoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  /**
   * The field is declared with this custom view class, so the view at R.id.liveWindow must be of
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final com.meicam.sdk.NvsLiveWindow liveWindow;

  @NonNull
  public final android.widget.ImageView playOrPause;

  @NonNull
  public final android.widget.SeekBar playSeekbar;

  @NonNull
  public final android.widget.TextView curTime;

  @NonNull
  public final android.widget.TextView totalTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView setRole;

  @NonNull
  public final android.widget.TextView compose;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observed
   * fields and is passed on to ViewDataBinding.
   */
  protected VideoCommentaryActEditChatRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      com.meicam.sdk.NvsLiveWindow liveWindow,
      android.widget.ImageView playOrPause,
      android.widget.SeekBar playSeekbar,
      android.widget.TextView curTime,
      android.widget.TextView totalTime,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView setRole,
      android.widget.TextView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.liveWindow = liveWindow;
    this.playOrPause = playOrPause;
    this.playSeekbar = playSeekbar;
    this.curTime = curTime;
    this.totalTime = totalTime;
    this.list = list;
    this.setRole = setRole;
    this.compose = compose;
  }

  /**
   * root supplies the layout params. With attachToRoot true, the new view is also added to root,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static VideoCommentaryActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static VideoCommentaryActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout as inflated, so the library can map it to this binding.
   */
  public static VideoCommentaryActEditChatRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static VideoCommentaryActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCommentaryActEditChatRoleBinding>inflateInternal(inflater, R.layout.video_commentary_act_edit_chat_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCommentaryActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCommentaryActEditChatRoleBinding>inflateInternal(inflater, R.layout.video_commentary_act_edit_chat_role, null, false, component);
  }

  /**
   * Casts the library's result; the layout id tells the library which binding to build.
   */
  @Deprecated
  public static VideoCommentaryActEditChatRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommentaryActEditChatRoleBinding)bind(component, view, R.layout.video_commentary_act_edit_chat_role);
  }
}
