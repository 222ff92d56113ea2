/*
 * Holds the cancel, confirm and message text views of the alert dialog layout. The subclass finds
 * them and passes them to the constructor, and the fields stay fixed for the binding's life.
 * CommonAlertDialog reads them to set the texts and click actions.
 */
package com.pribevia.haoying.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for common_dialog_alert_text: the message and the cancel and confirm buttons.
 */
public abstract class CommonDialogAlertTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  protected CommonDialogAlertTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
  }
}
