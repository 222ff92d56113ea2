/*
 * Declares the binding for the main_item_make_template layout, exposing the cover card, the cover
 * image and the title text as public fields. It keeps an @Bindable AiTaskDetail in mItem. The
 * short inflate and bind forms fill in DataBindingUtil's default component. Every path ends in
 * inflateInternal or the base bind with this layout's resource id, so the returned binding is tied
 * to that layout.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.AiTaskDetail;

public abstract class MainItemMakeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AiTaskDetail mItem;

  /**
   * The three views arrive from the subclass's mapped array and stay fixed for the binding's life.
   */
  protected MainItemMakeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable AiTaskDetail item);

  @Nullable
  public AiTaskDetail getItem() {
    // Null until setItem is called with a value.
    return mItem;
  }

  @NonNull
  public static MainItemMakeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMakeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemMakeTemplateBinding>inflateInternal(inflater, R.layout.main_item_make_template, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemMakeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMakeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the root no layout params from a container; attaching it is up to the
    // caller.
    return ViewDataBinding.<MainItemMakeTemplateBinding>inflateInternal(inflater, R.layout.main_item_make_template, null, false, component);
  }

  public static MainItemMakeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemMakeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind together with this layout's id, and the result is cast
    // to this type.
    return (MainItemMakeTemplateBinding)bind(component, view, R.layout.main_item_make_template);
  }
}
