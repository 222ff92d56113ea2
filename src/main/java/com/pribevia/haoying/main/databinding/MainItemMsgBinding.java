/*
 * Holds typed references to the views of the main_item_msg layout and one bindable CaseListBean
 * item. It offers static factories that either inflate that layout or attach to an already
 * inflated view. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands R.layout.main_item_msg to the data binding
 * runtime, which builds the concrete subclass. Subclasses store the item through setItem, and
 * getItem returns whatever was last stored.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.bean.CaseListBean;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public abstract class MainItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvView;

  @NonNull
  public final BLView viewMsgUnread;

  /**
   * Null until setItem stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected CaseListBean mItem;

  /**
   * Each view argument is stored exactly as passed, so a subclass must supply them in this
   * parameter order after locating them in the inflated hierarchy.
   */
  protected MainItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTitle, TextView tvContent, TextView tvTime, TextView tvTitle,
      BLTextView tvView, BLView viewMsgUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.viewMsgUnread = viewMsgUnread;
  }

  public abstract void setItem(@Nullable CaseListBean item);

  @Nullable
  public CaseListBean getItem() {
    return mItem;
  }

  @NonNull
  public static MainItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemMsgBinding>inflateInternal(inflater, R.layout.main_item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the item without any parent layout parameters.
    return ViewDataBinding.<MainItemMsgBinding>inflateInternal(inflater, R.layout.main_item_msg, null, false, component);
  }

  public static MainItemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by the main_item_msg layout id, so the cast holds only for
    // views inflated from that layout.
    return (MainItemMsgBinding)bind(component, view, R.layout.main_item_msg);
  }
}
