/*
 * Exposes typed fields for the views of the task-detail screen that have ids, plus the included
 * title bar binding. The static inflate and bind factories pass main_activity_ai_task_detail to
 * the data binding runtime, which creates the concrete subclass and fills these final fields once
 * in its constructor. No model field or setter is declared, so callers work with the views
 * directly.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract so the runtime can supply the subclass that maps the inflated tree onto these fields.
 */
public abstract class MainActivityAiTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivPic;

  @NonNull
  public final RoundRectView layout1;

  @NonNull
  public final BLLinearLayout llRecreate;

  /**
   * Nested binding for the included title bar, reached through its own fields and rebound from
   * this binding.
   */
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final BLTextView tvDownload;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final BLTextView tvPrice;

  @NonNull
  public final BLTextView tvRecreate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final BLTextView tvTips;

  /**
   * Arguments arrive in a fixed order from the subclass's mapped array, so this parameter order
   * and the subclass's casts have to stay aligned.
   */
  protected MainActivityAiTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLImageView ivPic, RoundRectView layout1, BLLinearLayout llRecreate,
      CommonLayoutTitlebarBinding titlebar, BLTextView tvDownload, TextView tvModel,
      BLTextView tvPrice, BLTextView tvRecreate, TextView tvSize, TextView tvStyle, TextView tvTime,
      BLTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.layout1 = layout1;
    this.llRecreate = llRecreate;
    this.titlebar = titlebar;
    this.tvDownload = tvDownload;
    this.tvModel = tvModel;
    this.tvPrice = tvPrice;
    this.tvRecreate = tvRecreate;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the default component is
   * used.
   */
  @NonNull
  public static MainActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to the binding the runtime creates for this layout.
    return ViewDataBinding.<MainActivityAiTaskDetailBinding>inflateInternal(inflater, R.layout.main_activity_ai_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityAiTaskDetailBinding>inflateInternal(inflater, R.layout.main_activity_ai_task_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating again.
   */
  public static MainActivityAiTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from main_activity_ai_task_detail, because the
    // runtime picks the binding class by that layout id.
    return (MainActivityAiTaskDetailBinding)bind(component, view, R.layout.main_activity_ai_task_detail);
  }
}
