/*
 * Declares the lyric-song page's binding type: seven views held in final fields, a vm variable of
 * type LyricMusicViewModel, and static factories for the ai_music_frag_lyric_song layout. The
 * constructor stores the views the subclass resolved, and setVm is left to the subclass, which
 * stores vm and schedules the rebind. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overload, which inflates or binds through
 * ViewDataBinding.
 */
package com.calvirix.ai_music.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.calvirix.ai_music.R;
import com.calvirix.ai_music.LyricMusicViewModel;

/**
 * Binding for ai_music_frag_lyric_song: the title and lyric boxes bound to vm, the lyric tools, the voice choice and the chosen styles.
 */
public abstract class AiMusicFragLyricSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  /**
   * content is the only field here that also has a bound expression: the subclass writes vm.lyric
   * into it and copies edits back into vm.lyric.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView selectMusicStyle;

  /**
   * singerGender and styleList have no expression in the layout; the hosting code fills them.
   */
  @NonNull
  public final RecyclerView singerGender;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView tryRandom;

  /**
   * wordCount is a plain view here. Nothing in this binding updates it when the lyric changes.
   */
  @NonNull
  public final TextView wordCount;

  /**
   * The field is null until setVm runs; getVm returns it as stored, and a change is announced
   * under BR.vm.
   */
  @Bindable
  protected LyricMusicViewModel mVm;

  /**
   * The parameter order fixes which slot the subclass passes for each view, for example content
   * comes from slot 2.
   */
  protected AiMusicFragLyricSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear,
      EditText content,
      TextView selectMusicStyle,
      RecyclerView singerGender,
      RecyclerView styleList,
      TextView tryRandom,
      TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.content = content;
    this.selectMusicStyle = selectMusicStyle;
    this.singerGender = singerGender;
    this.styleList = styleList;
    this.tryRandom = tryRandom;
    this.wordCount = wordCount;
  }

  /**
   * A null vm makes the next rebind write null into both the title and lyric boxes.
   */
  public abstract void setVm(@Nullable LyricMusicViewModel vm);

  @Nullable
  public LyricMusicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AiMusicFragLyricSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiMusicFragLyricSongBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached because root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AiMusicFragLyricSongBinding bind(@NonNull View view) {
    // Binds a view already inflated from ai_music_frag_lyric_song.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiMusicFragLyricSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds; the generic argument fixes the
    // return type.
    return ViewDataBinding.<AiMusicFragLyricSongBinding>inflateInternal(inflater, R.layout.ai_music_frag_lyric_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AiMusicFragLyricSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiMusicFragLyricSongBinding>inflateInternal(inflater, R.layout.ai_music_frag_lyric_song, null, false, component);
  }

  @Deprecated
  public static AiMusicFragLyricSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (AiMusicFragLyricSongBinding)bind(component, view, R.layout.ai_music_frag_lyric_song);
  }
}
