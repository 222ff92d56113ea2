/*
 * Holds the views of the main_dlg_decompress_video_setting layout as final public fields: five
 * BLLinearLayouts, five TextViews and one SwitchCompat. Callers get an instance only through the
 * static inflate and bind helpers, each of which ends in inflateInternal or the component-taking
 * bind for this one layout id. The data binding mapper then chooses the concrete subclass from
 * that id and the root's tag.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.noober.background.view.BLLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

/**
 * Base type for the main_dlg_decompress_video_setting layout (five picture sizes and the caption switch); no variable.
 */
public abstract class MainDlgDecompressVideoSettingBinding extends ViewDataBinding {
  /**
   * Each llSize field goes with the tvSize field that has the same suffix; in the subclass these
   * pairs fill slots 1-5 and 7-11.
   */
  @NonNull
  public final BLLinearLayout llSize11;

  @NonNull
  public final BLLinearLayout llSize169;

  @NonNull
  public final BLLinearLayout llSize34;

  @NonNull
  public final BLLinearLayout llSize43;

  @NonNull
  public final BLLinearLayout llSize916;

  /**
   * The switch takes slot 6, between the two groups of five, which is why the TextView slots start
   * at 7.
   */
  @NonNull
  public final SwitchCompat switchCaption;

  @NonNull
  public final TextView tvSize11;

  @NonNull
  public final TextView tvSize169;

  @NonNull
  public final TextView tvSize34;

  @NonNull
  public final TextView tvSize43;

  @NonNull
  public final TextView tvSize916;

  /**
   * Parameters run in the same order as the fields, and the subclass passes them in exactly this
   * order. The five TextViews share one type, as do the five BLLinearLayouts, so a misordered call
   * compiles and silently crosses fields.
   */
  protected MainDlgDecompressVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout llSize11,
      BLLinearLayout llSize169,
      BLLinearLayout llSize34,
      BLLinearLayout llSize43,
      BLLinearLayout llSize916,
      SwitchCompat switchCaption,
      TextView tvSize11,
      TextView tvSize169,
      TextView tvSize34,
      TextView tvSize43,
      TextView tvSize916) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSize11 = llSize11;
    this.llSize169 = llSize169;
    this.llSize34 = llSize34;
    this.llSize43 = llSize43;
    this.llSize916 = llSize916;
    this.switchCaption = switchCaption;
    this.tvSize11 = tvSize11;
    this.tvSize169 = tvSize169;
    this.tvSize34 = tvSize34;
    this.tvSize43 = tvSize43;
    this.tvSize916 = tvSize916;
  }

  @NonNull
  public static MainDlgDecompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_dlg_decompress_video_setting, root, attachToRoot, component)
   *   instead
   */
  @NonNull
  @Deprecated
  public static MainDlgDecompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDlgDecompressVideoSettingBinding>inflateInternal(inflater, R.layout.main_dlg_decompress_video_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgDecompressVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and its
    // layout_* attributes are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainDlgDecompressVideoSettingBinding bind(@NonNull View view) {
    // Goes through the two-argument bind with the default component, which casts whatever binding
    // the mapper returns for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead
   */
  @Deprecated
  public static MainDlgDecompressVideoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDlgDecompressVideoSettingBinding)bind(component, view, R.layout.main_dlg_decompress_video_setting);
  }
}
