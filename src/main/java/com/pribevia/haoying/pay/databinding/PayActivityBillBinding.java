/*
 * Typed view holder for the bill screen layout, exposing its status layout, refresh container,
 * list, empty and error views, progress bar and included title bar as final fields. Instances are
 * made only through the static inflate and bind methods, which pass the pay_activity_bill layout
 * id to the data binding runtime; the mapper then constructs the concrete subclass.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.pay.R;
import com.calvirix.architecture.widget.multiplestatus.MultipleStatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PayActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final MultipleStatusLayout msLayout;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonLayoutTitlebarBinding titleBar;

  /**
   * Called only by the generated subclass, which pulls each view out of the mapped bindings array
   * and passes it in the order of the parameters.
   */
  protected PayActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, ContentLoadingProgressBar loading, MultipleStatusLayout msLayout,
      LinearLayout noData, SmartRefreshLayout refresh, RecyclerView rv,
      CommonLayoutTitlebarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.loading = loading;
    this.msLayout = msLayout;
    this.noData = noData;
    this.refresh = refresh;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component, and when attachToRoot is false the root parent is used
   * only for layout parameters.
   */
  @NonNull
  public static PayActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object, so a wrong type is not caught at compile time.
   */
  @NonNull
  @Deprecated
  public static PayActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBillBinding>inflateInternal(inflater, R.layout.pay_activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static PayActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root has no layout parameters from a
    // parent.
    return ViewDataBinding.<PayActivityBillBinding>inflateInternal(inflater, R.layout.pay_activity_bill, null, false, component);
  }

  /**
   * The view must be the root of an inflated pay_activity_bill carrying its layout tag, or the
   * mapper throws.
   */
  @NonNull
  public static PayActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a PayActivityBillBindingImpl for this layout id.
    return (PayActivityBillBinding)bind(component, view, R.layout.pay_activity_bill);
  }
}
