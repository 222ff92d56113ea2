/*
 * Declares the binding for the main_fragment_school_list layout. It exposes the status layout,
 * refresh layout, recycler view, empty-state text and loading bar as public final fields. It also
 * holds a HomeSchoolViewModel variable, which subclasses set and this class returns. The static
 * inflate and bind overloads resolve to R.layout.main_fragment_school_list, with the default
 * DataBindingComponent used when none is given.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.ui.widget.IRecyclerView;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.HomeSchoolViewModel;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentSchoolListBinding extends ViewDataBinding {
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
   * Set only through a subclass's setModel; it is null until then.
   */
  @Bindable
  protected HomeSchoolViewModel mModel;

  /**
   * The subclass passes its mapped views plus its count of observed local fields. The field
   * references stay fixed once they are assigned here.
   */
  protected MainFragmentSchoolListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar loading, MultipleStatusLayout msLayout,
      TextView noData, SmartRefreshLayout refresh, IRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
  }

  /**
   * Each concrete subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setModel(@Nullable HomeSchoolViewModel model);

  /**
   * Returns the last model stored by setModel, or null if none has been stored.
   */
  @Nullable
  public HomeSchoolViewModel getModel() {
    return mModel;
  }

  /**
   * The layout is inflated into root and attached only when attachToRoot is true.
   */
  @NonNull
  public static MainFragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_school_list, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainFragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSchoolListBinding>inflateInternal(inflater, R.layout.main_fragment_school_list, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and left unattached.
   */
  @NonNull
  public static MainFragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_school_list, null, false, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainFragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentSchoolListBinding>inflateInternal(inflater, R.layout.main_fragment_school_list, null, false, component);
  }

  /**
   * The view must be the root of a main_fragment_school_list layout, because the result is cast to
   * this type.
   */
  public static MainFragmentSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead
   */
  @Deprecated
  public static MainFragmentSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentSchoolListBinding)bind(component, view, R.layout.main_fragment_school_list);
  }
}
