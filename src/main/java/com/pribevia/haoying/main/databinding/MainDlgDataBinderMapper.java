/*
 * Resolves four layouts to their binding classes. getDataBinder builds a binding only when the
 * layout id and the root view's tag string name the same layout, and getLayoutId turns such a tag
 * back into its id. Anything unmatched gets null or 0, which tells the caller this mapper has no
 * binding for it.
 */
package com.pribevia.haoying.main.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

/**
 * Maps main_dlg_report, main_dlg_input_text, main_item_ai_my_task_v2 and main_dlg_decompress_video_setting, which the main module's DataBinderMapperImpl does not list.
 */
public class MainDlgDataBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // For example, the main_dlg_report id with the tag "layout/main_dlg_report_0" yields a
    // MainDlgReportBindingImpl. The same id with a null tag fails every check, because equals
    // called on a constant is null-safe, and the call ends at return null.
    if (layoutId == R.layout.main_dlg_report && "layout/main_dlg_report_0".equals(tag)) {
      return new MainDlgReportBindingImpl(component, view);
    }
    if (layoutId == R.layout.main_dlg_input_text && "layout/main_dlg_input_text_0".equals(tag)) {
      return new MainDlgInputTextBindingImpl(component, view);
    }
    if (layoutId == R.layout.main_item_ai_my_task_v2 && "layout/main_item_ai_my_task_v2_0".equals(tag)) {
      return new MainItemAiMyTaskV2BindingImpl(component, view);
    }
    if (layoutId == R.layout.main_dlg_decompress_video_setting && "layout/main_dlg_decompress_video_setting_0".equals(tag)) {
      return new MainDlgDecompressVideoSettingBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not handled, so this overload returns null for every
    // input.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/main_dlg_report_0".equals(tag)) {
      return R.layout.main_dlg_report;
    }
    if ("layout/main_dlg_input_text_0".equals(tag)) {
      return R.layout.main_dlg_input_text;
    }
    if ("layout/main_item_ai_my_task_v2_0".equals(tag)) {
      return R.layout.main_item_ai_my_task_v2;
    }
    if ("layout/main_dlg_decompress_video_setting_0".equals(tag)) {
      return R.layout.main_dlg_decompress_video_setting;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped to names.
    return null;
  }
}
