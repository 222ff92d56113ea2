/*
 * Holds the rule dialog's views: a close ImageView, a second close TextView and the TextView
 * holding the rule text, with no bindable variables. The constructor assigns the three fields
 * once, and callers read them directly. All inflate overloads end in inflateInternal with
 * pay_rule, and bind resolves an existing view through the superclass. The default binding
 * component is used unless one is passed.
 */
package com.pribevia.haoying.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.pay.R;

public abstract class PayRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnClose2;

  @NonNull
  public final TextView ruleContent;


  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected PayRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnClose2, TextView ruleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.ruleContent = ruleContent;
  }

  @NonNull
  public static PayRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; with a null root the view stays
    // detached.
    return ViewDataBinding.<PayRuleBinding>inflateInternal(inflater, R.layout.pay_rule, root, attachToRoot, component);
  }

  @NonNull
  public static PayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<PayRuleBinding>inflateInternal(inflater, R.layout.pay_rule, null, false, component);
  }

  public static PayRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the concrete binding for pay_rule from the layout id, and the result
    // is cast to this type.
    return (PayRuleBinding)bind(component, view, R.layout.pay_rule);
  }
}
