/*
 * Exposes five views of the main_fragment_ai_pic_template_list layout. These are a
 * MultipleStatusLayout root and, within its tree, a SmartRefreshLayout, an IRecyclerView, a
 * TextView and a ContentLoadingProgressBar. Instances come only from the static inflate and bind
 * methods. Their component-free overloads insert DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which pass the layout id to ViewDataBinding.
 * MainFragmentAiPicTemplateListBindingImpl fills the final fields through the protected
 * constructor.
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

public abstract class MainFragmentAiPicTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loading;

  /**
   * Root of the layout; the subclass takes it from slot 0 of the mapped bindings, not from an id
   * lookup.
   */
  @NonNull
  public final MultipleStatusLayout msLayout;

  @NonNull
  public final TextView noData;

  /**
   * Taken from slot 1; rv, noData and loading come from slots 2, 3 and 4 in the same way.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IRecyclerView rv;

  /**
   * Argument order here differs from the slot order, so a subclass must match each view to its
   * parameter by type and name.
   */
  protected MainFragmentAiPicTemplateListBinding(Object _bindingComponent, View _root,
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
  public static MainFragmentAiPicTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so any layout params the root declares are not applied until a
    // caller adds it to a container.
    return ViewDataBinding.<MainFragmentAiPicTemplateListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_template_list, null, false, component);
  }

  @NonNull
  public static MainFragmentAiPicTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the fresh tree; when attachToRoot is true the view is also added to
    // root.
    return ViewDataBinding.<MainFragmentAiPicTemplateListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_template_list, root, attachToRoot, component);
  }

  public static MainFragmentAiPicTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAiPicTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only correct for a view inflated from main_fragment_ai_pic_template_list; another layout's
    // tree would fail the cast or yield a different binding.
    return (MainFragmentAiPicTemplateListBinding)bind(component, view, R.layout.main_fragment_ai_pic_template_list);
  }
}
