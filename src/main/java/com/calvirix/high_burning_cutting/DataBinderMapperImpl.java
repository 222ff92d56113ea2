/*
 * Resolves the eight layouts of this module to their generated binding classes and back. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 8, and the switch in
 * getDataBinder picks the case for that id. The root view's tag must equal that layout's
 * "layout/..._0" string before the matching *BindingImpl is built. getLayoutId reverses this, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through InnerBrLookup. All tables are static and filled once;
 * collectDependencies adds eleven other mappers.
 */
package com.calvirix.high_burning_cutting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.high_burning_cutting.databinding.HighBurningActConfigBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningActEditChatRoleBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningActSelectVideoBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningDeduplicationModeBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningDlgConfigBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningDlgVideoPreviewBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningItemRoleSubtitleBindingImpl;
import com.calvirix.high_burning_cutting.databinding.HighBurningItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 8 with no gaps and none is 0, since SparseIntArray.get returns 0 for a
   * missing key; each id must appear once in the lookup below and once as a switch case.
   */
  private static final int LAYOUT_HIGHBURNINGACTCONFIG = 1;

  private static final int LAYOUT_HIGHBURNINGACTEDITCHATROLE = 2;

  private static final int LAYOUT_HIGHBURNINGACTSELECTVIDEO = 3;

  private static final int LAYOUT_HIGHBURNINGDEDUPLICATIONMODE = 4;

  private static final int LAYOUT_HIGHBURNINGDLGCONFIG = 5;

  private static final int LAYOUT_HIGHBURNINGDLGVIDEOPREVIEW = 6;

  private static final int LAYOUT_HIGHBURNINGITEMROLESUBTITLE = 7;

  private static final int LAYOUT_HIGHBURNINGITEMVIDEO = 8;

  /**
   * The initial capacity of 8 matches the eight entries put below; the array still grows if more
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout added here also needs its own constant and switch case; without a case,
    // getDataBinder falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_act_config, LAYOUT_HIGHBURNINGACTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_act_edit_chat_role, LAYOUT_HIGHBURNINGACTEDITCHATROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_act_select_video, LAYOUT_HIGHBURNINGACTSELECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_deduplication_mode, LAYOUT_HIGHBURNINGDEDUPLICATIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_dlg_config, LAYOUT_HIGHBURNINGDLGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_dlg_video_preview, LAYOUT_HIGHBURNINGDLGVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_item_role_subtitle, LAYOUT_HIGHBURNINGITEMROLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.high_burning_cutting.R.layout.high_burning_item_video, LAYOUT_HIGHBURNINGITEMVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added, and each call builds a fresh list
    // with fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.account.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    result.add(new com.calvirix.caption_property.DataBinderMapperImpl());
    result.add(new com.calvirix.common.DataBinderMapperImpl());
    result.add(new com.calvirix.editor.DataBinderMapperImpl());
    result.add(new com.calvirix.product_publish.DataBinderMapperImpl());
    result.add(new com.calvirix.recyclerview.DataBinderMapperImpl());
    result.add(new com.calvirix.ui.DataBinderMapperImpl());
    result.add(new com.calvirix.video_player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.high_burning_dlg_config gives 5 and so reaches the
    // LAYOUT_HIGHBURNINGDLGCONFIG case; a layout id from another module gives 0, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HIGHBURNINGACTCONFIG: {
          // equals is called on the constant string, so a tag that is not a String compares false
          // and reaches the IllegalArgumentException instead of a ClassCastException.
          if ("layout/high_burning_act_config_0".equals(tag)) {
            return new HighBurningActConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_act_config is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGACTEDITCHATROLE: {
          if ("layout/high_burning_act_edit_chat_role_0".equals(tag)) {
            return new HighBurningActEditChatRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_act_edit_chat_role is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGACTSELECTVIDEO: {
          if ("layout/high_burning_act_select_video_0".equals(tag)) {
            return new HighBurningActSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_act_select_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGDEDUPLICATIONMODE: {
          if ("layout/high_burning_deduplication_mode_0".equals(tag)) {
            return new HighBurningDeduplicationModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_deduplication_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGDLGCONFIG: {
          if ("layout/high_burning_dlg_config_0".equals(tag)) {
            return new HighBurningDlgConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_dlg_config is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGDLGVIDEOPREVIEW: {
          if ("layout/high_burning_dlg_video_preview_0".equals(tag)) {
            return new HighBurningDlgVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_dlg_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGITEMROLESUBTITLE: {
          if ("layout/high_burning_item_role_subtitle_0".equals(tag)) {
            return new HighBurningItemRoleSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_item_role_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHBURNINGITEMVIDEO: {
          if ("layout/high_burning_item_video_0".equals(tag)) {
            return new HighBurningItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for high_burning_item_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read; an unknown tag also gives 0, the same value
    // that means "none" above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null first, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For every layout this overload returns null; a known id only adds the exception when the
    // first view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null; for example, 5 gives "vm" and 2 gives "info".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder, this table is built the first time convertBrIdToString runs, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys 0 to 5 are contiguous, and 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "info");
      sKeys.put(3, "model");
      sKeys.put(4, "videoUrl");
      sKeys.put(5, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The values are the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so the lookups
     * chain: "layout/high_burning_item_video_0" gives R.layout.high_burning_item_video, which
     * gives 8, which builds HighBurningItemVideoBindingImpl.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/high_burning_act_config_0", com.calvirix.high_burning_cutting.R.layout.high_burning_act_config);
      sKeys.put("layout/high_burning_act_edit_chat_role_0", com.calvirix.high_burning_cutting.R.layout.high_burning_act_edit_chat_role);
      sKeys.put("layout/high_burning_act_select_video_0", com.calvirix.high_burning_cutting.R.layout.high_burning_act_select_video);
      sKeys.put("layout/high_burning_deduplication_mode_0", com.calvirix.high_burning_cutting.R.layout.high_burning_deduplication_mode);
      sKeys.put("layout/high_burning_dlg_config_0", com.calvirix.high_burning_cutting.R.layout.high_burning_dlg_config);
      sKeys.put("layout/high_burning_dlg_video_preview_0", com.calvirix.high_burning_cutting.R.layout.high_burning_dlg_video_preview);
      sKeys.put("layout/high_burning_item_role_subtitle_0", com.calvirix.high_burning_cutting.R.layout.high_burning_item_role_subtitle);
      sKeys.put("layout/high_burning_item_video_0", com.calvirix.high_burning_cutting.R.layout.high_burning_item_video);
    }
  }
}
