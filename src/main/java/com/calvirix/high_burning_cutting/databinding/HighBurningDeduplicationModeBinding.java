/*
 * Typed view holder for the high_burning_deduplication_mode layout (one de-duplication mode): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_deduplication_mode. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningDeduplicationModeBindingImpl.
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

/**
 * The two fields, the mode name text and the selected image, are final and set once by the
 * subclass from the mapped views of one inflated item.
 */
public abstract class HighBurningDeduplicationModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  /**
   * The parameters follow alphabetical id order, name then selected. The subclass takes them from
   * slots 1 and 2.
   */
  protected HighBurningDeduplicationModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView selected) {
    // The root and component go to ViewDataBinding, which keeps this binding tied to that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.selected = selected;
  }

  /**
   * The view must be the root of an inflated high_burning_deduplication_mode layout.
   */
  public static HighBurningDeduplicationModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningDeduplicationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningDeduplicationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the new row is added to root at once. Leave
    // it false when a container will add the view itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningDeduplicationModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighBurningDeduplicationModeBinding)bind(component, view, R.layout.high_burning_deduplication_mode);
  }

  @Deprecated
  @NonNull
  public static HighBurningDeduplicationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always inflates one de-duplication mode row.
    return (HighBurningDeduplicationModeBinding)inflateInternal(inflater, R.layout.high_burning_deduplication_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningDeduplicationModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until the view is added to a
    // parent.
    return (HighBurningDeduplicationModeBinding)inflateInternal(inflater, R.layout.high_burning_deduplication_mode, null, false, component);
  }
}
