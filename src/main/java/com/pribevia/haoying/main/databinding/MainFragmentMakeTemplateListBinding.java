/*
 * Declares the typed binding for the main_fragment_make_template_list layout, with a loading bar,
 * a multiple-status layout, a no-data text, a SmartRefreshLayout and an IRecyclerView as public
 * final fields set once in the protected constructor. The static inflate and bind overloads all
 * lead to ViewDataBinding with R.layout.main_fragment_make_template_list, and the overloads
 * without a component argument fill in DataBindingUtil's default component. There is no bindable
 * variable, so the binding only gives access to the views.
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
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.pribevia.haoying.common.ui.widget.IRecyclerView;
import com.pribevia.haoying.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentMakeTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final MultipleStatusLayout msLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IRecyclerView rv;

  /**
   * A subclass passes the views in this parameter order, and _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected MainFragmentMakeTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar loading, MultipleStatusLayout msLayout, TextView noData, SmartRefreshLayout refresh, IRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static MainFragmentMakeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so an app-wide component set there is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<MainFragmentMakeTemplateListBinding>inflateInternal(inflater, R.layout.main_fragment_make_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMakeTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMakeTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached, with no parent
    // layout params.
    return ViewDataBinding.<MainFragmentMakeTemplateListBinding>inflateInternal(inflater, R.layout.main_fragment_make_template_list, null, false, component);
  }

  public static MainFragmentMakeTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentMakeTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast assumes the view was inflated from
    // main_fragment_make_template_list, and any other layout gives a different binding type or
    // none.
    return (MainFragmentMakeTemplateListBinding)bind(component, view, R.layout.main_fragment_make_template_list);
  }
}
