/*
 * Typed view holder for the high_burning_dlg_video_preview layout (the video preview dialog): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_dlg_video_preview. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningDlgVideoPreviewBindingImpl.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class HighBurningDlgVideoPreviewBinding extends ViewDataBinding {
  /**
   * Assigned from slot 2 of the Impl's bindings array, after a cast to ImageView.
   */
  @NonNull
  public final ImageView close;

  /**
   * Assigned from slot 1. Its type comes from ExoPlayer's UI library, which the module needs in
   * order to compile this class.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Parameters arrive in alphabetical order of field name, close before playerView, not in slot
   * order. That is why the Impl passes bindings[2] first.
   */
  protected HighBurningDlgVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.playerView = playerView;
  }

  /**
   * Binds a view that was already inflated from the preview layout, for example by a dialog that
   * inflated it itself.
   */
  public static HighBurningDlgVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not applied to any
   * container.
   */
  @NonNull
  public static HighBurningDlgVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningDlgVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the dialog's container with attachToRoot false keeps the root's layout params and
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningDlgVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighBurningDlgVideoPreviewBinding)bind(component, view, R.layout.high_burning_dlg_video_preview);
  }

  @Deprecated
  @NonNull
  public static HighBurningDlgVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the preview layout id given
    // here.
    return (HighBurningDlgVideoPreviewBinding)inflateInternal(inflater, R.layout.high_burning_dlg_video_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningDlgVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HighBurningDlgVideoPreviewBinding)inflateInternal(inflater, R.layout.high_burning_dlg_video_preview, null, false, component);
  }
}
