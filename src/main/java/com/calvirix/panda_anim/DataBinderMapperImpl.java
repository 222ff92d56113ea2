/*
 * Lets data binding find the storyboard dialog's binding: a layout id together with the root's tag
 * picks PandaAnimDlgSelectStoryboardBindingImpl, and getLayoutId maps that tag back to the layout
 * id. Lookups by view array and by BR id always return nothing.
 */
package com.calvirix.panda_anim;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.panda_anim.databinding.PandaAnimDlgSelectStoryboardBindingImpl;

/**
 * Maps the panda_anim layouts between their resource ids, root tags and binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Both checks must pass. A different layout id, or a view tagged for another layout, falls
    // through to null.
    if (layoutId == R.layout.panda_anim_dlg_select_storyboard && "layout/panda_anim_dlg_select_storyboard_0".equals(tag)) {
      return new PandaAnimDlgSelectStoryboardBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/panda_anim_dlg_select_storyboard_0".equals(tag)) {
      return R.layout.panda_anim_dlg_select_storyboard;
    }
    // 0 stands for a tag this mapper does not know.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
