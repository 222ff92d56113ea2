/*
 * Holds typed references to four views of the main_dlg_ai_pic_home_work layout: an image, the
 * background LinearLayout and two BLTextView buttons. It also offers static ways to inflate that
 * layout or bind a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding. The constructor sets the final fields once, so callers can read
 * them as soon as inflate or bind returns.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLTextView;

public abstract class MainDlgAiPicHomeWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BLTextView tvCreateSame;

  @NonNull
  public final BLTextView tvEdit;

  /**
   * The count goes straight to ViewDataBinding, and each view argument is stored in the field of
   * the same name. A caller must pass the views in this exact order.
   */
  protected MainDlgAiPicHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, LinearLayout llBg, BLTextView tvCreateSame, BLTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llBg = llBg;
    this.tvCreateSame = tvCreateSame;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static MainDlgAiPicHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding is built. If root is non-null
    // and attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<MainDlgAiPicHomeWorkBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_home_work, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiPicHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiPicHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no parent to size its
    // layout attributes against.
    return ViewDataBinding.<MainDlgAiPicHomeWorkBinding>inflateInternal(inflater, R.layout.main_dlg_ai_pic_home_work, null, false, component);
  }

  public static MainDlgAiPicHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiPicHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a main_dlg_ai_pic_home_work
    // layout.
    return (MainDlgAiPicHomeWorkBinding)bind(component, view, R.layout.main_dlg_ai_pic_home_work);
  }
}
