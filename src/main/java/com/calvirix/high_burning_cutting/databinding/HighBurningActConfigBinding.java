/*
 * Holds one public final field for each id-bearing view of the high_burning_act_config layout,
 * plus static bind and inflate entry points. The constructor only stores the views its subclass
 * passes in, and the fields are never reassigned. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.high_burning_act_config to ViewDataBinding.bind or inflateInternal and cast the
 * result to this type.
 */
package com.calvirix.high_burning_cutting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.high_burning_cutting.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class HighBurningActConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Switch desubtitle;

  @NonNull
  public final TextView durationCount;

  @NonNull
  public final LinearLayout fontSettings;

  @NonNull
  public final TextView inputDurationHint;

  @NonNull
  public final ImageView ivCreateBg;

  @NonNull
  public final ConstraintLayout layoutCreate;

  /**
   * layoutCreateTxt and tvLocalVideo are typed as the com.noober.background view classes, so the
   * views at these ids must be of those classes, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final BLLinearLayout layoutCreateTxt;

  @NonNull
  public final LinearLayout llImportVideo;

  @NonNull
  public final LinearLayout llSettingDeduplication;

  @NonNull
  public final LinearLayout llSettingSize;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAiService;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final BLTextView tvLocalVideo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Parameters follow the field names in alphabetical order, not layout order;
   * HighBurningActConfigBindingImpl passes bindings[1] for back, bindings[13] for clBottom and so
   * on, by the indices in its sViewsWithIds table. Several parameters share a type, so a swapped
   * argument would compile but bind the wrong view.
   */
  protected HighBurningActConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clBottom, Switch desubtitle, TextView durationCount,
      LinearLayout fontSettings, TextView inputDurationHint, ImageView ivCreateBg,
      ConstraintLayout layoutCreate, BLLinearLayout layoutCreateTxt, LinearLayout llImportVideo,
      LinearLayout llSettingDeduplication, LinearLayout llSettingSize, RelativeLayout rlVideo,
      TextView tvAiService, TextView tvCreate, BLTextView tvLocalVideo, TextView tvPrice,
      LinearLayout videoLayout, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clBottom = clBottom;
    this.desubtitle = desubtitle;
    this.durationCount = durationCount;
    this.fontSettings = fontSettings;
    this.inputDurationHint = inputDurationHint;
    this.ivCreateBg = ivCreateBg;
    this.layoutCreate = layoutCreate;
    this.layoutCreateTxt = layoutCreateTxt;
    this.llImportVideo = llImportVideo;
    this.llSettingDeduplication = llSettingDeduplication;
    this.llSettingSize = llSettingSize;
    this.rlVideo = rlVideo;
    this.tvAiService = tvAiService;
    this.tvCreate = tvCreate;
    this.tvLocalVideo = tvLocalVideo;
    this.tvPrice = tvPrice;
    this.videoLayout = videoLayout;
    this.videoList = videoList;
  }

  /**
   * Binds an already inflated view by using the default component.
   */
  public static HighBurningActConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighBurningActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighBurningActConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this module's mapper builds HighBurningActConfigBindingImpl, a
    // subclass of this type, for this layout id; a root whose tag is not
    // "layout/high_burning_act_config_0" makes that mapper throw instead.
    return (HighBurningActConfigBinding)bind(component, view, R.layout.high_burning_act_config);
  }

  @Deprecated
  @NonNull
  public static HighBurningActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HighBurningActConfigBinding)inflateInternal(inflater, R.layout.high_burning_act_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HighBurningActConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated hierarchy is returned unattached.
    return (HighBurningActConfigBinding)inflateInternal(inflater, R.layout.high_burning_act_config, null, false, component);
  }
}
