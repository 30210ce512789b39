/*
 * Maps the user module's single data-binding layout, user_view_item_block, to its binding class,
 * and adds the mappers of collectDependencies for everything else. A layout resource id is first
 * turned into a local index through layoutIds. getDataBinder then checks the root view's tag and
 * builds the binding only when the tag matches, and getLayoutId turns that tag string back into
 * the resource id.
 */
package com.dorriza.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.user.databinding.UserViewItemBlockBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the user module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_USERVIEWITEMBLOCK = 1;

    /**
     * SparseIntArray.get returns 0 for an id it doesn't hold, so local indexes start at 1, and 0
     * means this mapper does not own the layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.user_view_item_block, LAYOUT_USERVIEWITEMBLOCK);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters, base and ui module mappers, so bindings from those modules resolve
        // alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorriza.base.DataBinderMapperImpl());
        result.add(new com.dorriza.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An owned layout whose root has no tag can't be matched, so it throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_USERVIEWITEMBLOCK: {
                    // Only this exact tag string is accepted; any other tag throws.
                    if ("layout/user_view_item_block_0".equals(tag)) {
                        return new UserViewItemBlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_view_item_block is invalid. Received: " + tag);
                }
            }
        }
        // Null for layouts outside layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form builds nothing here: after the tag check on the first view it
        // returns null for every layout.
        if(views == null || views.length == 0) {
            return null;
        }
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
    public String convertBrIdToString(int localId) {
        // No variable names are resolved here; every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout, both for a null tag and for a tag not in sKeys.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/user_view_item_block_0", R.layout.user_view_item_block);
        }
    }
}
