/*
 * Typed references to the back button and player view are set once through the protected
 * constructor. The static factories inflate or bind the guide_act_guide layout. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass the fixed layout id to inflateInternal or bind. The data binding library then supplies the
 * concrete subclass.
 */
package com.calvirix.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.guide.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for guide_act_guide: the back button and the player view.
 */
public abstract class GuideActGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two views come from the subclass,
   * which finds them in the inflated tree.
   */
  protected GuideActGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.playerView = playerView;
  }

  @NonNull
  public static GuideActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated guide_act_guide layout.
   */
  public static GuideActGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideActGuideBinding>inflateInternal(inflater, R.layout.guide_act_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuideActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to build parameters from until the
    // view is added somewhere.
    return ViewDataBinding.<GuideActGuideBinding>inflateInternal(inflater, R.layout.guide_act_guide, null, false, component);
  }

  @Deprecated
  public static GuideActGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideActGuideBinding)bind(component, view, R.layout.guide_act_guide);
  }
}
