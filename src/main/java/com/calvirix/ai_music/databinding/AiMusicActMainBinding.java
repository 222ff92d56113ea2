/*
 * Declares the typed view fields of the ai_music_act_main binding and its static ways to create
 * it. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those pass R.layout.ai_music_act_main to ViewDataBinding, and the ai_music
 * mapper builds AiMusicActMainBindingImpl when the root tag matches. The binding holds no
 * variable, so callers only read its views.
 */
package com.calvirix.ai_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvirix.ai_music.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for ai_music_act_main: the back button, the mode tabs and their pages, the price label and the commit button.
 */
public abstract class AiMusicActMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each field is final and is set once here from the views the subclass passes.
   */
  protected AiMusicActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView commit,
      TextView price,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commit = commit;
    this.price = price;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AiMusicActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMusicActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a root that already exists. The ai_music mapper returns null on a wrong tag rather than
   * throwing, so check the result before using it.
   */
  public static AiMusicActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMusicActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what the ai_music mapper compares with
    // R.layout.ai_music_act_main.
    return ViewDataBinding.<AiMusicActMainBinding>inflateInternal(inflater, R.layout.ai_music_act_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMusicActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMusicActMainBinding>inflateInternal(inflater, R.layout.ai_music_act_main, null, false, component);
  }

  @Deprecated
  public static AiMusicActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // A null from the mapper casts to null, so this returns null when the view's tag does not
    // match.
    return (AiMusicActMainBinding)bind(component, view, R.layout.ai_music_act_main);
  }
}
