/*
 * Declares the binding for activity_webview: the included title bar binding, the IWebView, and a
 * WebPageViewModel variable that the implementation sets. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_webview, using DataBindingUtil's default
 * component when none is given. bind wraps a view that has already been inflated from that layout.
 */
package com.pribevia.haoying.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.webview.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final com.pribevia.haoying.webview.IWebView webview;

  @Bindable
  protected com.pribevia.haoying.webview.vm.WebPageViewModel mModel;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar, com.pribevia.haoying.webview.IWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.webview = webview;
  }

  public abstract void setModel(@Nullable com.pribevia.haoying.webview.vm.WebPageViewModel model);

  @Nullable
  public com.pribevia.haoying.webview.vm.WebPageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // The cast relies on the view coming from activity_webview; the mapper throws for a tag that
    // does not match.
    return (ActivityWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
