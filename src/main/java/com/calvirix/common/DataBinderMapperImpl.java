/*
 * Maps eight layouts of the main module to their generated binding classes. getDataBinder turns a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then a switch
 * checks the root view's tag and builds the matching binding. getLayoutId works the other way,
 * from a tag string to the resource id, and convertBrIdToString names variable ids.
 * collectDependencies names the architecture module's mapper, which is consulted for layouts not
 * listed here.
 */
package com.calvirix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.main.R;
import com.pribevia.haoying.main.databinding.MainActivityDistributionIncomeListBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityEditMediaAccountBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityInviteCodeBindingImpl;
import com.pribevia.haoying.main.databinding.MainActivityMyMediaAccountBindingImpl;
import com.pribevia.haoying.main.databinding.MainDialogDistributionAccountBindingImpl;
import com.pribevia.haoying.main.databinding.MainFragmentSpreadBindingImpl;
import com.pribevia.haoying.main.databinding.MainItemDistributionBindingImpl;
import com.pribevia.haoying.main.databinding.MimeDlgCustomerServiceQrcodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the pages built on the com.calvirix.common bases to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout isn't one of these.
   */
  private static final int LAYOUT_MAINACTIVITYDISTRIBUTIONINCOMELIST = 1;

  private static final int LAYOUT_MAINACTIVITYEDITMEDIAACCOUNT = 2;

  private static final int LAYOUT_MAINACTIVITYINVITECODE = 3;

  private static final int LAYOUT_MAINACTIVITYMYMEDIAACCOUNT = 4;

  private static final int LAYOUT_MAINDIALOGDISTRIBUTIONACCOUNT = 5;

  private static final int LAYOUT_MAINFRAGMENTSPREAD = 6;

  private static final int LAYOUT_MAINITEMDISTRIBUTION = 7;

  private static final int LAYOUT_MIMEDLGCUSTOMERSERVICEQRCODE = 8;

  /**
   * Sized for the eight layouts listed below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout takes a new constant, an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_distribution_income_list, LAYOUT_MAINACTIVITYDISTRIBUTIONINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_edit_media_account, LAYOUT_MAINACTIVITYEDITMEDIAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_invite_code, LAYOUT_MAINACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_my_media_account, LAYOUT_MAINACTIVITYMYMEDIAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_distribution_account, LAYOUT_MAINDIALOGDISTRIBUTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_spread, LAYOUT_MAINFRAGMENTSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_distribution, LAYOUT_MAINITEMDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mime_dlg_customer_service_qrcode, LAYOUT_MIMEDLGCUSTOMERSERVICEQRCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table gives 0, the check fails and the method returns null,
    // so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what picks the binding, so a view without one can't be bound and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own exact tag; any other tag for the same layout id throws.
        case  LAYOUT_MAINACTIVITYDISTRIBUTIONINCOMELIST: {
          if ("layout/main_activity_distribution_income_list_0".equals(tag)) {
            return new MainActivityDistributionIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_distribution_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYEDITMEDIAACCOUNT: {
          if ("layout/main_activity_edit_media_account_0".equals(tag)) {
            return new MainActivityEditMediaAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_edit_media_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYINVITECODE: {
          if ("layout/main_activity_invite_code_0".equals(tag)) {
            return new MainActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMYMEDIAACCOUNT: {
          if ("layout/main_activity_my_media_account_0".equals(tag)) {
            return new MainActivityMyMediaAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_my_media_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGDISTRIBUTIONACCOUNT: {
          if ("layout/main_dialog_distribution_account_0".equals(tag)) {
            return new MainDialogDistributionAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_distribution_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSPREAD: {
          if ("layout/main_fragment_spread_0".equals(tag)) {
            return new MainFragmentSpreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDISTRIBUTION: {
          if ("layout/main_item_distribution_0".equals(tag)) {
            return new MainItemDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_MIMEDLGCUSTOMERSERVICEQRCODE: {
          if ("layout/mime_dlg_customer_service_qrcode_0".equals(tag)) {
            return new MimeDlgCustomerServiceQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mime_dlg_customer_service_qrcode is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form for several root views builds nothing here and returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag can't be in the table, so it gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An absent tag gives null from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id not in the table, e.g. 1 or 5, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The architecture module's mapper, consulted for layouts this one doesn't know.
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the table is built on the first call to convertBrIdToString and not when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * 5 is only the starting capacity; four names are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, and the others carry the variable names used in the layouts.
      sKeys.put(0, "_all");
      sKeys.put(4, "info");
      sKeys.put(8, "model");
      sKeys.put(12, "vm");
    }
  }

  /**
   * A holder class as well, so the tag table is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each tag maps back to the same resource id as in INTERNAL_LAYOUT_ID_LOOKUP and in the tag
      // checks of getDataBinder, so all three must change together.
      sKeys.put("layout/main_activity_distribution_income_list_0", R.layout.main_activity_distribution_income_list);
      sKeys.put("layout/main_activity_edit_media_account_0", R.layout.main_activity_edit_media_account);
      sKeys.put("layout/main_activity_invite_code_0", R.layout.main_activity_invite_code);
      sKeys.put("layout/main_activity_my_media_account_0", R.layout.main_activity_my_media_account);
      sKeys.put("layout/main_dialog_distribution_account_0", R.layout.main_dialog_distribution_account);
      sKeys.put("layout/main_fragment_spread_0", R.layout.main_fragment_spread);
      sKeys.put("layout/main_item_distribution_0", R.layout.main_item_distribution);
      sKeys.put("layout/mime_dlg_customer_service_qrcode_0", R.layout.mime_dlg_customer_service_qrcode);
    }
  }
}
