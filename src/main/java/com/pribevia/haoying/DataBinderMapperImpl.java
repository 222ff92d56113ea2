/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's one layout, app_activity_splash. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number, and the root view's tag is then checked
 * against the expected tag string before the binding class is built. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString maps BR ids to property names.
 * collectDependencies lists the mappers of other modules and libraries so their layouts can be
 * resolved too.
 */
package com.pribevia.haoying;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.databinding.AppActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as not mapped.
   */
  private static final int LAYOUT_APPACTIVITYSPLASH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from outside this module gives 0 here, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYSPLASH: {
          // The tag must match exactly; a view tagged with any other string, such as one from a
          // different layout, throws rather than binding the wrong class.
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and whatever it holds, this method returns null,
      // since no case builds a multi-root binding.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.account.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.common.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.editor.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.main.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.pay.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.share.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.webview.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.wechat_entry.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/app_activity_splash_0", com.pribevia.haoying.R.layout.app_activity_splash);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "contentStr");
      sKeys.put(3, "dialog");
      sKeys.put(4, "info");
      sKeys.put(5, "item");
      sKeys.put(6, "leftBtnStr");
      sKeys.put(7, "makeModel");
      sKeys.put(8, "model");
      sKeys.put(9, "rightBtnStr");
      sKeys.put(10, "titleStr");
      sKeys.put(11, "videoUrl");
      sKeys.put(12, "vm");
    }
  }
}
