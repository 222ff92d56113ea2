/*
 * Wraps the main_fragment_case_list layout. Its views are a MultipleStatusLayout root plus a
 * SmartRefreshLayout, an IRecyclerView, a no-data TextView and a ContentLoadingProgressBar found
 * under it. Static inflate and bind calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which give the
 * layout id to ViewDataBinding. MainFragmentCaseListBindingImpl feeds the views into the protected
 * constructor, and each field is then fixed.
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

public abstract class MainFragmentCaseListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  /**
   * The layout root, set from slot 0 of the mapped bindings, not looked up by id.
   */
  @NonNull
  public final MultipleStatusLayout msLayout;

  @NonNull
  public final TextView noData;

  /**
   * Slot 1 in the subclass mapping; rv is slot 2, noData slot 3, loading slot 4.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IRecyclerView rv;

  /**
   * Constructor parameters do not follow slot order, so a subclass passes each view by type and
   * name.
   */
  protected MainFragmentCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loading, MultipleStatusLayout msLayout, TextView noData,
      SmartRefreshLayout refresh, IRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static MainFragmentCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout params from a container until someone adds
    // it to one.
    return ViewDataBinding.<MainFragmentCaseListBinding>inflateInternal(inflater, R.layout.main_fragment_case_list, null, false, component);
  }

  @NonNull
  public static MainFragmentCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point of the inflate overloads; attachToRoot true also makes the new view a child
    // of root.
    return ViewDataBinding.<MainFragmentCaseListBinding>inflateInternal(inflater, R.layout.main_fragment_case_list, root, attachToRoot, component);
  }

  public static MainFragmentCaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentCaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from main_fragment_case_list, or the cast fails.
    return (MainFragmentCaseListBinding)bind(component, view, R.layout.main_fragment_case_list);
  }
}
