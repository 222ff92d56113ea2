/*
 * Exposes typed references to every view with an id in the main_activity_ai_pic_create layout,
 * plus the included title bar, and carries one bindable AIPicModel variable. The protected
 * constructor copies each argument into the final field of the same name; the subclass builds
 * those arguments from its mapped view array. setModel is abstract, so the subclass decides how
 * the model is stored, while getModel returns the stored value. The inflate and bind factories
 * work in pairs. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the ones that call ViewDataBinding with this layout id.
 */
package com.pribevia.haoying.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.haoying.common.databinding.CommonLayoutTitlebarBinding;
import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.vm.AIPicModel;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class MainActivityAiPicCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final BLLinearLayout layoutCreate;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * There are five LinearLayout containers, one per size suffix (11, 169, 34, 43, 916), each
   * paired below with a BLTextView and a Desc BLTextView of the same suffix.
   */
  @NonNull
  public final LinearLayout llSize11;

  @NonNull
  public final LinearLayout llSize169;

  @NonNull
  public final LinearLayout llSize34;

  @NonNull
  public final LinearLayout llSize43;

  @NonNull
  public final LinearLayout llSize916;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * This is a binding object, not a view; the subclass keeps it in step with this binding for
   * invalidation, lifecycle owner and execution.
   */
  @NonNull
  public final CommonLayoutTitlebarBinding titlebar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAIWrite;

  @NonNull
  public final TextView tvAiService;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDescClear;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final BLTextView tvImgTxt;

  @NonNull
  public final TextView tvIncantation;

  @NonNull
  public final BLTextView tvPicNum1;

  @NonNull
  public final BLTextView tvPicNum3;

  @NonNull
  public final BLTextView tvPicNum5;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRandomTxt;

  @NonNull
  public final BLTextView tvSize11;

  @NonNull
  public final BLTextView tvSize11Desc;

  @NonNull
  public final BLTextView tvSize169;

  @NonNull
  public final BLTextView tvSize169Desc;

  @NonNull
  public final BLTextView tvSize34;

  @NonNull
  public final BLTextView tvSize34Desc;

  @NonNull
  public final BLTextView tvSize43;

  @NonNull
  public final BLTextView tvSize43Desc;

  @NonNull
  public final BLTextView tvSize916;

  @NonNull
  public final BLTextView tvSize916Desc;

  @NonNull
  public final BLTextView tvToRecreate;

  @Bindable
  protected AIPicModel mModel;

  /**
   * Parameters are matched only by position against the subclass's super call. Runs of the same
   * type, such as the five LinearLayouts or the many BLTextViews, would be swapped silently if the
   * two orders drifted apart.
   */
  protected MainActivityAiPicCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, BLLinearLayout layoutCreate,
      LinearLayout layoutProgress, LinearLayout llSize11, LinearLayout llSize169,
      LinearLayout llSize34, LinearLayout llSize43, LinearLayout llSize916, RecyclerView rvModel,
      RecyclerView rvStyle, CommonLayoutTitlebarBinding titlebar, TextView tv1, TextView tvAIWrite,
      TextView tvAiService, TextView tvCreate, TextView tvDescClear, TextView tvDescNum,
      BLTextView tvImgTxt, TextView tvIncantation, BLTextView tvPicNum1, BLTextView tvPicNum3,
      BLTextView tvPicNum5, TextView tvPrice, TextView tvRandomTxt, BLTextView tvSize11,
      BLTextView tvSize11Desc, BLTextView tvSize169, BLTextView tvSize169Desc, BLTextView tvSize34,
      BLTextView tvSize34Desc, BLTextView tvSize43, BLTextView tvSize43Desc, BLTextView tvSize916,
      BLTextView tvSize916Desc, BLTextView tvToRecreate) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.layoutCreate = layoutCreate;
    this.layoutProgress = layoutProgress;
    this.llSize11 = llSize11;
    this.llSize169 = llSize169;
    this.llSize34 = llSize34;
    this.llSize43 = llSize43;
    this.llSize916 = llSize916;
    this.rvModel = rvModel;
    this.rvStyle = rvStyle;
    this.titlebar = titlebar;
    this.tv1 = tv1;
    this.tvAIWrite = tvAIWrite;
    this.tvAiService = tvAiService;
    this.tvCreate = tvCreate;
    this.tvDescClear = tvDescClear;
    this.tvDescNum = tvDescNum;
    this.tvImgTxt = tvImgTxt;
    this.tvIncantation = tvIncantation;
    this.tvPicNum1 = tvPicNum1;
    this.tvPicNum3 = tvPicNum3;
    this.tvPicNum5 = tvPicNum5;
    this.tvPrice = tvPrice;
    this.tvRandomTxt = tvRandomTxt;
    this.tvSize11 = tvSize11;
    this.tvSize11Desc = tvSize11Desc;
    this.tvSize169 = tvSize169;
    this.tvSize169Desc = tvSize169Desc;
    this.tvSize34 = tvSize34;
    this.tvSize34Desc = tvSize34Desc;
    this.tvSize43 = tvSize43;
    this.tvSize43Desc = tvSize43Desc;
    this.tvSize916 = tvSize916;
    this.tvSize916Desc = tvSize916Desc;
    this.tvToRecreate = tvToRecreate;
  }

  /**
   * The subclass implements this, and null is accepted.
   */
  public abstract void setModel(@Nullable AIPicModel model);

  @Nullable
  public AIPicModel getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static MainActivityAiPicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the same layout with the default component; attachToRoot matters only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiPicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<MainActivityAiPicCreateBinding>inflateInternal(inflater, R.layout.main_activity_ai_pic_create, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityAiPicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityAiPicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root with no parent layout params.
    return ViewDataBinding.<MainActivityAiPicCreateBinding>inflateInternal(inflater, R.layout.main_activity_ai_pic_create, null, false, component);
  }

  /**
   * The view should be the root of main_activity_ai_pic_create, since that layout id drives the
   * lookup below.
   */
  public static MainActivityAiPicCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityAiPicCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (MainActivityAiPicCreateBinding)bind(component, view, R.layout.main_activity_ai_pic_create);
  }
}
