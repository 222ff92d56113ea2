/*
 * Gives typed access to the input screen's four views and holds one bindable
 * PreferentialViewModel. setModel is abstract, so a subclass decides how the model is stored and
 * rebound, while getModel reads the shared mModel field. Static factories inflate
 * R.layout.account_activity_preferential_input or bind an existing view; overloads without a
 * component use DataBindingUtil's default component.
 */
package com.pribevia.haoying.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.R;
import com.pribevia.haoying.account.vm.PreferentialViewModel;

public abstract class AccountActivityPreferentialInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PreferentialViewModel mModel;

  /**
   * Stores the four views unchanged after the base class receives the component, root and local
   * field count.
   */
  protected AccountActivityPreferentialInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ImageView ivBack, TextView tvPost, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
  }

  /**
   * The only way to provide the model; getModel can return null until it is called.
   */
  public abstract void setModel(@Nullable PreferentialViewModel model);

  @Nullable
  public PreferentialViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static AccountActivityPreferentialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityPreferentialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityPreferentialInputBinding>inflateInternal(inflater, R.layout.account_activity_preferential_input, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityPreferentialInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityPreferentialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached and has no
    // parent layout parameters.
    return ViewDataBinding.<AccountActivityPreferentialInputBinding>inflateInternal(inflater, R.layout.account_activity_preferential_input, null, false, component);
  }

  public static AccountActivityPreferentialInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityPreferentialInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (AccountActivityPreferentialInputBinding)bind(component, view, R.layout.account_activity_preferential_input);
  }
}
