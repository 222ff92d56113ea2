/*
 * Answers the merged mapper's queries for the seven ai_music layouts with plain if chains.
 * getDataBinder builds a binding when both the layout id and the root tag match, and getLayoutId
 * turns a root tag into its layout id. Any mismatch gives null or 0 rather than an exception, so
 * the merged mapper just tries its next module.
 */
package com.calvirix.ai_music;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.ai_music.databinding.AiMusicActMainBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicFragLyricSongBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicFragInspirationSongBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicDlgMusicStyleBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicItemMusicStyleOptionBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicItemStyleOptionBindingImpl;
import com.calvirix.ai_music.databinding.AiMusicItemStyleBindingImpl;

/**
 * Maps the ai_music layouts between their resource ids, root tags and binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null tag matches no string, so a root without a tag yields null instead of an error.
    Object tag = view.getTag();
    // Both conditions must hold. Example: layout id ai_music_item_style with tag
    // "layout/ai_music_item_style_0" builds AiMusicItemStyleBindingImpl, while the same id with
    // any other tag falls through to null.
    if (layoutId == R.layout.ai_music_act_main && "layout/ai_music_act_main_0".equals(tag)) {
      return new AiMusicActMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_frag_lyric_song && "layout/ai_music_frag_lyric_song_0".equals(tag)) {
      return new AiMusicFragLyricSongBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_frag_inspiration_song && "layout/ai_music_frag_inspiration_song_0".equals(tag)) {
      return new AiMusicFragInspirationSongBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_dlg_music_style && "layout/ai_music_dlg_music_style_0".equals(tag)) {
      return new AiMusicDlgMusicStyleBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_item_music_style_option && "layout/ai_music_item_music_style_option_0".equals(tag)) {
      return new AiMusicItemMusicStyleOptionBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_item_style_option && "layout/ai_music_item_style_option_0".equals(tag)) {
      return new AiMusicItemStyleOptionBindingImpl(component, view);
    }
    if (layoutId == R.layout.ai_music_item_style && "layout/ai_music_item_style_0".equals(tag)) {
      return new AiMusicItemStyleBindingImpl(component, view);
    }
    return null;
  }

  /**
   * Multi-root lookups are never answered here; this form always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * A null or unknown tag returns 0, the value the merged mapper treats as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/ai_music_act_main_0".equals(tag)) {
      return R.layout.ai_music_act_main;
    }
    if ("layout/ai_music_frag_lyric_song_0".equals(tag)) {
      return R.layout.ai_music_frag_lyric_song;
    }
    if ("layout/ai_music_frag_inspiration_song_0".equals(tag)) {
      return R.layout.ai_music_frag_inspiration_song;
    }
    if ("layout/ai_music_dlg_music_style_0".equals(tag)) {
      return R.layout.ai_music_dlg_music_style;
    }
    if ("layout/ai_music_item_music_style_option_0".equals(tag)) {
      return R.layout.ai_music_item_music_style_option;
    }
    if ("layout/ai_music_item_style_option_0".equals(tag)) {
      return R.layout.ai_music_item_style_option;
    }
    if ("layout/ai_music_item_style_0".equals(tag)) {
      return R.layout.ai_music_item_style;
    }
    return 0;
  }

  /**
   * No BR names are registered here, so every id maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
