/*
 * Resolves data bindings for this module's two layouts. getDataBinder maps a layout resource id to
 * a small local code, checks the root view's tag and builds the matching binding class.
 * getLayoutId goes the other way, turning a tag back into a resource id, and collectDependencies
 * adds two more mappers to search.
 */
package com.dorriza.jbmap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.jbmap.databinding.JbmapFragmentSearchAddressBindingImpl;
import com.dorriza.jbmap.databinding.JbmapViewTopSearchAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0 and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks the layout variant, so an untagged root is rejected before any binding is
      // built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_JBMAPFRAGMENTSEARCHADDRESS: {
          // Only the exact tag ending in _0 is accepted. A known layout whose root has any other
          // tag throws rather than returning null.
          if ("layout/jbmap_fragment_search_address_0".equals(tag)) {
            return new JbmapFragmentSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jbmap_fragment_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_JBMAPVIEWTOPSEARCHADDRESS: {
          if ("layout/jbmap_view_top_search_address_0".equals(tag)) {
            return new JbmapViewTopSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jbmap_view_top_search_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a null or empty array there is no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Neither layout is bound from several roots. A known layout with a tagged first view still
      // gets null, and an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag such as a layout from another module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, so no BR id is resolved to a name here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lets bindings from the base adapters and com.dorriza.base resolve through this mapper as
    // well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The local codes start at 1, which keeps the 0 from a failed lookup distinct from every real
   * layout.
   */
  private static final int LAYOUT_JBMAPFRAGMENTSEARCHADDRESS = 1;

  private static final int LAYOUT_JBMAPVIEWTOPSEARCHADDRESS = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jbmap_fragment_search_address, LAYOUT_JBMAPFRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jbmap_view_top_search_address, LAYOUT_JBMAPVIEWTOPSEARCHADDRESS);
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps each accepted tag to its layout resource id
   * for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/jbmap_fragment_search_address_0", R.layout.jbmap_fragment_search_address);
      sKeys.put("layout/jbmap_view_top_search_address_0", R.layout.jbmap_view_top_search_address);
    }
  }
}
