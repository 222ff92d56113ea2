/*
 * Typed view holder for the high_burning_item_video layout (one tile of the picked videos): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_item_video. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningItemVideoBindingImpl.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;

public abstract class HighBurningItemVideoBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's bindings array.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView index;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available on
   * it.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView videoName;

  /**
   * Parameters are in alphabetical order of field name: add, cover, delete, index, mask,
   * videoName. The Impl therefore reads slots 3, 1, 6, 4, 2, 5, not slots 1 to 6 in order.
   */
  protected HighBurningItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView cover, ImageView delete, TextView index, View mask, TextView videoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cover = cover;
    this.delete = delete;
    this.index = index;
    this.mask = mask;
    this.videoName = videoName;
  }

  /**
   * Binds a tile view that was already inflated from the video item layout.
   */
  public static HighBurningItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tile's layout_ attributes are not applied to any grid.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapter rows, pass the parent and attachToRoot false. The tile keeps its layout params,
    // and RecyclerView adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component and the video item layout id to the base bind.
    return (HighBurningItemVideoBinding)bind(component, view, R.layout.high_burning_item_video);
  }

  @Deprecated
  @NonNull
  public static HighBurningItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the layout id given here.
    return (HighBurningItemVideoBinding)inflateInternal(inflater, R.layout.high_burning_item_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HighBurningItemVideoBinding)inflateInternal(inflater, R.layout.high_burning_item_video, null, false, component);
  }
}
