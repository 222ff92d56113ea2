/*
 * Gives typed access to the views of the main_activity_msg_list layout: a loading progress bar, a
 * multi-status container, an empty-data text, a pull-to-refresh layout, a RecyclerView and the
 * included title bar binding. Callers get an instance only through the static inflate or bind
 * overloads. Each overload without a component argument forwards DataBindingUtil's default
 * component to its twin. A subclass constructor hands in the views, and the final fields keep them
 * for the life of the binding.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainActivityMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final MultipleStatusLayout msLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  /**
   * The subclass passes views taken from its mapped bindings array, and _localFieldCount sizes the
   * base class's table of observed objects: the implementation passes 1, for the title bar.
   */
  protected MainActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loading, MultipleStatusLayout msLayout, TextView noData,
      SmartRefreshLayout refresh, RecyclerView rv, CommonLayoutTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  /**
   * parent may be null; attachToParent decides whether the inflated root is added to it.
   */
  @NonNull
  public static MainActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity_msg_list and returns the binding attached to
    // its root; the type argument fixes the return type.
    return ViewDataBinding.<MainActivityMsgListBinding>inflateInternal(inflater, R.layout.main_activity_msg_list, parent, attachToParent, component);
  }

  @NonNull
  public static MainActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<MainActivityMsgListBinding>inflateInternal(inflater, R.layout.main_activity_msg_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MainActivityMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from main_activity_msg_list, the layout id passed in.
    return (MainActivityMsgListBinding)bind(component, view, R.layout.main_activity_msg_list);
  }
}
