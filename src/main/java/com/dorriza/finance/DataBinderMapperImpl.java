/*
 * Maps this module's five layout resources to their binding classes. getDataBinder turns an
 * inflated root's layout id into a small local constant through layoutIds. It then checks the
 * root's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId does the reverse lookup, from tag to layout id, through InnerLayoutIdLookup.
 * collectDependencies returns the mappers of four other modules alongside this one.
 */
package com.dorriza.finance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.finance.databinding.FnFragmentWithdrawBindingImpl;
import com.dorriza.finance.databinding.FnViewItemRecordChildBindingImpl;
import com.dorriza.finance.databinding.FnViewItemRecordGroupBindingImpl;
import com.dorriza.finance.databinding.FnViewItemWithdrawModeBindingImpl;
import com.dorriza.finance.databinding.FnViewWalletDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FNFRAGMENTWITHDRAW = 1;

  private static final int LAYOUT_FNVIEWITEMRECORDCHILD = 2;

  private static final int LAYOUT_FNVIEWITEMRECORDGROUP = 3;

  private static final int LAYOUT_FNVIEWITEMWITHDRAWMODE = 4;

  private static final int LAYOUT_FNVIEWWALLETDETAIL = 5;

  /**
   * Keyed by R.layout id, with values 1 to 5 being the LAYOUT_ constants. SparseIntArray.get
   * returns 0 for a missing key, so callers read any value above 0 as a layout owned by this
   * module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static  {
    layoutIds.put(R.layout.fn_fragment_withdraw, LAYOUT_FNFRAGMENTWITHDRAW);
    layoutIds.put(R.layout.fn_view_item_record_child, LAYOUT_FNVIEWITEMRECORDCHILD);
    layoutIds.put(R.layout.fn_view_item_record_group, LAYOUT_FNVIEWITEMRECORDGROUP);
    layoutIds.put(R.layout.fn_view_item_withdraw_mode, LAYOUT_FNVIEWITEMWITHDRAWMODE);
    layoutIds.put(R.layout.fn_view_wallet_detail, LAYOUT_FNVIEWWALLETDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of four mappers from other modules on every call; the capacity matches
    // the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so no case is tried and the method returns null. Example:
    // R.layout.fn_view_wallet_detail yields 5 and selects the last case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with a null tag throws a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FNFRAGMENTWITHDRAW: {
          // Only the _0 tag is accepted for each layout. Any other tag on a known layout throws
          // IllegalArgumentException carrying the received tag.
          if("layout/fn_fragment_withdraw_0".equals(tag)) {
            return new FnFragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FNVIEWITEMRECORDCHILD: {
          if("layout/fn_view_item_record_child_0".equals(tag)) {
            return new FnViewItemRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_view_item_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FNVIEWITEMRECORDGROUP: {
          if("layout/fn_view_item_record_group_0".equals(tag)) {
            return new FnViewItemRecordGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_view_item_record_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FNVIEWITEMWITHDRAWMODE: {
          if("layout/fn_view_item_withdraw_mode_0".equals(tag)) {
            return new FnViewItemWithdrawModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_view_item_withdraw_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FNVIEWWALLETDETAIL: {
          if("layout/fn_view_wallet_detail_0".equals(tag)) {
            return new FnViewWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fn_view_wallet_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root entry point: a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout owned here, the only work is checking that the first view has a tag. No case
    // builds a binding, so the result is null whenever no exception is thrown.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag maps to 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the table in a nested class means the HashMap is built when InnerLayoutIdLookup is
   * first touched, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings getDataBinder expects, so a tag accepted there maps back to
      // its layout id here.
      sKeys.put("layout/fn_fragment_withdraw_0", com.dorriza.finance.R.layout.fn_fragment_withdraw);
      sKeys.put("layout/fn_view_item_record_child_0", com.dorriza.finance.R.layout.fn_view_item_record_child);
      sKeys.put("layout/fn_view_item_record_group_0", com.dorriza.finance.R.layout.fn_view_item_record_group);
      sKeys.put("layout/fn_view_item_withdraw_mode_0", com.dorriza.finance.R.layout.fn_view_item_withdraw_mode);
      sKeys.put("layout/fn_view_wallet_detail_0", com.dorriza.finance.R.layout.fn_view_wallet_detail);
    }
  }
}
