/*
 * Declares the view fields and inflation entry points of the main_fragment_mine layout binding,
 * whose one data variable is a HomeMineViewModel. A concrete subclass supplies setModel and passes
 * the views it has found to the protected constructor, which stores each in a final field. The
 * static inflate overloads all funnel into inflateInternal with the main_fragment_mine layout id
 * and use the default DataBindingComponent when none is given. bind wraps a view of that layout
 * that has already been inflated.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;

public abstract class MainFragmentMineBinding extends ViewDataBinding {
  /**
   * The twenty-one view fields are public, final and non-null, so callers reach the views directly
   * instead of through findViewById, and each is fixed for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView btnSetting;

  @NonNull
  public final com.noober.background.view.BLTextView btnVipState;

  @NonNull
  public final com.noober.background.view.BLTextView imVipLevel;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivVipLogo;

  @NonNull
  public final com.noober.background.view.BLLinearLayout llFunc;

  @NonNull
  public final android.widget.LinearLayout llFuncNum;

  @NonNull
  public final android.widget.LinearLayout llNovel;

  @NonNull
  public final android.widget.LinearLayout llPic;

  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final com.noober.background.view.BLLinearLayout llVip;

  @NonNull
  public final com.noober.background.view.BLLinearLayout llVipBanner;

  @NonNull
  public final android.widget.TextView tvFuncAccount;

  @NonNull
  public final android.widget.TextView tvFuncRealization;

  @NonNull
  public final android.widget.TextView tvFuncTeaching;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvMenuQqGroup;

  @NonNull
  public final android.widget.TextView tvMyWork;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvVip;

  @NonNull
  public final android.widget.TextView tvVipDesc;

  @Bindable
  protected com.pribevia.haoying.main.vm.HomeMineViewModel mModel;

  /**
   * The views arrive in the order the fields are declared; the local field count goes unchanged to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected MainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnSetting, com.noober.background.view.BLTextView btnVipState, com.noober.background.view.BLTextView imVipLevel, android.widget.ImageView ivHead, android.widget.ImageView ivVipLogo, com.noober.background.view.BLLinearLayout llFunc, android.widget.LinearLayout llFuncNum, android.widget.LinearLayout llNovel, android.widget.LinearLayout llPic, android.widget.LinearLayout llUser, com.noober.background.view.BLLinearLayout llVip, com.noober.background.view.BLLinearLayout llVipBanner, android.widget.TextView tvFuncAccount, android.widget.TextView tvFuncRealization, android.widget.TextView tvFuncTeaching, android.widget.TextView tvId, android.widget.TextView tvMenuQqGroup, android.widget.TextView tvMyWork, android.widget.TextView tvName, android.widget.TextView tvVip, android.widget.TextView tvVipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.btnVipState = btnVipState;
    this.imVipLevel = imVipLevel;
    this.ivHead = ivHead;
    this.ivVipLogo = ivVipLogo;
    this.llFunc = llFunc;
    this.llFuncNum = llFuncNum;
    this.llNovel = llNovel;
    this.llPic = llPic;
    this.llUser = llUser;
    this.llVip = llVip;
    this.llVipBanner = llVipBanner;
    this.tvFuncAccount = tvFuncAccount;
    this.tvFuncRealization = tvFuncRealization;
    this.tvFuncTeaching = tvFuncTeaching;
    this.tvId = tvId;
    this.tvMenuQqGroup = tvMenuQqGroup;
    this.tvMyWork = tvMyWork;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvVipDesc = tvVipDesc;
  }

  /**
   * Left to the concrete binding; getModel only sees what that implementation stores in mModel.
   */
  public abstract void setModel(@Nullable com.pribevia.haoying.main.vm.HomeMineViewModel model);

  @Nullable
  public com.pribevia.haoying.main.vm.HomeMineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment_mine and creates its binding in one step; attachToRoot has its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<MainFragmentMineBinding>inflateInternal(inflater, R.layout.main_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // layout params from a parent, so the caller must add it to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MainFragmentMineBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an inflated main_fragment_mine layout,
    // because the binding is resolved by that layout id.
    return (MainFragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_fragment_mine);
  }
}
