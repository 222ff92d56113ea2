/*
 * Typed handle for the main_activity_course_detail layout: the video player, the included title
 * bar, the create text and the CourseDetailViewModel variable. The static inflate and bind methods
 * all go through this layout with the default DataBindingComponent. The subclass fills in setModel
 * and keeps the views in step with the model.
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

public abstract class MainActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

  /**
   * The included common title bar, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final android.widget.TextView tvCreate;

  /**
   * Set only through the subclass's setModel. getModel returns null until then.
   */
  @Bindable
  protected com.pribevia.haoying.main.vm.CourseDetailViewModel mModel;

  /**
   * Receives the views that the subclass has already looked up in the mapped tree.
   */
  protected MainActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.StyledPlayerView playerView, com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding titlebar, android.widget.TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.titlebar = titlebar;
    this.tvCreate = tvCreate;
  }

  public abstract void setModel(@Nullable com.pribevia.haoying.main.vm.CourseDetailViewModel model);

  @Nullable
  public com.pribevia.haoying.main.vm.CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here, with this layout id.
    return ViewDataBinding.<MainActivityCourseDetailBinding>inflateInternal(inflater, R.layout.main_activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityCourseDetailBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout without inflating again.
    return (MainActivityCourseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_activity_course_detail);
  }
}
