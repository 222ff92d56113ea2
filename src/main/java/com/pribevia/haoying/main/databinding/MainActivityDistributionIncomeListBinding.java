/*
 * Typed handle for the main_activity_distribution_income_list layout. It holds the close icon, a
 * multiple-status container, a pull-to-refresh layout with a RecyclerView, a no-data text and a
 * loading bar. It has no bindable variable, so screens drive these views directly. The static
 * inflate and bind methods use this layout with the default DataBindingComponent.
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

public abstract class MainActivityDistributionIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar loading;

  /**
   * The status container that switches between the other states.
   */
  @NonNull
  public final com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout msLayout;

  @NonNull
  public final android.widget.TextView noData;

  /**
   * Pull-to-refresh wrapper around the list.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Takes the views that the subclass found by id in the mapped tree.
   */
  protected MainActivityDistributionIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.core.widget.ContentLoadingProgressBar loading, com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout msLayout, android.widget.TextView noData, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static MainActivityDistributionIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityDistributionIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with this layout id.
    return ViewDataBinding.<MainActivityDistributionIncomeListBinding>inflateInternal(inflater, R.layout.main_activity_distribution_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityDistributionIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityDistributionIncomeListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (MainActivityDistributionIncomeListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_distribution_income_list);
  }
}
