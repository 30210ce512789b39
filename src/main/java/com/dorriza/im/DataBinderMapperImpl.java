/*
 * Maps the im module's seven layouts to their binding classes. getDataBinder looks up the layout
 * resource id in layoutIdMap, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching BindingImpl. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup. collectDependencies returns three further mappers: the
 * library base adapters, the base module and the ui module.
 */
package com.dorriza.im;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.im.databinding.ImViewItemSessionBindingImpl;
import com.dorriza.im.databinding.ImViewSessionTopBindingImpl;
import com.dorriza.im.databinding.ImCellFunPanelBindingImpl;
import com.dorriza.im.databinding.ImViewItemPageFunBindingImpl;
import com.dorriza.im.databinding.ImViewItemFunBindingImpl;
import com.dorriza.im.databinding.ImViewItemServerBindingImpl;
import com.dorriza.im.databinding.ImViewItemNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The im module's bindings, found by layout id or by the root view's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these seven.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.layout.im_view_item_session, 1);
    layoutIdMap.put(R.layout.im_view_session_top, 2);
    layoutIdMap.put(R.layout.im_cell_fun_panel, 3);
    layoutIdMap.put(R.layout.im_view_item_page_fun, 4);
    layoutIdMap.put(R.layout.im_view_item_fun, 5);
    layoutIdMap.put(R.layout.im_view_item_server, 6);
    layoutIdMap.put(R.layout.im_view_item_notice, 7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.im_view_item_fun gives 5, while a layout id from elsewhere gives 0 and
    // falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Each case accepts only its _0 tag. Any other tag for that layout throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/im_view_item_session_0".equals(tag)) {
            return new ImViewItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_session is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/im_view_session_top_0".equals(tag)) {
            return new ImViewSessionTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_session_top is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/im_cell_fun_panel_0".equals(tag)) {
            return new ImCellFunPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_cell_fun_panel is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/im_view_item_page_fun_0".equals(tag)) {
            return new ImViewItemPageFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_page_fun is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/im_view_item_fun_0".equals(tag)) {
            return new ImViewItemFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_fun is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/im_view_item_server_0".equals(tag)) {
            return new ImViewItemServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_server is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/im_view_item_notice_0".equals(tag)) {
            return new ImViewItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_view_item_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root overload builds nothing. It returns null for null or empty input, and
    // otherwise checks only views[0]'s tag for a known layout before returning null as well.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder accepts, so both lookups agree on the same
     * seven layouts.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      layoutIdByTag.put("layout/im_view_item_session_0", R.layout.im_view_item_session);
      layoutIdByTag.put("layout/im_view_session_top_0", R.layout.im_view_session_top);
      layoutIdByTag.put("layout/im_cell_fun_panel_0", R.layout.im_cell_fun_panel);
      layoutIdByTag.put("layout/im_view_item_page_fun_0", R.layout.im_view_item_page_fun);
      layoutIdByTag.put("layout/im_view_item_fun_0", R.layout.im_view_item_fun);
      layoutIdByTag.put("layout/im_view_item_server_0", R.layout.im_view_item_server);
      layoutIdByTag.put("layout/im_view_item_notice_0", R.layout.im_view_item_notice);
    }
  }
}
