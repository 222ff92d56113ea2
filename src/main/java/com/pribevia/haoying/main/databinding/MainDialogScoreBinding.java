/*
 * Holds typed references to the views of the score dialog layout and provides the static factories
 * that create them. The inflate overloads build a new view tree from R.layout.main_dialog_score,
 * and bind wraps a tree that already exists. The public forms without a component argument only
 * add DataBindingUtil's default component and delegate to the deprecated forms that do the work.
 * The concrete subclass generated by the data binding library supplies the constructor arguments,
 * so the fields are set once and never change.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLTextView;

public abstract class MainDialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvDialogCancel;

  @NonNull
  public final BLTextView tvDialogOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding for its observable-field tracking.
   */
  protected MainDialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvContent, BLTextView tvDialogCancel, BLTextView tvDialogOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes root's layout parameters and is left
    // for the caller to add.
    return ViewDataBinding.<MainDialogScoreBinding>inflateInternal(inflater, R.layout.main_dialog_score, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogScoreBinding>inflateInternal(inflater, R.layout.main_dialog_score, null, false, component);
  }

  public static MainDialogScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDialogScoreBinding)bind(component, view, R.layout.main_dialog_score);
  }
}
