/*
 * Declares the binding for the live-class screen, with public fields for two TextView buttons, a
 * function row, a SmartRefreshLayout and a RecyclerView, and no bindable variables. The static
 * inflate overloads inflate R.layout.main_activity_live_class with or without a parent. bind wraps
 * a view already inflated from that layout. The shorter overloads use the default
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

public abstract class MainActivityLiveClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnToTikTok;

  @NonNull
  public final android.widget.TextView btnToTikTokLive;

  @NonNull
  public final android.widget.LinearLayout llFunc;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Views arrive already cast by the implementation, in this parameter order rather than in their
   * slot order.
   */
  protected MainActivityLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnToTikTok, android.widget.TextView btnToTikTokLive, android.widget.LinearLayout llFunc, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToTikTok = btnToTikTok;
    this.btnToTikTokLive = btnToTikTokLive;
    this.llFunc = llFunc;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static MainActivityLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may still supply layout params without the view being added to
    // it.
    return ViewDataBinding.<MainActivityLiveClassBinding>inflateInternal(inflater, R.layout.main_activity_live_class, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityLiveClassBinding bind(@NonNull View view) {
    return (MainActivityLiveClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_live_class);
  }
}
