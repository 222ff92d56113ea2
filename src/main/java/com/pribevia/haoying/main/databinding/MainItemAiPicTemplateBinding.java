/*
 * Holds typed references to the views of the main_item_ai_pic_template layout: a frame, two
 * images, a text and the LinearLayout item container. Each reference is set once in the
 * constructor and never changes. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. The subclass finds the views and passes them in.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class MainItemAiPicTemplateBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout flPic;

  @NonNull
  public final BLImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final BLTextView tvName;

  /**
   * Only a subclass can call this. _localFieldCount goes straight to ViewDataBinding, and each
   * view argument should already be found in the inflated layout, because the fields are final and
   * marked non-null.
   */
  protected MainItemAiPicTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout flPic, BLImageView ivPic, ImageView ivVip, LinearLayout llItem,
      BLTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @NonNull
  public static MainItemAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<MainItemAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_item_ai_pic_template, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAiPicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout params until it is added somewhere.
    return ViewDataBinding.<MainItemAiPicTemplateBinding>inflateInternal(inflater, R.layout.main_item_ai_pic_template, null, false, component);
  }

  public static MainItemAiPicTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAiPicTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_item_ai_pic_template, so the
    // binding found or created for it is this type.
    return (MainItemAiPicTemplateBinding)bind(component, view, R.layout.main_item_ai_pic_template);
  }
}
