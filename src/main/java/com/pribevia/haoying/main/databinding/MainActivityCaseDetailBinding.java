/*
 * Typed handle for the main_activity_case_detail layout: the back button, the video player, the
 * create text, the use-template text and the CaseDetailViewModel variable. Each static entry point
 * ends up in inflateInternal or bind with this layout and the default DataBindingComponent. The
 * subclass supplies setModel and the rebinding of views.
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

public abstract class MainActivityCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headerButtonLeft;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

  @NonNull
  public final android.widget.TextView tvCreate;

  @NonNull
  public final android.widget.TextView tvUseTemplate;

  /**
   * Written only by the subclass's setModel. It stays null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  protected com.pribevia.haoying.main.vm.CaseDetailViewModel mModel;

  /**
   * The subclass passes the views it found in the mapped tree. _localFieldCount is the number of
   * observed LiveData slots it needs.
   */
  protected MainActivityCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headerButtonLeft, com.google.android.exoplayer2.ui.StyledPlayerView playerView, android.widget.TextView tvCreate, android.widget.TextView tvUseTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButtonLeft = headerButtonLeft;
    this.playerView = playerView;
    this.tvCreate = tvCreate;
    this.tvUseTemplate = tvUseTemplate;
  }

  public abstract void setModel(@Nullable com.pribevia.haoying.main.vm.CaseDetailViewModel model);

  @Nullable
  public com.pribevia.haoying.main.vm.CaseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityCaseDetailBinding>inflateInternal(inflater, R.layout.main_activity_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityCaseDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one. The cast
    // assumes the layout matches.
    return (MainActivityCaseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_case_detail);
  }
}
