/*
 * Gives typed access to the RecyclerView of the main_fragment_ai_pic_magic_tag_list layout, plus
 * static inflate and bind entry points. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those give this
 * layout's id to ViewDataBinding, which returns the matching binding cast to this type. The rv
 * field is set once in the constructor.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.main.R;

public abstract class MainFragmentAiPicMagicTagListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The single view argument is stored as rv, and the count goes straight to ViewDataBinding.
   */
  protected MainFragmentAiPicMagicTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static MainFragmentAiPicMagicTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicMagicTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<MainFragmentAiPicMagicTagListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_magic_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentAiPicMagicTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentAiPicMagicTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root view gets no parent to size its layout attributes
    // against.
    return ViewDataBinding.<MainFragmentAiPicMagicTagListBinding>inflateInternal(inflater, R.layout.main_fragment_ai_pic_magic_tag_list, null, false, component);
  }

  public static MainFragmentAiPicMagicTagListBinding bind(@NonNull View view) {
    // Looks up the binding with DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentAiPicMagicTagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (MainFragmentAiPicMagicTagListBinding)bind(component, view, R.layout.main_fragment_ai_pic_magic_tag_list);
  }
}
