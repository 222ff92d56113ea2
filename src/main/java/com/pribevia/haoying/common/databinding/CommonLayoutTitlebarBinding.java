/*
 * Holds the three title-bar views and the TitleBarInfo they show. The subclass supplies the views
 * and implements setInfo, which stores mInfo and schedules a rebind. getInfo returns whatever was
 * last set, or null before any call.
 */
package com.pribevia.haoying.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.ui.widget.TitleBarInfo;

/**
 * Binding for common_layout_titlebar: the back button, the title and the right text button,
 * filled from info.
 */
public abstract class CommonLayoutTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerButtonLeft;

  @NonNull
  public final TextView headerButtonRight;

  @NonNull
  public final TextView headerText;

  /**
   * Read by the subclass's executeBindings. When null, the title and right button stay empty and
   * the button is hidden.
   */
  @Bindable
  protected TitleBarInfo mInfo;

  protected CommonLayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerButtonLeft, TextView headerButtonRight, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButtonLeft = headerButtonLeft;
    this.headerButtonRight = headerButtonRight;
    this.headerText = headerText;
  }

  public abstract void setInfo(@Nullable TitleBarInfo info);

  @Nullable
  public TitleBarInfo getInfo() {
    return mInfo;
  }
}
