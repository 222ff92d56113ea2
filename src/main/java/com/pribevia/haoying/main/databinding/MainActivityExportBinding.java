/*
 * Holds the view handles and the model slot for the export screen layout, along with static
 * factories that inflate or bind it. The constructor receives each view, already cast from the
 * bound tree, and stores it in a public final field. The concrete subclass supplies setModel and
 * reacts to model changes. Factories called without a component use
 * DataBindingUtil.getDefaultComponent, and every path ends in inflateInternal or bind with
 * R.layout.main_activity_export, so they all produce the same subclass for that layout.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.ExportViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class MainActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWatchMark;

  @NonNull
  public final ImageView imCloseWaterMark;

  @NonNull
  public final ImageView imFullscreenWaterMark;

  @NonNull
  public final ImageView imLogoWaterMark;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDivide;

  @NonNull
  public final LinearLayout llShareMoment;

  @NonNull
  public final LinearLayout llShareTiktok;

  @NonNull
  public final LinearLayout llShareWechat;

  /**
   * Player view that the subclass hands the model's preview URL to.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * A nested binding for the included title-bar layout rather than a View; its root view sits
   * inside this layout.
   */
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final TextView tvSaveVideo;

  /**
   * Written only by the subclass's setModel, which also raises notifyPropertyChanged(BR.model) so
   * getModel observers see the new value.
   */
  @Bindable
  protected ExportViewModel mModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding allocates for change
   * listeners, one per watched object in the subclass.
   */
  protected MainActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWatchMark, ImageView imCloseWaterMark, ImageView imFullscreenWaterMark,
      ImageView imLogoWaterMark, LinearLayout llBottom, LinearLayout llDivide,
      LinearLayout llShareMoment, LinearLayout llShareTiktok, LinearLayout llShareWechat,
      StyledPlayerView playerView, CommonLayoutTitlebarBinding titlebar, TextView tvSaveVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWatchMark = clWatchMark;
    this.imCloseWaterMark = imCloseWaterMark;
    this.imFullscreenWaterMark = imFullscreenWaterMark;
    this.imLogoWaterMark = imLogoWaterMark;
    this.llBottom = llBottom;
    this.llDivide = llDivide;
    this.llShareMoment = llShareMoment;
    this.llShareTiktok = llShareTiktok;
    this.llShareWechat = llShareWechat;
    this.playerView = playerView;
    this.titlebar = titlebar;
    this.tvSaveVideo = tvSaveVideo;
  }

  /**
   * Implementations store the model, mark the bindings that read it as dirty, and schedule a
   * rebind rather than running it at once.
   */
  public abstract void setModel(@Nullable ExportViewModel model);

  @Nullable
  public ExportViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<MainActivityExportBinding>inflateInternal(inflater, R.layout.main_activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<MainActivityExportBinding>inflateInternal(inflater, R.layout.main_activity_export, null, false, component);
  }

  @NonNull
  public static MainActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated main_activity_export layout.
    return (MainActivityExportBinding)bind(component, view, R.layout.main_activity_export);
  }
}
