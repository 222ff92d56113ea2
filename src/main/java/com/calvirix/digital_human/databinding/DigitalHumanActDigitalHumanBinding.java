/*
 * Defines the typed binding for the live-window layout and the static ways to get one. Each
 * inflate or bind overload without a component adds DataBindingUtil's default component and passes
 * it to the matching overload that takes one. Those overloads call into ViewDataBinding with this
 * layout's id. The live window comes in through the constructor and stays fixed for the binding's
 * life.
 */
package com.calvirix.digital_human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.digital_human.R;
import com.meicam.sdk.NvsLiveWindow;

/**
 * Binding for digital_human_act_digital_human: the live window that shows the timeline.
 */
public abstract class DigitalHumanActDigitalHumanBinding extends ViewDataBinding {
  @NonNull
  public final NvsLiveWindow liveWindow;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and tells it how many observable fields it
   * tracks.
   */
  protected DigitalHumanActDigitalHumanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NvsLiveWindow liveWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveWindow = liveWindow;
  }

  @NonNull
  public static DigitalHumanActDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DigitalHumanActDigitalHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DigitalHumanActDigitalHumanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalHumanActDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, so callers get the live
    // window without a findViewById.
    return ViewDataBinding.<DigitalHumanActDigitalHumanBinding>inflateInternal(inflater, R.layout.digital_human_act_digital_human, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DigitalHumanActDigitalHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached and the caller
    // adds it to a parent.
    return ViewDataBinding.<DigitalHumanActDigitalHumanBinding>inflateInternal(inflater, R.layout.digital_human_act_digital_human, null, false, component);
  }

  @Deprecated
  public static DigitalHumanActDigitalHumanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DigitalHumanActDigitalHumanBinding)bind(component, view, R.layout.digital_human_act_digital_human);
  }
}
