/*
 * Resolves layout resource ids and layout tags to this module's generated binding classes. A
 * layout id is first translated into a small local constant, the root view's tag is checked
 * against that layout's expected tag, and only then is the matching binding class constructed.
 * Tags and property ids it does not know yield null or 0, and the mappers of other modules are
 * supplied through collectDependencies.
 */
package com.pribevia.haoying.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevia.haoying.pay.databinding.PayActivityBillBindingImpl;
import com.pribevia.haoying.pay.databinding.PayActivityWalletBindingImpl;
import com.pribevia.haoying.pay.databinding.PayDialogCoinRechargeBindingImpl;
import com.pribevia.haoying.pay.databinding.PayDialogPaymentBindingImpl;
import com.pribevia.haoying.pay.databinding.PayItemBillBindingImpl;
import com.pribevia.haoying.pay.databinding.PayItemCoinProductBindingImpl;
import com.pribevia.haoying.pay.databinding.PayRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout constant below starts at 1, because the lookup table reports 0 for a layout it does
 * not hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PAYACTIVITYBILL = 1;

  private static final int LAYOUT_PAYACTIVITYWALLET = 2;

  private static final int LAYOUT_PAYDIALOGCOINRECHARGE = 3;

  private static final int LAYOUT_PAYDIALOGPAYMENT = 4;

  private static final int LAYOUT_PAYITEMBILL = 5;

  private static final int LAYOUT_PAYITEMCOINPRODUCT = 6;

  private static final int LAYOUT_PAYRULE = 7;

  /**
   * Maps each resource layout id to one of the seven local constants above; it is filled once,
   * when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_bill, LAYOUT_PAYACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_wallet, LAYOUT_PAYACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_coin_recharge, LAYOUT_PAYDIALOGCOINRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_payment, LAYOUT_PAYDIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_bill, LAYOUT_PAYITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_coin_product, LAYOUT_PAYITEMCOINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_rule, LAYOUT_PAYRULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module gives 0 and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because it is the only check that the inflated view really is the
      // expected variant of the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from pay_rule maps to 7, and a tag equal to "layout/pay_rule_0"
      // builds a PayRuleBindingImpl; any other tag throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_PAYACTIVITYBILL: {
          if ("layout/pay_activity_bill_0".equals(tag)) {
            return new PayActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYWALLET: {
          if ("layout/pay_activity_wallet_0".equals(tag)) {
            return new PayActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGCOINRECHARGE: {
          if ("layout/pay_dialog_coin_recharge_0".equals(tag)) {
            return new PayDialogCoinRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_coin_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGPAYMENT: {
          if ("layout/pay_dialog_payment_0".equals(tag)) {
            return new PayDialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMBILL: {
          if ("layout/pay_item_bill_0".equals(tag)) {
            return new PayItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMCOINPRODUCT: {
          if ("layout/pay_item_coin_product_0".equals(tag)) {
            return new PayItemCoinProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_coin_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRULE: {
          if ("layout/pay_rule_0".equals(tag)) {
            return new PayRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_rule is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the dependency mappers for layouts that do not belong to this
    // module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array cannot carry a tag, so it is rejected before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag of the first view is still checked, but no case builds a binding from several views
    // here, so a known layout with a tag also ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals an unknown tag, the same value returned when the map has no entry.
    if (tag == null) {
      return 0;
    }
    // The holder class is loaded lazily, so the map is only built the first time a tag is
    // resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry in the table below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding one mapper per dependency module so bindings
    // defined there can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribevia.haoying.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calvirix.architecture.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Reverse table from property id to property name, loaded lazily the first time
     * convertBrIdToString runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag each layout's root view carries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/pay_activity_bill_0", com.pribevia.haoying.pay.R.layout.pay_activity_bill);
      sKeys.put("layout/pay_activity_wallet_0", com.pribevia.haoying.pay.R.layout.pay_activity_wallet);
      sKeys.put("layout/pay_dialog_coin_recharge_0", com.pribevia.haoying.pay.R.layout.pay_dialog_coin_recharge);
      sKeys.put("layout/pay_dialog_payment_0", com.pribevia.haoying.pay.R.layout.pay_dialog_payment);
      sKeys.put("layout/pay_item_bill_0", com.pribevia.haoying.pay.R.layout.pay_item_bill);
      sKeys.put("layout/pay_item_coin_product_0", com.pribevia.haoying.pay.R.layout.pay_item_coin_product);
      sKeys.put("layout/pay_rule_0", com.pribevia.haoying.pay.R.layout.pay_rule);
    }
  }
}
