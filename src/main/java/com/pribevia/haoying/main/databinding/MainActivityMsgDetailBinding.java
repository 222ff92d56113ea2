/*
 * Declares the binding for the message-detail screen, exposing the included title bar binding and
 * the content TextView, with no bindable variables. The inflate overloads inflate
 * R.layout.main_activity_msg_detail, optionally into a parent, and bind wraps a view that is
 * already inflated. The overloads without a component argument use the default
 * DataBindingComponent.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainActivityMsgDetailBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a view, because the title bar comes from an included layout with
   * its own binding.
   */
  @NonNull
  public final com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final android.widget.TextView tvContent;

  protected MainActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MainActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMsgDetailBinding>inflateInternal(inflater, R.layout.main_activity_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityMsgDetailBinding bind(@NonNull View view) {
    return (MainActivityMsgDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_msg_detail);
  }
}
