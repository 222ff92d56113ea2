/*
 * Holds the image and two text views of R.layout.main_dlg_ai_novel_bind_role_tip, as ivPic, tvDesc
 * and tvTitle. Callers get an instance through inflate, for a new view tree, or through bind, for
 * a tree already inflated from this layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainDlgAiNovelBindRoleTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass finds the three views and passes them here; the fields are final, so a
   * binding never points at different views.
   */
  protected MainDlgAiNovelBindRoleTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDlgAiNovelBindRoleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiNovelBindRoleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root now or root only provides layout
    // parameters.
    return ViewDataBinding.<MainDlgAiNovelBindRoleTipBinding>inflateInternal(inflater, R.layout.main_dlg_ai_novel_bind_role_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiNovelBindRoleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiNovelBindRoleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDlgAiNovelBindRoleTipBinding>inflateInternal(inflater, R.layout.main_dlg_ai_novel_bind_role_tip, null, false, component);
  }

  public static MainDlgAiNovelBindRoleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiNovelBindRoleTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the id tells the library which binding class to
    // build.
    return (MainDlgAiNovelBindRoleTipBinding)bind(component, view, R.layout.main_dlg_ai_novel_bind_role_tip);
  }
}
