/*
 * Turns an inflated root view into the typed binding object for one of this package's 27 layouts,
 * and turns a layout's tag string back into its resource id. A layout resource id is first mapped
 * through layoutIndexes to a local index from 1 to 27. getDataBinder then switches on that index,
 * checks that the root view's tag equals that layout's expected "layout/<name>_0" string, and
 * constructs the matching binding class. getLayoutId goes the other way through
 * InnerLayoutIdLookup.sKeys. Layouts outside these tables get null or 0 here, and
 * collectDependencies supplies four further mappers that can answer for them. Both tables are
 * filled once in static initializers and only read afterwards by the code shown.
 */
package com.dorriza.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.app.databinding.AppActivityChangeTextSizeBindingImpl;
import com.dorriza.app.databinding.AppActivityCityChooseBindingImpl;
import com.dorriza.app.databinding.AppBannerAndModuleCellBindingImpl;
import com.dorriza.app.databinding.AppBaseUpgradleLayoutBindingImpl;
import com.dorriza.app.databinding.AppCellBannerBindingImpl;
import com.dorriza.app.databinding.AppCellModuleBindingImpl;
import com.dorriza.app.databinding.AppCellModulePageBindingImpl;
import com.dorriza.app.databinding.AppFragmentFeedbackBindingImpl;
import com.dorriza.app.databinding.AppFragmentFqaBindingImpl;
import com.dorriza.app.databinding.AppFragmentSearchBeforeBindingImpl;
import com.dorriza.app.databinding.AppFragmentSettingBindingImpl;
import com.dorriza.app.databinding.AppFragmentSysSettingBindingImpl;
import com.dorriza.app.databinding.AppLayoutBaseWebBindingImpl;
import com.dorriza.app.databinding.AppSearchActionBarBindingImpl;
import com.dorriza.app.databinding.AppViewItemBannerBindingImpl;
import com.dorriza.app.databinding.AppViewItemCityBindingImpl;
import com.dorriza.app.databinding.AppViewItemCityGroupBindingImpl;
import com.dorriza.app.databinding.AppViewItemFeedPicBindingImpl;
import com.dorriza.app.databinding.AppViewItemHelpChildBindingImpl;
import com.dorriza.app.databinding.AppViewItemHelpGroupBindingImpl;
import com.dorriza.app.databinding.AppViewItemHelpSubChildBindingImpl;
import com.dorriza.app.databinding.AppViewItemModuleBindingImpl;
import com.dorriza.app.databinding.AppViewItemSearchHistoryBindingImpl;
import com.dorriza.app.databinding.AppViewItemSearchHotBindingImpl;
import com.dorriza.app.databinding.AppViewItemSysSettingBindingImpl;
import com.dorriza.app.databinding.AppViewProtocolBindingImpl;
import com.dorriza.app.databinding.AppViewTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that must agree: a LAYOUT_ constant, a layoutIndexes entry,
 * a case in the single-view getDataBinder, and an sKeys entry. Adding or renaming a layout means
 * touching all four, or lookups in one direction will fail while the other still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of this package's layouts", so no constant here may ever be
   * 0. Each value must also be distinct, because the switch dispatches on it.
   */
  private static final int LAYOUT_APPACTIVITYCHANGETEXTSIZE = 1;

  private static final int LAYOUT_APPACTIVITYCITYCHOOSE = 2;

  private static final int LAYOUT_APPBANNERANDMODULECELL = 3;

  private static final int LAYOUT_APPBASEUPGRADLELAYOUT = 4;

  private static final int LAYOUT_APPCELLBANNER = 5;

  private static final int LAYOUT_APPCELLMODULE = 6;

  private static final int LAYOUT_APPCELLMODULEPAGE = 7;

  private static final int LAYOUT_APPFRAGMENTFEEDBACK = 8;

  private static final int LAYOUT_APPFRAGMENTFQA = 9;

  private static final int LAYOUT_APPFRAGMENTSEARCHBEFORE = 10;

  private static final int LAYOUT_APPFRAGMENTSETTING = 11;

  private static final int LAYOUT_APPFRAGMENTSYSSETTING = 12;

  private static final int LAYOUT_APPLAYOUTBASEWEB = 13;

  private static final int LAYOUT_APPSEARCHACTIONBAR = 14;

  private static final int LAYOUT_APPVIEWITEMBANNER = 15;

  private static final int LAYOUT_APPVIEWITEMCITY = 16;

  private static final int LAYOUT_APPVIEWITEMCITYGROUP = 17;

  private static final int LAYOUT_APPVIEWITEMFEEDPIC = 18;

  private static final int LAYOUT_APPVIEWITEMHELPCHILD = 19;

  private static final int LAYOUT_APPVIEWITEMHELPGROUP = 20;

  private static final int LAYOUT_APPVIEWITEMHELPSUBCHILD = 21;

  private static final int LAYOUT_APPVIEWITEMMODULE = 22;

  private static final int LAYOUT_APPVIEWITEMSEARCHHISTORY = 23;

  private static final int LAYOUT_APPVIEWITEMSEARCHHOT = 24;

  private static final int LAYOUT_APPVIEWITEMSYSSETTING = 25;

  private static final int LAYOUT_APPVIEWPROTOCOL = 26;

  private static final int LAYOUT_APPVIEWTAB = 27;

  /**
   * Maps each R.layout id to its local index above; the capacity of 27 equals the number of
   * entries put below. The keys are resource ids assigned when resources are built, so the table
   * is filled from R at class load rather than from fixed numbers.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(27);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Putting the same resource id twice would silently keep only the later
    // index.
    layoutIndexes.put(R.layout.app_activity_change_text_size, LAYOUT_APPACTIVITYCHANGETEXTSIZE);
    layoutIndexes.put(R.layout.app_activity_city_choose, LAYOUT_APPACTIVITYCITYCHOOSE);
    layoutIndexes.put(R.layout.app_banner_and_module_cell, LAYOUT_APPBANNERANDMODULECELL);
    layoutIndexes.put(R.layout.app_base_upgradle_layout, LAYOUT_APPBASEUPGRADLELAYOUT);
    layoutIndexes.put(R.layout.app_cell_banner, LAYOUT_APPCELLBANNER);
    layoutIndexes.put(R.layout.app_cell_module, LAYOUT_APPCELLMODULE);
    layoutIndexes.put(R.layout.app_cell_module_page, LAYOUT_APPCELLMODULEPAGE);
    layoutIndexes.put(R.layout.app_fragment_feedback, LAYOUT_APPFRAGMENTFEEDBACK);
    layoutIndexes.put(R.layout.app_fragment_fqa, LAYOUT_APPFRAGMENTFQA);
    layoutIndexes.put(R.layout.app_fragment_search_before, LAYOUT_APPFRAGMENTSEARCHBEFORE);
    layoutIndexes.put(R.layout.app_fragment_setting, LAYOUT_APPFRAGMENTSETTING);
    layoutIndexes.put(R.layout.app_fragment_sys_setting, LAYOUT_APPFRAGMENTSYSSETTING);
    layoutIndexes.put(R.layout.app_layout_base_web, LAYOUT_APPLAYOUTBASEWEB);
    layoutIndexes.put(R.layout.app_search_action_bar, LAYOUT_APPSEARCHACTIONBAR);
    layoutIndexes.put(R.layout.app_view_item_banner, LAYOUT_APPVIEWITEMBANNER);
    layoutIndexes.put(R.layout.app_view_item_city, LAYOUT_APPVIEWITEMCITY);
    layoutIndexes.put(R.layout.app_view_item_city_group, LAYOUT_APPVIEWITEMCITYGROUP);
    layoutIndexes.put(R.layout.app_view_item_feed_pic, LAYOUT_APPVIEWITEMFEEDPIC);
    layoutIndexes.put(R.layout.app_view_item_help_child, LAYOUT_APPVIEWITEMHELPCHILD);
    layoutIndexes.put(R.layout.app_view_item_help_group, LAYOUT_APPVIEWITEMHELPGROUP);
    layoutIndexes.put(R.layout.app_view_item_help_sub_child, LAYOUT_APPVIEWITEMHELPSUBCHILD);
    layoutIndexes.put(R.layout.app_view_item_module, LAYOUT_APPVIEWITEMMODULE);
    layoutIndexes.put(R.layout.app_view_item_search_history, LAYOUT_APPVIEWITEMSEARCHHISTORY);
    layoutIndexes.put(R.layout.app_view_item_search_hot, LAYOUT_APPVIEWITEMSEARCHHOT);
    layoutIndexes.put(R.layout.app_view_item_sys_setting, LAYOUT_APPVIEWITEMSYSSETTING);
    layoutIndexes.put(R.layout.app_view_protocol, LAYOUT_APPVIEWPROTOCOL);
    layoutIndexes.put(R.layout.app_view_tab, LAYOUT_APPVIEWTAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package, or any unknown int, gives 0 here, so the whole block is skipped
    // and the method ends at the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A foreign layout whose root has
      // no tag still gets null rather than an exception. The missing-tag check comes before the
      // switch, so it fails with the same message for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag literal, the layout name with the suffix "_0". The tag
      // is compared with String.equals called on the literal, so a tag that is not a String never
      // matches and ends in that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYCHANGETEXTSIZE: {
          // The literal must match the sKeys key for the same layout, so that getLayoutId and this
          // check agree on which tag means which layout.
          if ("layout/app_activity_change_text_size_0".equals(tag)) {
            return new AppActivityChangeTextSizeBindingImpl(component, view);
          }
          // The message names the layout that was expected and includes the tag actually received.
          // A view inflated from a different layout, but passed with this layout's id, fails here
          // with both names visible.
          throw new IllegalArgumentException("The tag for app_activity_change_text_size is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCITYCHOOSE: {
          if ("layout/app_activity_city_choose_0".equals(tag)) {
            return new AppActivityCityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_city_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBANNERANDMODULECELL: {
          if ("layout/app_banner_and_module_cell_0".equals(tag)) {
            return new AppBannerAndModuleCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_banner_and_module_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBASEUPGRADLELAYOUT: {
          if ("layout/app_base_upgradle_layout_0".equals(tag)) {
            return new AppBaseUpgradleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_base_upgradle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCELLBANNER: {
          if ("layout/app_cell_banner_0".equals(tag)) {
            return new AppCellBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_cell_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCELLMODULE: {
          if ("layout/app_cell_module_0".equals(tag)) {
            return new AppCellModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_cell_module is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCELLMODULEPAGE: {
          if ("layout/app_cell_module_page_0".equals(tag)) {
            return new AppCellModulePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_cell_module_page is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTFEEDBACK: {
          if ("layout/app_fragment_feedback_0".equals(tag)) {
            return new AppFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTFQA: {
          if ("layout/app_fragment_fqa_0".equals(tag)) {
            return new AppFragmentFqaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_fqa is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTSEARCHBEFORE: {
          if ("layout/app_fragment_search_before_0".equals(tag)) {
            return new AppFragmentSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_search_before is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTSETTING: {
          if ("layout/app_fragment_setting_0".equals(tag)) {
            return new AppFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTSYSSETTING: {
          if ("layout/app_fragment_sys_setting_0".equals(tag)) {
            return new AppFragmentSysSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_sys_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUTBASEWEB: {
          if ("layout/app_layout_base_web_0".equals(tag)) {
            return new AppLayoutBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHACTIONBAR: {
          if ("layout/app_search_action_bar_0".equals(tag)) {
            return new AppSearchActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMBANNER: {
          if ("layout/app_view_item_banner_0".equals(tag)) {
            return new AppViewItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMCITY: {
          if ("layout/app_view_item_city_0".equals(tag)) {
            return new AppViewItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMCITYGROUP: {
          if ("layout/app_view_item_city_group_0".equals(tag)) {
            return new AppViewItemCityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_city_group is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMFEEDPIC: {
          if ("layout/app_view_item_feed_pic_0".equals(tag)) {
            return new AppViewItemFeedPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_feed_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMHELPCHILD: {
          if ("layout/app_view_item_help_child_0".equals(tag)) {
            return new AppViewItemHelpChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_help_child is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMHELPGROUP: {
          if ("layout/app_view_item_help_group_0".equals(tag)) {
            return new AppViewItemHelpGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_help_group is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMHELPSUBCHILD: {
          if ("layout/app_view_item_help_sub_child_0".equals(tag)) {
            return new AppViewItemHelpSubChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_help_sub_child is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMMODULE: {
          if ("layout/app_view_item_module_0".equals(tag)) {
            return new AppViewItemModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_module is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMSEARCHHISTORY: {
          if ("layout/app_view_item_search_history_0".equals(tag)) {
            return new AppViewItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMSEARCHHOT: {
          if ("layout/app_view_item_search_hot_0".equals(tag)) {
            return new AppViewItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWITEMSYSSETTING: {
          if ("layout/app_view_item_sys_setting_0".equals(tag)) {
            return new AppViewItemSysSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_item_sys_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWPROTOCOL: {
          if ("layout/app_view_protocol_0".equals(tag)) {
            return new AppViewProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_APPVIEWTAB: {
          if ("layout/app_view_tab_0".equals(tag)) {
            return new AppViewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_view_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes had no entry for layoutId. Every index from 1 to 27 has a
    // case that either returns or throws, so a known layout never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so its static block fills sKeys on the
    // first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because returning a null Integer as int would throw
    // NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper keeps no names for binding ids. A null result leaves the id to the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Keeping sKeys in a nested class means the string table is built only when a tag lookup first
   * happens. Code that only calls getDataBinder never pays for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder, and values are R.layout ids, the
     * same ids used as keys in layoutIndexes. The capacity of 27 matches the number of puts below.
     * A key that differed from its switch literal would let getLayoutId resolve a tag that
     * getDataBinder then rejects.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Filled once during initialization of InnerLayoutIdLookup. Each tag string is unique, so no
      // put overwrites another, and every layout in layoutIndexes has exactly one tag here.
      sKeys.put("layout/app_activity_change_text_size_0", R.layout.app_activity_change_text_size);
      sKeys.put("layout/app_activity_city_choose_0", R.layout.app_activity_city_choose);
      sKeys.put("layout/app_banner_and_module_cell_0", R.layout.app_banner_and_module_cell);
      sKeys.put("layout/app_base_upgradle_layout_0", R.layout.app_base_upgradle_layout);
      sKeys.put("layout/app_cell_banner_0", R.layout.app_cell_banner);
      sKeys.put("layout/app_cell_module_0", R.layout.app_cell_module);
      sKeys.put("layout/app_cell_module_page_0", R.layout.app_cell_module_page);
      sKeys.put("layout/app_fragment_feedback_0", R.layout.app_fragment_feedback);
      sKeys.put("layout/app_fragment_fqa_0", R.layout.app_fragment_fqa);
      sKeys.put("layout/app_fragment_search_before_0", R.layout.app_fragment_search_before);
      sKeys.put("layout/app_fragment_setting_0", R.layout.app_fragment_setting);
      sKeys.put("layout/app_fragment_sys_setting_0", R.layout.app_fragment_sys_setting);
      sKeys.put("layout/app_layout_base_web_0", R.layout.app_layout_base_web);
      sKeys.put("layout/app_search_action_bar_0", R.layout.app_search_action_bar);
      sKeys.put("layout/app_view_item_banner_0", R.layout.app_view_item_banner);
      sKeys.put("layout/app_view_item_city_0", R.layout.app_view_item_city);
      sKeys.put("layout/app_view_item_city_group_0", R.layout.app_view_item_city_group);
      sKeys.put("layout/app_view_item_feed_pic_0", R.layout.app_view_item_feed_pic);
      sKeys.put("layout/app_view_item_help_child_0", R.layout.app_view_item_help_child);
      sKeys.put("layout/app_view_item_help_group_0", R.layout.app_view_item_help_group);
      sKeys.put("layout/app_view_item_help_sub_child_0", R.layout.app_view_item_help_sub_child);
      sKeys.put("layout/app_view_item_module_0", R.layout.app_view_item_module);
      sKeys.put("layout/app_view_item_search_history_0", R.layout.app_view_item_search_history);
      sKeys.put("layout/app_view_item_search_hot_0", R.layout.app_view_item_search_hot);
      sKeys.put("layout/app_view_item_sys_setting_0", R.layout.app_view_item_sys_setting);
      sKeys.put("layout/app_view_protocol_0", R.layout.app_view_protocol);
      sKeys.put("layout/app_view_tab_0", R.layout.app_view_tab);
    }
  }
}
