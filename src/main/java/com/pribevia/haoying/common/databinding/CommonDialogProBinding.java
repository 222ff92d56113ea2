package com.pribevia.haoying.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for common_dialog_pro: a progress wheel over a line of text.
 */
public abstract class CommonDialogProBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  protected CommonDialogProBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }
}
