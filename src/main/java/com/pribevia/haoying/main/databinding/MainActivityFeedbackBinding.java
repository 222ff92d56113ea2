/*
 * Holds the view handles and model slot for the feedback screen layout, along with static
 * factories that inflate or bind it. The constructor stores each view it is given, and a concrete
 * subclass implements setModel. Factories called without a component use
 * DataBindingUtil.getDefaultComponent, and every path goes through
 * R.layout.main_activity_feedback.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.FeedbackViewModel;

public abstract class MainActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPost;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etReason;

  /**
   * A nested binding for the included title-bar layout, not a View.
   */
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final TextView tvReason;

  /**
   * Written only through the subclass's setModel.
   */
  @Bindable
  protected FeedbackViewModel mModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding allocates for change
   * listeners.
   */
  protected MainActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPost, EditText etContact, EditText etReason, CommonLayoutTitlebarBinding titlebar,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.etContact = etContact;
    this.etReason = etReason;
    this.titlebar = titlebar;
    this.tvReason = tvReason;
  }

  public abstract void setModel(@Nullable FeedbackViewModel model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<MainActivityFeedbackBinding>inflateInternal(inflater, R.layout.main_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<MainActivityFeedbackBinding>inflateInternal(inflater, R.layout.main_activity_feedback, null, false, component);
  }

  @NonNull
  public static MainActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated main_activity_feedback layout.
    return (MainActivityFeedbackBinding)bind(component, view, R.layout.main_activity_feedback);
  }
}
