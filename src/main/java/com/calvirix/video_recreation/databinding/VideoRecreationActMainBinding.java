/*
 * Binds the screen layout `video_recreation_act_main` to typed references for its views and its
 * three included sub-layouts, so callers reach views through fields instead of lookups. The static
 * `inflate` and `bind` methods all end in `ViewDataBinding` helpers with this layout's resource
 * id, and those helpers create the concrete subclass that fills the fields through the protected
 * constructor. The fields are final and are set once, at construction. The three-argument
 * `inflate` and the one-argument `bind` fill in the default binding component, and the older
 * overloads take the component explicitly.
 */
package com.calvirix.video_recreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_recreation.R;
import com.meicam.sdk.NvsLiveWindow;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so instances come only from the factory methods or from a subclass that supplies every
 * view to the constructor.
 */
public abstract class VideoRecreationActMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView inputDurationHint;

  @NonNull
  public final ImageView ivCreateBg;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final BLLinearLayout layoutCreateTxt;

  /**
   * A view type from the `com.meicam.sdk` library, held like any other view; this class never
   * calls into it.
   */
  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final LinearLayout llImportVideo;

  @NonNull
  public final LinearLayout llImportVideoSuccess;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Not a view but the nested binding of an included layout; its own root and children are reached
   * through it.
   */
  @NonNull
  public final VideoRecreationIncludeSmartDupBinding smartDup;

  @NonNull
  public final VideoRecreationIncludeSmartRemoveWordBinding smartRemoveSubtitle;

  @NonNull
  public final FrameLayout titlebar;

  @NonNull
  public final VideoRecreationIncludeTransVideoVoiceBinding transVideoVoice;

  @NonNull
  public final TextView tvAiService;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final BLTextView tvGetMaterial;

  @NonNull
  public final BLTextView tvGuide;

  @NonNull
  public final BLTextView tvLink;

  @NonNull
  public final BLTextView tvLocalVideo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReselectVideo;

  @NonNull
  public final TextView tvVideoName;

  /**
   * `_localFieldCount` is passed on to `ViewDataBinding` as the number of observed local fields.
   * The arguments are positional and same-typed in many places, so a subclass that swaps two
   * `TextView`s would compile and still wire the wrong views.
   */
  protected VideoRecreationActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clBottom, TextView inputDurationHint, ImageView ivCreateBg,
      ConstraintLayout layoutCreate, BLLinearLayout layoutCreateTxt, NvsLiveWindow liveWindow,
      LinearLayout llImportVideo, LinearLayout llImportVideoSuccess, TextView priceHint,
      RelativeLayout rlVideo, VideoRecreationIncludeSmartDupBinding smartDup,
      VideoRecreationIncludeSmartRemoveWordBinding smartRemoveSubtitle, FrameLayout titlebar,
      VideoRecreationIncludeTransVideoVoiceBinding transVideoVoice, TextView tvAiService,
      TextView tvCreate, BLTextView tvGetMaterial, BLTextView tvGuide, BLTextView tvLink,
      BLTextView tvLocalVideo, TextView tvPrice, TextView tvReselectVideo, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBottom = clBottom;
    this.inputDurationHint = inputDurationHint;
    this.ivCreateBg = ivCreateBg;
    this.layoutCreate = layoutCreate;
    this.layoutCreateTxt = layoutCreateTxt;
    this.liveWindow = liveWindow;
    this.llImportVideo = llImportVideo;
    this.llImportVideoSuccess = llImportVideoSuccess;
    this.priceHint = priceHint;
    this.rlVideo = rlVideo;
    this.smartDup = smartDup;
    this.smartRemoveSubtitle = smartRemoveSubtitle;
    this.titlebar = titlebar;
    this.transVideoVoice = transVideoVoice;
    this.tvAiService = tvAiService;
    this.tvCreate = tvCreate;
    this.tvGetMaterial = tvGetMaterial;
    this.tvGuide = tvGuide;
    this.tvLink = tvLink;
    this.tvLocalVideo = tvLocalVideo;
    this.tvPrice = tvPrice;
    this.tvReselectVideo = tvReselectVideo;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public static VideoRecreationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRecreationActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add `getRoot()` to the
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoRecreationActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecreationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` receives the layout id, so this class always yields a binding for
    // `video_recreation_act_main`, whatever inflater or parent is passed.
    return ViewDataBinding.<VideoRecreationActMainBinding>inflateInternal(inflater, R.layout.video_recreation_act_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoRecreationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false means the inflater has no parent from which to build
    // layout params for the root view.
    return ViewDataBinding.<VideoRecreationActMainBinding>inflateInternal(inflater, R.layout.video_recreation_act_main, null, false, component);
  }

  @Deprecated
  public static VideoRecreationActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // `ViewDataBinding.bind` looks up the binding by this layout id, and the cast assumes the view
    // was inflated from `video_recreation_act_main`.
    return (VideoRecreationActMainBinding)bind(component, view, R.layout.video_recreation_act_main);
  }
}
