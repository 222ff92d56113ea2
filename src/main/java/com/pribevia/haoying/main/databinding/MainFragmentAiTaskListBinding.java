/*
 * Gives typed handles to the views of main_fragment_ai_task_list. These are a MultipleStatusLayout
 * root and, inside it, a SmartRefreshLayout, an IRecyclerView, an empty-state TextView and a
 * ContentLoadingProgressBar. The static inflate and bind families differ only in whether the
 * caller passes a component. Omitting it substitutes DataBindingUtil.getDefaultComponent() before
 * delegating. MainFragmentAiTaskListBindingImpl supplies the views to the protected constructor,
 * and the fields never change afterwards.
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

import com.pribevia.haoying.common.ui.widget.IRecyclerView;
import com.pribevia.haoying.main.R;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentAiTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  /**
   * The root view; assigned from slot 0 of the mapped array instead of from an id.
   */
  @NonNull
  public final MultipleStatusLayout msLayout;

  /**
   * Slot 3 in the subclass mapping; refresh, rv and loading sit in slots 1, 2 and 4.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IRecyclerView rv;

  /**
   * Parameters arrive in a different order from the slots, so each is matched by type and name,
   * not by position.
   */
  protected MainFragmentAiTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar loading, MultipleStatusLayout msLayout,
      TextView noData, SmartRefreshLayout refresh, IRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static MainFragmentAiTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root keeps no layout params from a container until a
    // caller adds it to one.
    return ViewDataBinding.<MainFragmentAiTaskListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_task_list, null, false, component);
  }

  @NonNull
  public static MainFragmentAiTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for every inflate overload: a root with attachToRoot true also receives the new
    // view as a child.
    return ViewDataBinding.<MainFragmentAiTaskListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_task_list, root, attachToRoot, component);
  }

  public static MainFragmentAiTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAiTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from main_fragment_ai_task_list for this cast to succeed.
    return (MainFragmentAiTaskListBinding)bind(component, view, R.layout.main_fragment_ai_task_list);
  }
}
