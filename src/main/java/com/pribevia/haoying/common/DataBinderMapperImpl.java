/*
 * Maps this module's four data-bound layouts to their binding classes for the data binding
 * library. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag is then checked against the expected tag string
 * before the matching binding is built. getLayoutId runs the reverse path from tag string to
 * resource id, convertBrIdToString turns a property id into its name, and collectDependencies
 * lists the mappers of other modules.
 */
package com.pribevia.haoying.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.common.databinding.CommonDialogAlertTextBindingImpl;
import com.pribevia.haoying.common.databinding.CommonDialogProBindingImpl;
import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBindingImpl;
import com.pribevia.haoying.common.databinding.CommonTipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_COMMONDIALOGALERTTEXT = 1;

  private static final int LAYOUT_COMMONDIALOGPRO = 2;

  private static final int LAYOUT_COMMONLAYOUTTITLEBAR = 3;

  private static final int LAYOUT_COMMONTIPDIALOG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_alert_text, LAYOUT_COMMONDIALOGALERTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_pro, LAYOUT_COMMONDIALOGPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_titlebar, LAYOUT_COMMONLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tip_dialog, LAYOUT_COMMONTIPDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.common_dialog_pro gives 2 and reaches its case, while a layout id from
    // another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws rather than returning null, since the layout id has already matched
      // one of this module's layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGALERTTEXT: {
          // The tag must equal this exact string with its _0 suffix; any other tag for this layout
          // throws instead of returning null.
          if ("layout/common_dialog_alert_text_0".equals(tag)) {
            return new CommonDialogAlertTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_alert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPRO: {
          if ("layout/common_dialog_pro_0".equals(tag)) {
            return new CommonDialogProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTTITLEBAR: {
          if ("layout/common_layout_titlebar_0".equals(tag)) {
            return new CommonLayoutTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTIPDIALOG: {
          if ("layout/common_tip_dialog_0".equals(tag)) {
            return new CommonTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tip_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form builds no binding: even when the layout matches and the first view has a tag,
    // it still returns null, and only a missing tag throws.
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
    // A null tag and an unknown tag both give 0, the same value that means no such layout here.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 gives null, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on each of the four layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/common_dialog_alert_text_0", R.layout.common_dialog_alert_text);
      sKeys.put("layout/common_dialog_pro_0", R.layout.common_dialog_pro);
      sKeys.put("layout/common_layout_titlebar_0", R.layout.common_layout_titlebar);
      sKeys.put("layout/common_tip_dialog_0", R.layout.common_tip_dialog);
    }
  }
}
