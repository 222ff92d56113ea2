/*
 * Declares the binding for the main_item_live_room layout and keeps a @Bindable LiveRoomBean in
 * mBean for the subclass to show. The name text view and the toLiveRoom text view are public
 * fields. Callers get an instance through the inflate overloads, all of which reach
 * inflateInternal with this layout, or through bind on a view already inflated from it.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainItemLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView toLiveRoom;

  @Bindable
  protected com.pribevia.haoying.main.bean.LiveRoomBean mBean;

  /**
   * The subclass passes the two text views taken from its mapped array; they are kept as final
   * fields so code outside the binding can reach them directly.
   */
  protected MainItemLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.TextView toLiveRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.toLiveRoom = toLiveRoom;
  }

  public abstract void setBean(@Nullable com.pribevia.haoying.main.bean.LiveRoomBean bean);

  @Nullable
  public com.pribevia.haoying.main.bean.LiveRoomBean getBean() {
    // Returns the last bean given to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static MainItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<MainItemLiveRoomBinding>inflateInternal(inflater, R.layout.main_item_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainItemLiveRoomBinding bind(@NonNull View view) {
    return (MainItemLiveRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_item_live_room);
  }
}
