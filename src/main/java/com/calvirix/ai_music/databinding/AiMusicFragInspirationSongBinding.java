/*
 * Declares the inspiration-song page's binding type: one RecyclerView held in a field, a vm
 * variable of type InspirationMusicViewModel, and static factories for the
 * ai_music_frag_inspiration_song layout. Storing vm and scheduling the rebind are left to the
 * subclass through setVm; getVm returns whatever was last stored. Each factory without a component
 * forwards with DataBindingUtil's default component to the deprecated overload, which calls
 * ViewDataBinding.
 */
package com.calvirix.ai_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.ai_music.R;
import com.calvirix.ai_music.InspirationMusicViewModel;

/**
 * Binding for ai_music_frag_inspiration_song: the title and description boxes bound to vm and the vocal choice.
 */
public abstract class AiMusicFragInspirationSongBinding extends ViewDataBinding {
  /**
   * vocalType has an id but no expression in the layout; it is exposed so the hosting code can set
   * it up.
   */
  @NonNull
  public final RecyclerView vocalType;

  @Bindable
  protected InspirationMusicViewModel mVm;

  protected AiMusicFragInspirationSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vocalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vocalType = vocalType;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind; passing null clears both
   * edit texts on the next rebind.
   */
  public abstract void setVm(@Nullable InspirationMusicViewModel vm);

  @Nullable
  public InspirationMusicViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static AiMusicFragInspirationSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMusicFragInspirationSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AiMusicFragInspirationSongBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from ai_music_frag_inspiration_song.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMusicFragInspirationSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates.
    return ViewDataBinding.<AiMusicFragInspirationSongBinding>inflateInternal(inflater, R.layout.ai_music_frag_inspiration_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMusicFragInspirationSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMusicFragInspirationSongBinding>inflateInternal(inflater, R.layout.ai_music_frag_inspiration_song, null, false, component);
  }

  @Deprecated
  public static AiMusicFragInspirationSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (AiMusicFragInspirationSongBinding)bind(component, view, R.layout.ai_music_frag_inspiration_song);
  }
}
