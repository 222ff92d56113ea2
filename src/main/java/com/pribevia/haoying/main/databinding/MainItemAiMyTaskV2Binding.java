/*
 * Holds the thirteen views of the main_item_ai_my_task_v2 row as public final fields and offers
 * the static ways to get a binding for that layout. A concrete subclass finds the views and hands
 * them to the protected constructor in a fixed order. The inflate overloads go through
 * inflateInternal with the layout id, and both bind overloads go through ViewDataBinding.bind with
 * it. Each uses the default DataBindingComponent when the caller gives none.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

/**
 * Base type for the main_item_ai_my_task_v2 layout (a task row with its progress, steps, number and time); no variable.
 */
public abstract class MainItemAiMyTaskV2Binding extends ViewDataBinding {
  /**
   * Each view field is non-null and fixed once the constructor has run, so an adapter can reach
   * these views on every bind without a lookup.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ProgressBar pbCircle;

  @NonNull
  public final ProgressBar pbHorizion;

  @NonNull
  public final BLTextView tvClick;

  @NonNull
  public final TextView tvIdContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order. The concrete binding must pass each view in its exact
   * position: the two ImageViews and the two ProgressBars share a type, so swapping either pair
   * would still compile.
   */
  protected MainItemAiMyTaskV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy,
      ImageView ivPrev,
      ProgressBar pbCircle,
      ProgressBar pbHorizion,
      BLTextView tvClick,
      TextView tvIdContent,
      TextView tvState,
      TextView tvTag1,
      TextView tvTag2,
      TextView tvTag3,
      TextView tvTag4,
      TextView tvTimeContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivPrev = ivPrev;
    this.pbCircle = pbCircle;
    this.pbHorizion = pbHorizion;
    this.tvClick = tvClick;
    this.tvIdContent = tvIdContent;
    this.tvState = tvState;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainItemAiMyTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_item_ai_my_task_v2, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainItemAiMyTaskV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemAiMyTaskV2Binding>inflateInternal(inflater, R.layout.main_item_ai_my_task_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemAiMyTaskV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the returned root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemAiMyTaskV2Binding bind(@NonNull View view) {
    // Delegates to the two-argument overload so that both entry points resolve the binding the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead
   */
  @Deprecated
  public static MainItemAiMyTaskV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemAiMyTaskV2Binding)bind(component, view, R.layout.main_item_ai_my_task_v2);
  }
}
