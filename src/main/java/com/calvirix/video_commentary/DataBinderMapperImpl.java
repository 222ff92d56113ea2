/*
 * Maps the commentary module's three screen layouts between their resource ids, their root view tags and their
 * binding classes, in the form of the generated mappers.
 */
package com.calvirix.video_commentary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.video_commentary.databinding.VideoCommentaryActConfigBindingImpl;
import com.calvirix.video_commentary.databinding.VideoCommentaryActEditSubtitleBindingImpl;
import com.calvirix.video_commentary.databinding.VideoCommentaryActEditChatRoleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_VIDEOCOMMENTARYACTCONFIG = 1;
  private static final int LAYOUT_VIDEOCOMMENTARYACTEDITSUBTITLE = 2;
  private static final int LAYOUT_VIDEOCOMMENTARYACTEDITCHATROLE = 3;

  /**
   * Filled once in the static block and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_commentary_act_config, LAYOUT_VIDEOCOMMENTARYACTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_commentary_act_edit_subtitle, LAYOUT_VIDEOCOMMENTARYACTEDITSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_commentary_act_edit_chat_role, LAYOUT_VIDEOCOMMENTARYACTEDITCHATROLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside these three maps to 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root view has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOCOMMENTARYACTCONFIG: {
          // The tag must be "layout/" plus the layout name plus "_0". For example,
          // video_commentary_act_config with tag "layout/video_commentary_act_config_0" gives the
          // config binding, and any other tag throws.
          if ("layout/video_commentary_act_config_0".equals(tag)) {
            return new VideoCommentaryActConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_commentary_act_config is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMENTARYACTEDITSUBTITLE: {
          if ("layout/video_commentary_act_edit_subtitle_0".equals(tag)) {
            return new VideoCommentaryActEditSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_commentary_act_edit_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOMMENTARYACTEDITCHATROLE: {
          if ("layout/video_commentary_act_edit_chat_role_0".equals(tag)) {
            return new VideoCommentaryActEditChatRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_commentary_act_edit_chat_role is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The holder class builds its map only when it is first accessed here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty views return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout an untagged view throws, and a
      // tagged one still gets null, because this overload builds no binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and answers "_all"; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The reverse of getDataBinder's switch: each root tag maps back to its layout id.
      sKeys.put("layout/video_commentary_act_config_0", R.layout.video_commentary_act_config);
      sKeys.put("layout/video_commentary_act_edit_subtitle_0", R.layout.video_commentary_act_edit_subtitle);
      sKeys.put("layout/video_commentary_act_edit_chat_role_0", R.layout.video_commentary_act_edit_chat_role);
    }
  }
}
