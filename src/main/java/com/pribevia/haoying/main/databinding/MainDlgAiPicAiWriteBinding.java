/*
 * Binding for the layout R.layout.main_dlg_ai_pic_ai_write, giving typed access to a title, an
 * editable text box held in tvDesc, and cancel and confirm buttons. The static inflate and bind
 * factories create an instance. Each overload lacking a component argument adds DataBindingUtil's
 * default component and forwards to its deprecated counterpart, which passes the layout id on to
 * ViewDataBinding.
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

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class MainDlgAiPicAiWriteBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  /**
   * Despite the tv prefix this is an edit box, so its text is whatever the user typed.
   */
  @NonNull
  public final BLEditText tvDesc;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order; the subclass supplies each view from the slot
   * matching its id.
   */
  protected MainDlgAiPicAiWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvCancel, BLEditText tvDesc, BLTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDlgAiPicAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDlgAiPicAiWriteBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_ai_write, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiPicAiWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<MainDlgAiPicAiWriteBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_ai_write, null, false, component);
  }

  public static MainDlgAiPicAiWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiPicAiWriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDlgAiPicAiWriteBinding)bind(component, view, R.layout.main_dlg_ai_pic_ai_write);
  }
}
