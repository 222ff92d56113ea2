/*
 * Typed view holder for the high_burning_item_role_subtitle layout (one subtitle line of a role): one final field per id-bearing view, set once
 * by the protected constructor, and static bind and inflate factories tied to R.layout.high_burning_item_role_subtitle. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which this module's mapper answers with HighBurningItemRoleSubtitleBindingImpl.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.R;

public abstract class HighBurningItemRoleSubtitleBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the Impl's bindings array.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView role;

  /**
   * Typed as plain View, so any view class with that id fits. Callers get only View methods, such
   * as background and visibility, on it.
   */
  @NonNull
  public final View roleCircle;

  /**
   * Parameters are in alphabetical order: checkbox, content, role, roleCircle. The Impl therefore
   * reads slots 4, 3, 2, 1, the reverse of their mapping order.
   */
  protected HighBurningItemRoleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView content, TextView role, View roleCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.content = content;
    this.role = role;
    this.roleCircle = roleCircle;
  }

  /**
   * Binds a row view that was already inflated from the role subtitle layout.
   */
  public static HighBurningItemRoleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningItemRoleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout_ attributes are not resolved against a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningItemRoleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent and attachToRoot false. The row then keeps its layout params,
    // and the list adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningItemRoleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the base bind together with the role subtitle layout id.
    return (HighBurningItemRoleSubtitleBinding)bind(component, view, R.layout.high_burning_item_role_subtitle);
  }

  @Deprecated
  @NonNull
  public static HighBurningItemRoleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for the layout id given here.
    return (HighBurningItemRoleSubtitleBinding)inflateInternal(inflater, R.layout.high_burning_item_role_subtitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningItemRoleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HighBurningItemRoleSubtitleBinding)inflateInternal(inflater, R.layout.high_burning_item_role_subtitle, null, false, component);
  }
}
