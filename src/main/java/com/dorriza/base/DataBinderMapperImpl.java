/*
 * Maps this module's ten layouts to their binding classes and back. Layout resource ids are first
 * turned into local numbers 1 to 10 through sparseLayoutIds. getDataBinder then checks that the
 * root view carries the expected tag and builds the matching binding. getLayoutId runs the other
 * way, from a tag string to its layout id through InnerLayoutIdLookup, and collectDependencies
 * names the one other mapper this one relies on.
 */
package com.dorriza.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.databinding.ActivityBaseViewpagerBindingImpl;
import com.dorriza.base.databinding.ActivityLaunchBindingImpl;
import com.dorriza.base.databinding.BaseViewpager2BindingImpl;
import com.dorriza.base.databinding.FragmentBaseDialogBindingImpl;
import com.dorriza.base.databinding.LayoutBaseBindingImpl;
import com.dorriza.base.databinding.ViewEmptyNormalBindingImpl;
import com.dorriza.base.databinding.ViewExpandableBindingImpl;
import com.dorriza.base.databinding.ViewItemEmptyBindingImpl;
import com.dorriza.base.databinding.ViewNetworkErrorBindingImpl;
import com.dorriza.base.databinding.ViewRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * stand for an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYBASEVIEWPAGER = 1;

    private static final int LAYOUT_ACTIVITYLAUNCH = 2;

    private static final int LAYOUT_FRAGMENTBASEDIALOG = 3;

    private static final int LAYOUT_FRAGMENTBASEVIEWPAGER2 = 4;

    private static final int LAYOUT_LAYOUTBASE = 5;

    private static final int LAYOUT_VIEWEMPTYNORMAL = 6;

    private static final int LAYOUT_VIEWEXPANDABLE = 7;

    private static final int LAYOUT_VIEWITEMEMPTY = 8;

    private static final int LAYOUT_VIEWNETWORKERROR = 9;

    private static final int LAYOUT_VIEWRECYCLER = 10;

    /**
     * Key is an R.layout id and value one of the LAYOUT_ constants; it is filled once in the
     * static block and only read afterwards.
     */
    public static final SparseIntArray sparseLayoutIds;

    static {
        // Sized for exactly the ten layouts put below.
        SparseIntArray array = new SparseIntArray(10);
        sparseLayoutIds = array;
        // Each put pairs a layout id with its local number; adding a layout needs a new constant,
        // a put here, a case in getDataBinder and a key in InnerLayoutIdLookup.
        array.put(R.layout.activity_base_viewpager, LAYOUT_ACTIVITYBASEVIEWPAGER);
        sparseLayoutIds.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        sparseLayoutIds.put(R.layout.fragment_base_dialog, LAYOUT_FRAGMENTBASEDIALOG);
        sparseLayoutIds.put(R.layout.fragment_base_viewpager2, LAYOUT_FRAGMENTBASEVIEWPAGER2);
        sparseLayoutIds.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
        sparseLayoutIds.put(R.layout.view_empty_normal, LAYOUT_VIEWEMPTYNORMAL);
        sparseLayoutIds.put(R.layout.view_expandable, LAYOUT_VIEWEXPANDABLE);
        sparseLayoutIds.put(R.layout.view_item_empty, LAYOUT_VIEWITEMEMPTY);
        sparseLayoutIds.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
        sparseLayoutIds.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.view_recycler maps to 10 and reaches the LAYOUT_VIEWRECYCLER case; a
        // layout from another module maps to 0 and the method returns null.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root of each of these layouts must carry a tag of the form layout/<name>_0; a
            // missing or mismatched tag ends in an exception, not a null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASEVIEWPAGER: {
                    if ("layout/activity_base_viewpager_0".equals(tag)) {
                        return new ActivityBaseViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCH: {
                    if ("layout/activity_launch_0".equals(tag)) {
                        return new ActivityLaunchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEDIALOG: {
                    if ("layout/fragment_base_dialog_0".equals(tag)) {
                        return new FragmentBaseDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_dialog is invalid. Received: " + tag);
                }
                // The fragment_base_viewpager2 layout is bound by BaseViewpager2BindingImpl, whose
                // name differs from the layout's.
                case  LAYOUT_FRAGMENTBASEVIEWPAGER2: {
                    if ("layout/fragment_base_viewpager2_0".equals(tag)) {
                        return new BaseViewpager2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_viewpager2 is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBASE: {
                    if ("layout/layout_base_0".equals(tag)) {
                        return new LayoutBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTYNORMAL: {
                    if ("layout/view_empty_normal_0".equals(tag)) {
                        return new ViewEmptyNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXPANDABLE: {
                    if ("layout/view_expandable_0".equals(tag)) {
                        return new ViewExpandableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMEMPTY: {
                    if ("layout/view_item_empty_0".equals(tag)) {
                        return new ViewItemEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNETWORKERROR: {
                    if ("layout/view_network_error_0".equals(tag)) {
                        return new ViewNetworkErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWRECYCLER: {
                    if ("layout/view_recycler_0".equals(tag)) {
                        return new ViewRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts not listed in sparseLayoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles only the tag check for multi-root lookups: every input gives null, except a
        // known layout whose first view has no tag, which throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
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
        // A null tag maps to 0, the same result as an unknown tag, without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the layout id: layout/activity_launch_0 gives R.layout.activity_launch, and any
        // unlisted string gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holding the table in a nested class means it is built on the first getLayoutId call, not
     * when the mapper class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys match exactly the tags checked in getDataBinder, so both tables must change
         * together when a layout is added or removed.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_base_viewpager_0", R.layout.activity_base_viewpager);
            sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
            sKeys.put("layout/fragment_base_dialog_0", R.layout.fragment_base_dialog);
            sKeys.put("layout/fragment_base_viewpager2_0", R.layout.fragment_base_viewpager2);
            sKeys.put("layout/layout_base_0", R.layout.layout_base);
            sKeys.put("layout/view_empty_normal_0", R.layout.view_empty_normal);
            sKeys.put("layout/view_expandable_0", R.layout.view_expandable);
            sKeys.put("layout/view_item_empty_0", R.layout.view_item_empty);
            sKeys.put("layout/view_network_error_0", R.layout.view_network_error);
            sKeys.put("layout/view_recycler_0", R.layout.view_recycler);
        }
    }
}
