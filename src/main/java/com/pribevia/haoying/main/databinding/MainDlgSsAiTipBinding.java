/*
 * Holds typed references to the close image, the confirm button and three text views of the
 * main_dlg_ss_ai_tip layout, plus static ways to inflate or bind it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * overloads. Those give this layout's id to ViewDataBinding to build or look up the binding. All
 * five view fields are final and set only in the constructor.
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

public abstract class MainDlgSsAiTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is ivClose, tvConfirm, tvDesc, tvLimit, tvTitle, and each value goes to the
   * field of the same name. Swapping two TextView arguments would still compile but would cross
   * those fields.
   */
  protected MainDlgSsAiTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, BLTextView tvConfirm, TextView tvDesc, TextView tvLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDlgSsAiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgSsAiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root creates the view without adding it to root.
    return ViewDataBinding.<MainDlgSsAiTipBinding>inflateInternal(inflater, R.layout.main_dlg_ss_ai_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgSsAiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgSsAiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach. The caller is left to place the returned root view.
    return ViewDataBinding.<MainDlgSsAiTipBinding>inflateInternal(inflater, R.layout.main_dlg_ss_ai_tip, null, false, component);
  }

  public static MainDlgSsAiTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgSsAiTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view should be this layout's root.
    return (MainDlgSsAiTipBinding)bind(component, view, R.layout.main_dlg_ss_ai_tip);
  }
}
