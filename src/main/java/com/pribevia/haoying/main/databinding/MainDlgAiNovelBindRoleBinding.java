/*
 * Binding for the layout R.layout.main_dlg_ai_novel_bind_role, which holds two parallel sets of
 * controls, one per role, plus a single create button. Each set is a switch, a container, name and
 * description edit boxes, and a radio group with two gender buttons. The fields only hold
 * references; reading the entered text or checked buttons is left to callers. Instances come from
 * the static inflate and bind factories, whose default-component overloads forward to the
 * deprecated ones that pass the layout id to ViewDataBinding.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

public abstract class MainDlgAiNovelBindRoleBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etRole1Desc;

  @NonNull
  public final BLEditText etRole1Name;

  @NonNull
  public final BLEditText etRole2Desc;

  @NonNull
  public final BLEditText etRole2Name;

  @NonNull
  public final LinearLayout llRole1;

  @NonNull
  public final LinearLayout llRole2;

  @NonNull
  public final BLRadioButton rbRole1GenderMen;

  @NonNull
  public final BLRadioButton rbRole1GenderWomen;

  @NonNull
  public final BLRadioButton rbRole2GenderMen;

  @NonNull
  public final BLRadioButton rbRole2GenderWomen;

  @NonNull
  public final RadioGroup rgRole1Gender;

  @NonNull
  public final RadioGroup rgRole2Gender;

  @NonNull
  public final Switch switchBindRole1;

  @NonNull
  public final Switch switchBindRole2;

  @NonNull
  public final BLTextView tvCreate;

  /**
   * Parameters are in alphabetical field order, not layout order, and the subclass matches each
   * one to the view found for its id, so adding a view changes both this list and the subclass's
   * cast list.
   */
  protected MainDlgAiNovelBindRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditText etRole1Desc, BLEditText etRole1Name, BLEditText etRole2Desc,
      BLEditText etRole2Name, LinearLayout llRole1, LinearLayout llRole2,
      BLRadioButton rbRole1GenderMen, BLRadioButton rbRole1GenderWomen,
      BLRadioButton rbRole2GenderMen, BLRadioButton rbRole2GenderWomen, RadioGroup rgRole1Gender,
      RadioGroup rgRole2Gender, Switch switchBindRole1, Switch switchBindRole2,
      BLTextView tvCreate) {
    // The count of observed fields goes to ViewDataBinding before the fields are assigned; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRole1Desc = etRole1Desc;
    this.etRole1Name = etRole1Name;
    this.etRole2Desc = etRole2Desc;
    this.etRole2Name = etRole2Name;
    this.llRole1 = llRole1;
    this.llRole2 = llRole2;
    this.rbRole1GenderMen = rbRole1GenderMen;
    this.rbRole1GenderWomen = rbRole1GenderWomen;
    this.rbRole2GenderMen = rbRole2GenderMen;
    this.rbRole2GenderWomen = rbRole2GenderWomen;
    this.rgRole1Gender = rgRole1Gender;
    this.rgRole2Gender = rgRole2Gender;
    this.switchBindRole1 = switchBindRole1;
    this.switchBindRole2 = switchBindRole2;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static MainDlgAiNovelBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiNovelBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<MainDlgAiNovelBindRoleBinding>inflateInternal(inflater, R.layout.main_dlg_ai_novel_bind_role, root, attachToRoot, component);
  }

  @NonNull
  public static MainDlgAiNovelBindRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDlgAiNovelBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller receives a detached tree and must add its root view to
    // a container itself.
    return ViewDataBinding.<MainDlgAiNovelBindRoleBinding>inflateInternal(inflater, R.layout.main_dlg_ai_novel_bind_role, null, false, component);
  }

  public static MainDlgAiNovelBindRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDlgAiNovelBindRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id is passed so the
    // library picks the matching binding class.
    return (MainDlgAiNovelBindRoleBinding)bind(component, view, R.layout.main_dlg_ai_novel_bind_role);
  }
}
