/*
 * Routes inflated views of this module's two layouts to their generated binding classes, and lists
 * the dependency mappers consulted for other layouts. layoutIdMap turns an R.layout id into a
 * local case number. getDataBinder checks the root view's tag against the expected tag for that
 * case. getLayoutId goes the other way, from tag to layout id.
 */
package com.dorriza.pcba.im;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.im.databinding.CellViewInputBindingImpl;
import com.dorriza.pcba.im.databinding.ViewItemNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for unknown ids, which both
   * getDataBinder methods treat as not found.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.cell_view_input, 1);
    layoutIdMap.put(R.layout.view_item_notice, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.dorriza.base.DataBinderMapperImpl());
    mappers.add(new com.dorriza.im.DataBinderMapperImpl());
    mappers.add(new com.dorriza.ui.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For example, R.layout.view_item_notice maps to 2, and a root tagged
    // "layout/view_item_notice_0" yields a ViewItemNoticeBindingImpl. Any other tag throws
    // IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/cell_view_input_0".equals(tag)) {
            return new CellViewInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_view_input is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_item_notice_0".equals(tag)) {
            return new ViewItemNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_notice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. After that check this array form returns null for both
    // layouts.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdByTag.put("layout/cell_view_input_0", R.layout.cell_view_input);
      layoutIdByTag.put("layout/view_item_notice_0", R.layout.view_item_notice);
    }
  }
}
