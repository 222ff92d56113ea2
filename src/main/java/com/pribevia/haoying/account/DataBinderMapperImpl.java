/*
 * Maps the account module's eleven layout resource ids and their root views to the matching
 * binding classes. getDataBinder turns a layout id into a local number from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the view's tag equals the string expected for that
 * layout; only then does it construct the binding, and ids from other modules fall through to
 * null. getLayoutId runs the reverse direction, from tag string to resource id, via
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies names four
 * further mappers, including the common module's, to be consulted as well.
 */
package com.pribevia.haoying.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.account.databinding.AccountActivityEmailLoginBindingImpl;
import com.pribevia.haoying.account.databinding.AccountActivityLoginBindingImpl;
import com.pribevia.haoying.account.databinding.AccountActivityPreferentialInputBindingImpl;
import com.pribevia.haoying.account.databinding.AccountActivityPreferentialPayBindingImpl;
import com.pribevia.haoying.account.databinding.AccountActivityUserPhoneBindingImpl;
import com.pribevia.haoying.account.databinding.AccountActivityVipBindingImpl;
import com.pribevia.haoying.account.databinding.AccountDialogBindPhoneBindingImpl;
import com.pribevia.haoying.account.databinding.AccountDialogPayResultBindingImpl;
import com.pribevia.haoying.account.databinding.AccountDialogVipExitBindingImpl;
import com.pribevia.haoying.account.databinding.AccountDialogVipkeyBindingImpl;
import com.pribevia.haoying.account.databinding.AccountItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 11 each match one switch case in getDataBinder; 0 is never used, because it
   * is the value SparseIntArray returns for an absent key.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYEMAILLOGIN = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYPREFERENTIALINPUT = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYPREFERENTIALPAY = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYUSERPHONE = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYVIP = 6;

  private static final int LAYOUT_ACCOUNTDIALOGBINDPHONE = 7;

  private static final int LAYOUT_ACCOUNTDIALOGPAYRESULT = 8;

  private static final int LAYOUT_ACCOUNTDIALOGVIPEXIT = 9;

  private static final int LAYOUT_ACCOUNTDIALOGVIPKEY = 10;

  private static final int LAYOUT_ACCOUNTITEMVIP = 11;

  /**
   * Keyed by R.layout id with local-number values; the static block fills all eleven entries once,
   * and the methods below only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each resource id here must also appear in InnerLayoutIdLookup under its tag string, or
    // getLayoutId and getDataBinder would disagree about which layouts exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_email_login, LAYOUT_ACCOUNTACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_login, LAYOUT_ACCOUNTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_preferential_input, LAYOUT_ACCOUNTACTIVITYPREFERENTIALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_preferential_pay, LAYOUT_ACCOUNTACTIVITYPREFERENTIALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_user_phone, LAYOUT_ACCOUNTACTIVITYUSERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_activity_vip, LAYOUT_ACCOUNTACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_dialog_bind_phone, LAYOUT_ACCOUNTDIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_dialog_pay_result, LAYOUT_ACCOUNTDIALOGPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_dialog_vip_exit, LAYOUT_ACCOUNTDIALOGVIPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_dialog_vipkey, LAYOUT_ACCOUNTDIALOGVIPKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pribevia.haoying.account.R.layout.account_item_vip, LAYOUT_ACCOUNTITEMVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, account_activity_vip resolves to 6 and reaches the LAYOUT_ACCOUNTACTIVITYVIP
    // case, while any layout id not put above resolves to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unmapped layouts
      // never trigger the missing-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so the trailing return null is reached
      // only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYEMAILLOGIN: {
          // Calling equals on the literal also handles a non-String tag: it yields false, and the
          // case throws with the received tag in the message.
          if ("layout/account_activity_email_login_0".equals(tag)) {
            return new AccountActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
          if ("layout/account_activity_login_0".equals(tag)) {
            return new AccountActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPREFERENTIALINPUT: {
          if ("layout/account_activity_preferential_input_0".equals(tag)) {
            return new AccountActivityPreferentialInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_preferential_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPREFERENTIALPAY: {
          if ("layout/account_activity_preferential_pay_0".equals(tag)) {
            return new AccountActivityPreferentialPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_preferential_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYUSERPHONE: {
          if ("layout/account_activity_user_phone_0".equals(tag)) {
            return new AccountActivityUserPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_user_phone is invalid. Received: " + tag);
        }
        // A view tagged layout/account_item_vip_0 but inflated with the account_activity_vip id
        // fails here, because the tag must match this exact layout.
        case  LAYOUT_ACCOUNTACTIVITYVIP: {
          if ("layout/account_activity_vip_0".equals(tag)) {
            return new AccountActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGBINDPHONE: {
          if ("layout/account_dialog_bind_phone_0".equals(tag)) {
            return new AccountDialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGPAYRESULT: {
          if ("layout/account_dialog_pay_result_0".equals(tag)) {
            return new AccountDialogPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGVIPEXIT: {
          if ("layout/account_dialog_vip_exit_0".equals(tag)) {
            return new AccountDialogVipExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_vip_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGVIPKEY: {
          if ("layout/account_dialog_vipkey_0".equals(tag)) {
            return new AccountDialogVipkeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_vipkey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMVIP: {
          if ("layout/account_item_vip_0".equals(tag)) {
            return new AccountItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and it must carry a tag when the layout is mapped; otherwise a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch builds a binding from several root views, so every call that gets past the checks
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the same result as an unknown tag, so 0 marks both cases.
    if (tag == null) {
      return 0;
    }
    // For example, layout/account_dialog_vipkey_0 returns the account_dialog_vipkey resource id,
    // while the same name without the _0 suffix is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are present; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag strings keyed to resource ids, the reverse of the tag checks in getDataBinder; the
     * literals here and in the switch must stay identical.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/account_activity_email_login_0", com.pribevia.haoying.account.R.layout.account_activity_email_login);
      sKeys.put("layout/account_activity_login_0", com.pribevia.haoying.account.R.layout.account_activity_login);
      sKeys.put("layout/account_activity_preferential_input_0", com.pribevia.haoying.account.R.layout.account_activity_preferential_input);
      sKeys.put("layout/account_activity_preferential_pay_0", com.pribevia.haoying.account.R.layout.account_activity_preferential_pay);
      sKeys.put("layout/account_activity_user_phone_0", com.pribevia.haoying.account.R.layout.account_activity_user_phone);
      sKeys.put("layout/account_activity_vip_0", com.pribevia.haoying.account.R.layout.account_activity_vip);
      sKeys.put("layout/account_dialog_bind_phone_0", com.pribevia.haoying.account.R.layout.account_dialog_bind_phone);
      sKeys.put("layout/account_dialog_pay_result_0", com.pribevia.haoying.account.R.layout.account_dialog_pay_result);
      sKeys.put("layout/account_dialog_vip_exit_0", com.pribevia.haoying.account.R.layout.account_dialog_vip_exit);
      sKeys.put("layout/account_dialog_vipkey_0", com.pribevia.haoying.account.R.layout.account_dialog_vipkey);
      sKeys.put("layout/account_item_vip_0", com.pribevia.haoying.account.R.layout.account_item_vip);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds three entries, indexed 0 to 2, which convertBrIdToString reads without further checks.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 maps to _all, the same name this package's BR gives to id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "model");
    }
  }
}
