/*
 * Typed view holder for the high_burning_act_edit_chat_role layout: ten final fields, set once by
 * the protected constructor, and static bind and inflate factories tied to
 * R.layout.high_burning_act_edit_chat_role. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal and cast the result. The cast relies on this module's
 * mapper building HighBurningActEditChatRoleBindingImpl for that layout id when the root tag is
 * "layout/high_burning_act_edit_chat_role_0".
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.high_burning_cutting.R;
import com.meicam.sdk.NvsLiveWindow;

public abstract class HighBurningActEditChatRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView compose;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final RecyclerView list;

  /**
   * liveWindow is typed as com.meicam.sdk.NvsLiveWindow, so the view at this id must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final SeekBar playSeekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * Parameters follow the field names in alphabetical order. Four TextViews and two ImageViews
   * share types, so a subclass that passes views out of order still compiles but binds the wrong
   * view.
   */
  protected HighBurningActEditChatRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout bottomLayout, TextView compose,
      TextView curTime, RecyclerView list, NvsLiveWindow liveWindow, ImageView playOrPause,
      SeekBar playSeekbar, TextView title, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.compose = compose;
    this.curTime = curTime;
    this.list = list;
    this.liveWindow = liveWindow;
    this.playOrPause = playOrPause;
    this.playSeekbar = playSeekbar;
    this.title = title;
    this.totalTime = totalTime;
  }

  public static HighBurningActEditChatRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningActEditChatRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A root tag that does not match this layout makes the mapper throw IllegalArgumentException
    // instead of returning a binding.
    return (HighBurningActEditChatRoleBinding)bind(component, view, R.layout.high_burning_act_edit_chat_role);
  }

  @Deprecated
  @NonNull
  public static HighBurningActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HighBurningActEditChatRoleBinding)inflateInternal(inflater, R.layout.high_burning_act_edit_chat_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningActEditChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new hierarchy is returned unattached.
    return (HighBurningActEditChatRoleBinding)inflateInternal(inflater, R.layout.high_burning_act_edit_chat_role, null, false, component);
  }
}
