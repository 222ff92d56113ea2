/*
 * Turns a layout resource id and the root view of an inflated layout into its binding object, for
 * the four layouts of this module. The resource id is first mapped to a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/<name>_0" string
 * before the matching BindingImpl is built. InnerLayoutIdLookup goes the other way, from such a
 * tag to the resource id, and InnerBrLookup names binding ids. collectDependencies points the
 * runtime at the base-adapters mapper for layouts not found here.
 */
package com.calvirix.video_recreation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_recreation.databinding.VideoRecreationActMainBindingImpl;
import com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartDupBindingImpl;
import com.calvirix.video_recreation.databinding.VideoRecreationIncludeSmartRemoveWordBindingImpl;
import com.calvirix.video_recreation.databinding.VideoRecreationIncludeTransVideoVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the video_recreation layouts (the main page and the three parts it includes) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an unknown layout id,
   * and getDataBinder reads 0 as a layout of another module.
   */
  private static final int LAYOUT_VIDEORECREATIONACTMAIN = 1;

  private static final int LAYOUT_VIDEORECREATIONINCLUDESMARTDUP = 2;

  private static final int LAYOUT_VIDEORECREATIONINCLUDESMARTREMOVEWORD = 3;

  private static final int LAYOUT_VIDEORECREATIONINCLUDETRANSVIDEOVOICE = 4;

  /**
   * Filled once in the static block below and keyed by R.layout id. Its four entries match the
   * four cases of the switch and the four keys of InnerLayoutIdLookup, so a new layout must be
   * added in all three places.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recreation_act_main, LAYOUT_VIDEORECREATIONACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recreation_include_smart_dup, LAYOUT_VIDEORECREATIONINCLUDESMARTDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recreation_include_smart_remove_word, LAYOUT_VIDEORECREATIONINCLUDESMARTREMOVEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recreation_include_trans_video_voice, LAYOUT_VIDEORECREATIONINCLUDETRANSVIDEOVOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag ties the inflated view to its layout. A view with no tag is rejected here,
      // before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEORECREATIONACTMAIN: {
          // Calling equals on the constant works for a tag of any type. For example, the tag
          // "layout/video_recreation_act_main_0" builds the binding, and any other tag throws.
          if ("layout/video_recreation_act_main_0".equals(tag)) {
            return new VideoRecreationActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recreation_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECREATIONINCLUDESMARTDUP: {
          if ("layout/video_recreation_include_smart_dup_0".equals(tag)) {
            return new VideoRecreationIncludeSmartDupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recreation_include_smart_dup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECREATIONINCLUDESMARTREMOVEWORD: {
          if ("layout/video_recreation_include_smart_remove_word_0".equals(tag)) {
            return new VideoRecreationIncludeSmartRemoveWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recreation_include_smart_remove_word is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECREATIONINCLUDETRANSVIDEOVOICE: {
          if ("layout/video_recreation_include_trans_video_voice_0".equals(tag)) {
            return new VideoRecreationIncludeTransVideoVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_recreation_include_trans_video_voice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is bound from several root views, so after the tag check the
    // result is null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout tags: "layout/video_recreation_include_smart_dup_0" gives
    // R.layout.video_recreation_include_smart_dup, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, matching BR._all, and any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/video_recreation_act_main_0", R.layout.video_recreation_act_main);
      sKeys.put("layout/video_recreation_include_smart_dup_0", R.layout.video_recreation_include_smart_dup);
      sKeys.put("layout/video_recreation_include_smart_remove_word_0", R.layout.video_recreation_include_smart_remove_word);
      sKeys.put("layout/video_recreation_include_trans_video_voice_0", R.layout.video_recreation_include_trans_video_voice);
    }
  }
}
