/*
 * Resolves data-binding layouts for this module by handing the work to other mappers.
 * collectDependencies returns five dependency mappers. This mapper's own tag table and tag-to-id
 * map are empty, so both getDataBinder overloads end by returning null and getLayoutId returns 0.
 */
package com.dorriza.pcba.operation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Empty: this module has no bound layouts of its own, the dependency mappers provide them.
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and the list keeps that order.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    mappers.add(new com.dorriza.base.DataBinderMapperImpl());
    mappers.add(new com.dorriza.operation.DataBinderMapperImpl());
    mappers.add(new com.dorriza.ui.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing id, so while the table stays empty no id needs a
    // tag and the method goes straight to null.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array skips the tag check, and only the first view's tag is checked.
    if(views != null && views.length != 0) {
      if(tagRequiredIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag; with the map empty, any tag such as
    // "layout/x_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
