/*
 * Turns a view inflated from one of this module's layouts into its binding object.
 * getDataBinder(View) converts the layout id to a local index through layoutIds, checks the view's
 * tag against the one literal tag for that layout and constructs the binding. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup. An id or tag this module does not
 * know gives null or 0 rather than an error, while a known layout with a missing or wrong tag
 * throws. The two static tables and the switch cases must agree entry for entry.
 */
package com.dorriza.appimpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.appimpl.databinding.CellBannerAndModuleBindingImpl;
import com.dorriza.appimpl.databinding.CellSettingBindingImpl;
import com.dorriza.appimpl.databinding.DialogMoreBindingImpl;
import com.dorriza.appimpl.databinding.FragmentHomeBindingImpl;
import com.dorriza.appimpl.databinding.FragmentLikeBindingImpl;
import com.dorriza.appimpl.databinding.FragmentPrivateSettingBindingImpl;
import com.dorriza.appimpl.databinding.FragmentSettingBindingImpl;
import com.dorriza.appimpl.databinding.PopupHomeMoreBindingImpl;
import com.dorriza.appimpl.databinding.PopupHomeMoreWhiteBindingImpl;
import com.dorriza.appimpl.databinding.ViewDynamicTopBindingImpl;
import com.dorriza.appimpl.databinding.ViewItemDynamicTabBindingImpl;
import com.dorriza.appimpl.databinding.ViewItemHomeTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's twelve layouts to their binding classes. Layouts from other modules go to the
 * mappers that collectDependencies() returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 12. SparseIntArray.get returns 0 for an
   * id that is missing, and the getDataBinder methods treat 0 as "not a layout of this module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each index must match a case number in getDataBinder(View). A new layout needs an entry here, a case in getDataBinder(View),
    // and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.cell_banner_and_module, 1);
    layoutIds.put(R.layout.cell_setting, 2);
    layoutIds.put(R.layout.dialog_more, 3);
    layoutIds.put(R.layout.fragment_home, 4);
    layoutIds.put(R.layout.fragment_like, 5);
    layoutIds.put(R.layout.fragment_private_setting, 6);
    layoutIds.put(R.layout.fragment_setting, 7);
    layoutIds.put(R.layout.popup_home_more, 8);
    layoutIds.put(R.layout.popup_home_more_white, 9);
    layoutIds.put(R.layout.view_dynamic_top, 10);
    layoutIds.put(R.layout.view_item_dynamic_tab, 11);
    layoutIds.put(R.layout.view_item_home_tab, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the seven mappers added below, and a new list is built on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    result.add(new com.dorriza.app.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.bugly.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    result.add(new me.kareluo.intensify.image.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 4, and case 4 accepts only the tag
    // "layout/fragment_home_0"; a layout id from another module gives 0, skips the block and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what each case checks, so a missing tag on a local layout is a hard failure,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case constructs a new binding for the view on every call; nothing is cached here.
      switch(localizedLayoutId) {
        case  1: {
          // An exact string match: any other non-null tag throws IllegalArgumentException instead
          // of returning null, so a view from the wrong layout is never bound here.
          if ("layout/cell_banner_and_module_0".equals(tag)) {
            return new CellBannerAndModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_banner_and_module is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cell_setting_0".equals(tag)) {
            return new CellSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_private_setting_0".equals(tag)) {
            return new FragmentPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_setting is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/popup_home_more_0".equals(tag)) {
            return new PopupHomeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_more is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/popup_home_more_white_0".equals(tag)) {
            return new PopupHomeMoreWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_more_white is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_dynamic_top_0".equals(tag)) {
            return new ViewDynamicTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_top is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/view_item_dynamic_tab_0".equals(tag)) {
            return new ViewItemDynamicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_dynamic_tab is invalid. Received: " + tag);
        }
        // Highest index in layoutIds; adding a layout means adding index 13 there and a matching
        // case after this one.
        case  12: {
          if ("layout/view_item_home_tab_0".equals(tag)) {
            return new ViewItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_home_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, because every case from 1 to 12 either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIds is consulted, so no tag check happens.
    if(views == null || views.length == 0) {
      return null;
    }
    //Check for a valid tag when required
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload builds no binding for any layout; for a local layout it only requires a tag on
    // the first view, and the other views' tags are not looked at.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = null;
    // A null tag is answered with 0 directly, the same not-found value returned for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block; later calls reuse
    // the filled map.
    tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check avoids an unboxing NullPointerException. Example: "layout/fragment_like_0"
    // gives R.layout.fragment_like, while "layout/fragment_like_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested holder so the tag map is built only when getLayoutId() first uses it, not when
   * layoutIds is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tags checked in getDataBinder(View). Each entry must stay in step with its case there, or
     * getLayoutId() and getDataBinder(View) will disagree.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

    static {
      // Values are R.layout ids, not the 1 to 12 indices of layoutIds, so getLayoutId's result can
      // be passed straight to getDataBinder as its layoutId.
      layoutIdsByTag.put("layout/cell_banner_and_module_0", R.layout.cell_banner_and_module);
      layoutIdsByTag.put("layout/cell_setting_0", R.layout.cell_setting);
      layoutIdsByTag.put("layout/dialog_more_0", R.layout.dialog_more);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_like_0", R.layout.fragment_like);
      layoutIdsByTag.put("layout/fragment_private_setting_0", R.layout.fragment_private_setting);
      layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByTag.put("layout/popup_home_more_0", R.layout.popup_home_more);
      layoutIdsByTag.put("layout/popup_home_more_white_0", R.layout.popup_home_more_white);
      layoutIdsByTag.put("layout/view_dynamic_top_0", R.layout.view_dynamic_top);
      layoutIdsByTag.put("layout/view_item_dynamic_tab_0", R.layout.view_item_dynamic_tab);
      layoutIdsByTag.put("layout/view_item_home_tab_0", R.layout.view_item_home_tab);
    }
  }
}
