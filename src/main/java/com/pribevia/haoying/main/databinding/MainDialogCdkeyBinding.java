/*
 * Typed holder for main_dialog_cdkey: the card, the code input, the close icon, the post button
 * and the rule and title texts, plus one bindable variable, a CDKeyViewModel. The concrete
 * subclass implements setModel to store the model and trigger a rebind; getModel returns whatever
 * was last stored. Static factories inflate the layout or bind an existing view by its resource
 * id.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.CDKeyViewModel;

public abstract class MainDialogCdkeyBinding extends ViewDataBinding {

  @NonNull 
  public final CardView cardMain;

  @NonNull 
  public final EditText etCode;

  @NonNull 
  public final ImageView imCLose;

  @NonNull 
  public final TextView tvPost;

  @NonNull 
  public final TextView tvRuleContent;

  @NonNull 
  public final TextView tvRuleTitle;

  @NonNull 
  public final TextView tvTitle;

  @Bindable
  protected CDKeyViewModel mModel;

  /**
   * Called by the concrete subclass with the views it found in its slot array.
   */
  protected MainDialogCdkeyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardMain, @NonNull EditText etCode,
      @NonNull ImageView imCLose, @NonNull TextView tvPost, @NonNull TextView tvRuleContent,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.etCode = etCode;
    this.imCLose = imCLose;
    this.tvPost = tvPost;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and mark the binding dirty; storing it alone would not
   * refresh the views.
   */
  public abstract void setModel(@Nullable CDKeyViewModel model);

  @Nullable
  public CDKeyViewModel getModel() {
    // Null until a model is set, and again after setModel(null).
    return mModel;
  }

  @NonNull
  public static MainDialogCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogCdkeyBinding>inflateInternal(inflater, R.layout.main_dialog_cdkey, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogCdkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MainDialogCdkeyBinding>inflateInternal(inflater, R.layout.main_dialog_cdkey, null, false, component);
  }

  public static MainDialogCdkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogCdkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id and casts it to this type.
    return (MainDialogCdkeyBinding)bind(component, view, R.layout.main_dialog_cdkey);
  }
}
