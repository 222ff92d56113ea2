/*
 * Maps the layouts of the other version's VIP pages (account_vip3, account_act_vip_new) between their resource ids,
 * their root view tags and their binding classes, in the style of the other modules' mappers.
 */
package com.calvirix.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvirix.account.databinding.AccountActVipNewBindingImpl;
import com.calvirix.account.databinding.AccountVip3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for this module's two layouts. For any other layout id or tag it returns
 * null or 0, which lets the merged mapper move on to the next module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not this module.
   */
  private static final int LAYOUT_ACCOUNTACTVIPNEW = 1;

  private static final int LAYOUT_ACCOUNTVIP3 = 2;

  /**
   * Maps each resource layout id to its local code; both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.account.R.layout.account_act_vip_new, LAYOUT_ACCOUNTACTVIPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvirix.account.R.layout.account_vip3, LAYOUT_ACCOUNTVIP3);
  }

  /**
   * Lists the mappers of the modules this one builds on. MergedDataBinderMapper.addMapper
   * registers each of them in turn and skips any that is already present.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    result.add(new com.calvirix.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unrelated layout id gives 0, so the whole block is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag can't be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTVIPNEW: {
          // Only the _0 tag is accepted for this layout; any other tag throws instead of falling
          // through to null.
          if ("layout/account_act_vip_new_0".equals(tag)) {
            return new AccountActVipNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_act_vip_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTVIP3: {
          if ("layout/account_vip3_0".equals(tag)) {
            return new AccountVip3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_vip3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This is the multi-root form. It returns null unless the first view has no tag, and in that
   * case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check: a root tag such as "layout/account_vip3_0" maps back to its
   * layout id, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a BR id, or null for an id that is not in the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The nested holder classes leave these tables unbuilt until first use, because a nested class's
   * static block runs only when that class is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // This is the same BR.model constant that AccountVip3BindingImpl.setVariable compares
      // against, so the two must stay in step.
      sKeys.put(com.pribevia.haoying.account.BR.model, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/account_act_vip_new_0", com.calvirix.account.R.layout.account_act_vip_new);
      sKeys.put("layout/account_vip3_0", com.calvirix.account.R.layout.account_vip3);
    }
  }
}
