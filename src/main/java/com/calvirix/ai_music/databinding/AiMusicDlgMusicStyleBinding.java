/*
 * Declares the style dialog's binding type: three views held in final fields that the constructor
 * sets once, plus static factories. Each inflate or bind overload that has no component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload inflates or binds the ai_music_dlg_music_style layout through ViewDataBinding
 * and returns the result as this type.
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
 * Binding for ai_music_dlg_music_style: the style groups list with its random and confirm buttons.
 */
public abstract class AiMusicDlgMusicStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView random;

  @NonNull
  public final RecyclerView standardStyleList;

  /**
   * The subclass resolves the views before calling this constructor. _localFieldCount, the number
   * of observables the subclass tracks, is passed to ViewDataBinding unchanged.
   */
  protected AiMusicDlgMusicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm,
      TextView random,
      RecyclerView standardStyleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.random = random;
    this.standardStyleList = standardStyleList;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static AiMusicDlgMusicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMusicDlgMusicStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is neither attached anywhere nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AiMusicDlgMusicStyleBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from ai_music_dlg_music_style instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMusicDlgMusicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets inflateInternal produce the binding type for this layout; the
    // generic type fixes the return type.
    return ViewDataBinding.<AiMusicDlgMusicStyleBinding>inflateInternal(inflater, R.layout.ai_music_dlg_music_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMusicDlgMusicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMusicDlgMusicStyleBinding>inflateInternal(inflater, R.layout.ai_music_dlg_music_style, null, false, component);
  }

  @Deprecated
  public static AiMusicDlgMusicStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because bind(component, view, layoutId) returns the ViewDataBinding base
    // type.
    return (AiMusicDlgMusicStyleBinding)bind(component, view, R.layout.ai_music_dlg_music_style);
  }
}
