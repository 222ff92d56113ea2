/*
 * Typed view holder for the high_burning_dlg_config layout (the de-duplication and size settings dialog): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_dlg_config. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningDlgConfigBindingImpl.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.high_burning_cutting.R;

/**
 * Each field name matches the id of a view in the dialog layout. All seven fields are final and
 * set once by the subclass constructor from the mapped views.
 */
public abstract class HighBurningDlgConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView modeList;

  @NonNull
  public final RadioButton size1080;

  @NonNull
  public final RadioButton size720;

  @NonNull
  public final RadioGroup sizeGroup;

  @NonNull
  public final TextView tabDeduplication;

  @NonNull
  public final TextView tabSize;

  /**
   * The parameters come in alphabetical order of the ids. size1080 comes before size720 because
   * the ids are compared character by character, and '1' sorts before '7'.
   */
  protected HighBurningDlgConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, RecyclerView modeList, RadioButton size1080, RadioButton size720, RadioGroup sizeGroup, TextView tabDeduplication, TextView tabSize) {
    // The root and component go to ViewDataBinding, which keeps this binding tied to that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.modeList = modeList;
    this.size1080 = size1080;
    this.size720 = size720;
    this.sizeGroup = sizeGroup;
    this.tabDeduplication = tabDeduplication;
    this.tabSize = tabSize;
  }

  /**
   * The view must be the root of an inflated high_burning_dlg_config layout.
   */
  public static HighBurningDlgConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningDlgConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningDlgConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the dialog's view is added to root at once.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningDlgConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighBurningDlgConfigBinding)bind(component, view, R.layout.high_burning_dlg_config);
  }

  @Deprecated
  @NonNull
  public static HighBurningDlgConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always inflates the settings dialog's view.
    return (HighBurningDlgConfigBinding)inflateInternal(inflater, R.layout.high_burning_dlg_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningDlgConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes get no parameters until the view is given one,
    // for example by a dialog's window.
    return (HighBurningDlgConfigBinding)inflateInternal(inflater, R.layout.high_burning_dlg_config, null, false, component);
  }
}
