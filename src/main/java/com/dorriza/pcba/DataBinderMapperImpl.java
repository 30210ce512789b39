/*
 * Turns a layout resource ID and an inflated root view into the matching data-binding object for
 * five layouts of this package, and maps a root tag string back to a layout ID. A layout ID is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that number and checks the root's tag before constructing the
 * binding. collectDependencies returns the mappers of other modules, which can resolve layouts
 * outside this table. The two static tables and the switch must list the same five layouts, with
 * tag strings that match exactly.
 */
package com.dorriza.pcba;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.databinding.ActivityMainBindingImpl;
import com.dorriza.pcba.databinding.ActivitySplashBindingImpl;
import com.dorriza.pcba.databinding.ActivityUpgradeBindingImpl;
import com.dorriza.pcba.databinding.UiViewItemEmptyBindingImpl;
import com.dorriza.pcba.databinding.ViewOtherMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//<editor-fold desc="DataBinderMapperImpl">
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and must stay above zero, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYUPGRADE = 3;

  private static final int LAYOUT_UIVIEWITEMEMPTY = 4;

  private static final int LAYOUT_VIEWOTHERMAIN = 5;

  /**
   * Keyed by R.layout ID and valued by the LAYOUT_ constants, sized for the five puts below.
   * Adding a layout takes a new constant, a put here, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_empty, LAYOUT_UIVIEWITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_other_main, LAYOUT_VIEWOTHERMAIN);
  }

  //<editor-fold desc="collectDependencies">
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below, so the list never has to grow.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    result.add(new com.dorriza.app.DataBinderMapperImpl());
    result.add(new com.dorriza.appimpl.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.bugly.DataBinderMapperImpl());
    result.add(new com.dorriza.content.DataBinderMapperImpl());
    result.add(new com.dorriza.course.DataBinderMapperImpl());
    result.add(new com.dorriza.finance.DataBinderMapperImpl());
    result.add(new com.dorriza.im.DataBinderMapperImpl());
    result.add(new com.dorriza.jbmap.DataBinderMapperImpl());
    result.add(new com.dorriza.operation.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.content.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.course.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.finance.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.im.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.operation.DataBinderMapperImpl());
    result.add(new com.dorriza.pcba.user.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    result.add(new com.dorriza.unimini.DataBinderMapperImpl());
    result.add(new com.dorriza.user.DataBinderMapperImpl());
    result.add(new me.kareluo.intensify.image.DataBinderMapperImpl());
    return result;
  }
  //</editor-fold>

  //<editor-fold desc="getDataBinder(androidx.databinding.DataBindingComponent,android.view.View[],int)">
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing an index
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this method ends in null, because it has no case that builds a
    // binding from several root views; the tag check is the only work it does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    return null;
  }
  //</editor-fold>

  //<editor-fold desc="getDataBinder(androidx.databinding.DataBindingComponent,android.view.View,int)">
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID from outside this table maps to 0 and skips straight to the final null, which
    // declines the layout instead of failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, unlike an unknown layout, which is
      // quietly declined.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // For example, R.layout.activity_main maps to 1, and only a root tagged exactly
          // "layout/activity_main_0" yields ActivityMainBindingImpl. Any other tag, including a
          // non-String object, fails the equals check and throws below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_UIVIEWITEMEMPTY: {
          if ("layout/ui_view_item_empty_0".equals(tag)) {
            return new UiViewItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_view_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOTHERMAIN: {
          if ("layout/view_other_main_0".equals(tag)) {
            return new ViewOtherMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_other_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the five
    // known numbers has a case that either returns or throws.
    return null;
  }
  //</editor-fold>

  //<editor-fold desc="getLayoutId(java.lang.String)">
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    // "layout/activity_upgrade_0" gives R.layout.activity_upgrade. The unboxing happens only after
    // the null check, so an unknown tag cannot throw here.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  //</editor-fold>

  //<editor-fold desc="InnerLayoutIdLookup">
  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each key is the exact string a case compares
     * against, and each value is its layout ID. Because it lives in a nested class, this map is
     * built when getLayoutId first reads it, not when the outer class loads.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);

    static {
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByTag.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      layoutIdByTag.put("layout/ui_view_item_empty_0", R.layout.ui_view_item_empty);
      layoutIdByTag.put("layout/view_other_main_0", R.layout.view_other_main);
    }
  }
  //</editor-fold>
}
//</editor-fold>
