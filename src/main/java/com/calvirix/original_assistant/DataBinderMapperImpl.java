/*
 * Lets the data-binding runtime build a binding for three layouts of this module. A view is
 * matched only when both the requested layout id and its root tag agree, and getLayoutId maps a
 * root tag back to its layout id. Anything not recognised gives null or 0.
 */
package com.calvirix.original_assistant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.original_assistant.databinding.OriginalAssistantActMainBindingImpl;
import com.calvirix.original_assistant.databinding.OriginalAssistantItemOptionBindingImpl;
import com.calvirix.original_assistant.databinding.OriginalAssistantDlgExpertOptionBindingImpl;

/**
 * Maps the original_assistant layouts between their resource ids, root tags and binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The root of each layout carries the tag "layout/<name>_0". A view with a different tag or no
    // tag gets null, even when the layout id matches.
    Object tag = view.getTag();
    if (layoutId == R.layout.original_assistant_act_main && "layout/original_assistant_act_main_0".equals(tag)) {
      return new OriginalAssistantActMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.original_assistant_item_option && "layout/original_assistant_item_option_0".equals(tag)) {
      return new OriginalAssistantItemOptionBindingImpl(component, view);
    }
    if (layoutId == R.layout.original_assistant_dlg_expert_option && "layout/original_assistant_dlg_expert_option_0".equals(tag)) {
      return new OriginalAssistantDlgExpertOptionBindingImpl(component, view);
    }
    return null;
  }

  /**
   * No layout here is bound from several root views, so this always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a root tag to its layout id, the reverse of the check in getDataBinder. For example,
   * "layout/original_assistant_item_option_0" gives R.layout.original_assistant_item_option.
   */
  @Override
  public int getLayoutId(String tag) {
    if ("layout/original_assistant_act_main_0".equals(tag)) {
      return R.layout.original_assistant_act_main;
    }
    if ("layout/original_assistant_item_option_0".equals(tag)) {
      return R.layout.original_assistant_item_option;
    }
    if ("layout/original_assistant_dlg_expert_option_0".equals(tag)) {
      return R.layout.original_assistant_dlg_expert_option;
    }
    return 0;
  }

  /**
   * No binding ids are named here, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
