/*
 * Resolves this module's course layouts to their binding classes. getLayoutId maps a root view's
 * tag to a layout resource id through InnerLayoutIdLookup. getDataBinder maps a resource id to a
 * local index from 1 to 9 through layoutIdMap, then accepts the view only if its tag matches that
 * layout before constructing the matching BindingImpl. Layout ids that do not belong to this
 * module yield null from getDataBinder and 0 from getLayoutId. collectDependencies names the
 * mappers of the modules this one builds on.
 */
package com.dorriza.course;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.course.databinding.CourseCellTopBindingImpl;
import com.dorriza.course.databinding.CourseDialogCategoryBindingImpl;
import com.dorriza.course.databinding.CourseLecturerDialogBindingImpl;
import com.dorriza.course.databinding.CourseListOtherViewBindingImpl;
import com.dorriza.course.databinding.CourseRecyclerBindingImpl;
import com.dorriza.course.databinding.CourseViewItemBindingImpl;
import com.dorriza.course.databinding.CourseViewItemCategoryBindingImpl;
import com.dorriza.course.databinding.CourseViewOptionItemBindingImpl;
import com.dorriza.course.databinding.CourseViewSimpleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean "not a layout of this module".
   */
  private static final int LAYOUT_COURSECELLTOP = 1;

  private static final int LAYOUT_COURSEDIALOGCATEGORY = 2;

  private static final int LAYOUT_COURSELECTURERDIALOG = 3;

  private static final int LAYOUT_COURSELISTOTHERVIEW = 4;

  private static final int LAYOUT_COURSERECYCLER = 5;

  private static final int LAYOUT_COURSEVIEWITEM = 6;

  private static final int LAYOUT_COURSEVIEWITEMCATEGORY = 7;

  private static final int LAYOUT_COURSEVIEWOPTIONITEM = 8;

  private static final int LAYOUT_COURSEVIEWSIMPLEITEM = 9;

  /**
   * Translates R.layout ids, which are large resource values, into the small indices the switch in
   * getDataBinder works on.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

  static {
    layoutIdMap.put(R.layout.course_cell_top, LAYOUT_COURSECELLTOP);
    layoutIdMap.put(R.layout.course_dialog_category, LAYOUT_COURSEDIALOGCATEGORY);
    layoutIdMap.put(R.layout.course_lecturer_dialog, LAYOUT_COURSELECTURERDIALOG);
    layoutIdMap.put(R.layout.course_list_other_view, LAYOUT_COURSELISTOTHERVIEW);
    layoutIdMap.put(R.layout.course_recycler, LAYOUT_COURSERECYCLER);
    layoutIdMap.put(R.layout.course_view_item, LAYOUT_COURSEVIEWITEM);
    layoutIdMap.put(R.layout.course_view_item_category, LAYOUT_COURSEVIEWITEMCATEGORY);
    layoutIdMap.put(R.layout.course_view_option_item, LAYOUT_COURSEVIEWOPTIONITEM);
    layoutIdMap.put(R.layout.course_view_simple_item, LAYOUT_COURSEVIEWSIMPLEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers for the base adapters library and the base and ui modules, so their
    // layouts can be resolved alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.course_recycler gives 5 and takes the course_recycler case. A layout id
    // from another module gives 0, skips the block, and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is a hard failure, not a null result, because the tag is what confirms which
      // layout the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COURSECELLTOP: {
          // Only the exact tag for this layout is accepted. Any other tag on a view with this
          // layout id throws IllegalArgumentException and includes the received tag in the
          // message.
          if("layout/course_cell_top_0".equals(tag)) {
            return new CourseCellTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_cell_top is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDIALOGCATEGORY: {
          if("layout/course_dialog_category_0".equals(tag)) {
            return new CourseDialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELECTURERDIALOG: {
          if("layout/course_lecturer_dialog_0".equals(tag)) {
            return new CourseLecturerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_lecturer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSELISTOTHERVIEW: {
          if("layout/course_list_other_view_0".equals(tag)) {
            return new CourseListOtherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_list_other_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSERECYCLER: {
          if("layout/course_recycler_0".equals(tag)) {
            return new CourseRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWITEM: {
          if("layout/course_view_item_0".equals(tag)) {
            return new CourseViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWITEMCATEGORY: {
          if("layout/course_view_item_category_0".equals(tag)) {
            return new CourseViewItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_view_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWOPTIONITEM: {
          if("layout/course_view_option_item_0".equals(tag)) {
            return new CourseViewOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_view_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWSIMPLEITEM: {
          if("layout/course_view_simple_item_0".equals(tag)) {
            return new CourseViewSimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_view_simple_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, since every known index either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a layout of this module, this only checks that the first view carries a tag. With a tag
    // present, null is still returned, and without one it throws.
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
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    // A tag missing from the map yields a null Integer, which is mapped to 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps back to its
   * R.layout id. As a static nested class, its table is filled only when getLayoutId first reads
   * it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

    static {
      tagToLayoutId.put("layout/course_cell_top_0", R.layout.course_cell_top);
      tagToLayoutId.put("layout/course_dialog_category_0", R.layout.course_dialog_category);
      tagToLayoutId.put("layout/course_lecturer_dialog_0", R.layout.course_lecturer_dialog);
      tagToLayoutId.put("layout/course_list_other_view_0", R.layout.course_list_other_view);
      tagToLayoutId.put("layout/course_recycler_0", R.layout.course_recycler);
      tagToLayoutId.put("layout/course_view_item_0", R.layout.course_view_item);
      tagToLayoutId.put("layout/course_view_item_category_0", R.layout.course_view_item_category);
      tagToLayoutId.put("layout/course_view_option_item_0", R.layout.course_view_option_item);
      tagToLayoutId.put("layout/course_view_simple_item_0", R.layout.course_view_simple_item);
    }
  }
}
