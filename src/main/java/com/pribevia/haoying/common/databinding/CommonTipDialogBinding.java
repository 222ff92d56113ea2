/*
 * Holds the close icon, the text close button, the content text and the title of the tip dialog
 * layout. The subclass finds them and passes them in constructor order, and the final fields keep
 * the same views for the binding's life.
 */
package com.pribevia.haoying.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for common_tip_dialog: a title, the text, a close icon and a close button.
 */
public abstract class CommonTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnClose2;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final TextView tvTitle;

  protected CommonTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnClose2, TextView ruleContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.ruleContent = ruleContent;
    this.tvTitle = tvTitle;
  }
}
