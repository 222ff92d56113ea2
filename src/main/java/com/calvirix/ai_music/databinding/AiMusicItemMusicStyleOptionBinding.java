/*
 * Exposes the layout's RecyclerView and TextView as final fields and gives static ways to inflate
 * the layout or bind an existing view of it. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. All
 * creation therefore ends in inflateInternal or ViewDataBinding.bind with this layout's id. The
 * fields are set once in the constructor, which the subclass calls after looking the views up by
 * id.
 */
package com.calvirix.ai_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.ai_music.R;

/**
 * Binding for ai_music_item_music_style_option: a style group: its name and its options.
 */
public abstract class AiMusicItemMusicStyleOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView type;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected AiMusicItemMusicStyleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.type = type;
  }

  @NonNull
  public static AiMusicItemMusicStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false so the root's layout attributes are resolved against
    // that parent without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMusicItemMusicStyleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be applied
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AiMusicItemMusicStyleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMusicItemMusicStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiMusicItemMusicStyleOptionBinding>inflateInternal(inflater, R.layout.ai_music_item_music_style_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMusicItemMusicStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMusicItemMusicStyleOptionBinding>inflateInternal(inflater, R.layout.ai_music_item_music_style_option, null, false, component);
  }

  @Deprecated
  public static AiMusicItemMusicStyleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiMusicItemMusicStyleOptionBinding)bind(component, view, R.layout.ai_music_item_music_style_option);
  }
}
