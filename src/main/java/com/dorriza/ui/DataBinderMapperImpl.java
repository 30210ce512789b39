/*
 * Turns the layout ids of this module's data-bound layouts into binding objects, and root-view
 * tags back into layout ids. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 30. getDataBinder switches on that
 * number, checks that the root view's tag names the same layout, and only then builds the matching
 * binding class. getLayoutId does the reverse through InnerLayoutIdLookup.sKeys, whose tag strings
 * are exactly the ones the switch compares against. The two tables and the switch must therefore
 * be changed together, and any layout one of them does not know resolves to null or 0 here.
 */
package com.dorriza.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.databinding.UiActivityBaseMainBindingImpl;
import com.dorriza.ui.databinding.UiActivityImageViewerBindingImpl;
import com.dorriza.ui.databinding.UiBaseFragmentAppBarBindingImpl;
import com.dorriza.ui.databinding.UiBaseFragmentAppBarViewpagerBindingImpl;
import com.dorriza.ui.databinding.UiBaseViewpagerBindingImpl;
import com.dorriza.ui.databinding.UiBottomListDialogBindingImpl;
import com.dorriza.ui.databinding.UiCellTabAppBarBindingImpl;
import com.dorriza.ui.databinding.UiCellWebBindingImpl;
import com.dorriza.ui.databinding.UiDialogActionBindingImpl;
import com.dorriza.ui.databinding.UiDialogAddressPickerBindingImpl;
import com.dorriza.ui.databinding.UiDialogDatePickerBindingImpl;
import com.dorriza.ui.databinding.UiDialogInfiniteLoadingBindingImpl;
import com.dorriza.ui.databinding.UiDialogMatchLoadingBindingImpl;
import com.dorriza.ui.databinding.UiDialogPicSelectBindingImpl;
import com.dorriza.ui.databinding.UiDialogSelectListBindingImpl;
import com.dorriza.ui.databinding.UiDialogTimePickerBindingImpl;
import com.dorriza.ui.databinding.UiDialogUploadLoadingBindingImpl;
import com.dorriza.ui.databinding.UiFragmentStreamBindingImpl;
import com.dorriza.ui.databinding.UiFragmentTab2BindingImpl;
import com.dorriza.ui.databinding.UiFragmentTabBindingImpl;
import com.dorriza.ui.databinding.UiFragmentTabPageBindingImpl;
import com.dorriza.ui.databinding.UiSexDialogBindingImpl;
import com.dorriza.ui.databinding.UiViewCellLayoutBindingImpl;
import com.dorriza.ui.databinding.UiViewItemActionBindingImpl;
import com.dorriza.ui.databinding.UiViewItemBottomNavBindingImpl;
import com.dorriza.ui.databinding.UiViewItemEmptyBindingImpl;
import com.dorriza.ui.databinding.UiViewItemSelectBindingImpl;
import com.dorriza.ui.databinding.UiViewItemTextBindingImpl;
import com.dorriza.ui.databinding.UiViewItemViewerItemBindingImpl;
import com.dorriza.ui.databinding.UiViewTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every method's result depends only on its arguments and the two
 * static tables; several instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each local number is positive and unique, from 1 to 30, because a missing key in the
     * SparseIntArray reads as 0, and getDataBinder uses "greater than zero" to tell a known layout
     * from an unknown one.
     */
    private static final int LAYOUT_UIACTIVITYBASEMAIN = 1;

    private static final int LAYOUT_UIACTIVITYIMAGEVIEWER = 2;

    private static final int LAYOUT_UIBASEFRAGMENTAPPBAR = 3;

    private static final int LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER = 4;

    private static final int LAYOUT_UIBASEVIEWPAGER = 5;

    private static final int LAYOUT_UIBOTTOMLISTDIALOG = 6;

    private static final int LAYOUT_UICELLTABAPPBAR = 7;

    private static final int LAYOUT_UICELLWEB = 8;

    private static final int LAYOUT_UIDIALOGACTION = 9;

    private static final int LAYOUT_UIDIALOGADDRESSPICKER = 10;

    private static final int LAYOUT_UIDIALOGDATEPICKER = 11;

    private static final int LAYOUT_UIDIALOGINFINITELOADING = 12;

    private static final int LAYOUT_UIDIALOGMATCHLOADING = 13;

    private static final int LAYOUT_UIDIALOGPICSELECT = 14;

    private static final int LAYOUT_UIDIALOGSELECTLIST = 15;

    private static final int LAYOUT_UIDIALOGTIMEPICKER = 16;

    private static final int LAYOUT_UIDIALOGUPLOADLOADING = 17;

    private static final int LAYOUT_UIFRAGMENTSTREAM = 18;

    private static final int LAYOUT_UIFRAGMENTTAB = 19;

    /**
     * LAYOUT_UIFRAGMENTTAB2 (20) sits after LAYOUT_UIFRAGMENTTAB (19), so the numbering follows
     * the order of the lookup puts, not the order of the tab-related layout names.
     */
    private static final int LAYOUT_UIFRAGMENTTAB2 = 20;

    private static final int LAYOUT_UIFRAGMENTTABPAGE = 21;

    private static final int LAYOUT_UISEXDIALOG = 22;

    private static final int LAYOUT_UIVIEWCELLLAYOUT = 23;

    private static final int LAYOUT_UIVIEWITEMACTION = 24;

    private static final int LAYOUT_UIVIEWITEMBOTTOMNAV = 25;

    private static final int LAYOUT_UIVIEWITEMEMPTY = 26;

    private static final int LAYOUT_UIVIEWITEMSELECT = 27;

    private static final int LAYOUT_UIVIEWITEMTEXT = 28;

    private static final int LAYOUT_UIVIEWITEMVIEWERITEM = 29;

    /**
     * The highest local number, 30, equals both the SparseIntArray capacity and the HashMap
     * capacity below; adding a layout means adding a constant here, a put in each table and a
     * switch case.
     */
    private static final int LAYOUT_UIVIEWTAB = 30;

    /**
     * Keyed by the R.layout resource id, valued by the local numbers above; a get on an id not put
     * here returns SparseIntArray's default of 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // Filled once when the class is initialized, before any getDataBinder call can read it, so
        // lookups never see a partly filled table through normal use.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_base_main, LAYOUT_UIACTIVITYBASEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_image_viewer, LAYOUT_UIACTIVITYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_fragment_app_bar, LAYOUT_UIBASEFRAGMENTAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_fragment_app_bar_viewpager, LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base_viewpager, LAYOUT_UIBASEVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_bottom_list_dialog, LAYOUT_UIBOTTOMLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_cell_tab_app_bar, LAYOUT_UICELLTABAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_cell_web, LAYOUT_UICELLWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_action, LAYOUT_UIDIALOGACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_address_picker, LAYOUT_UIDIALOGADDRESSPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_date_picker, LAYOUT_UIDIALOGDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_infinite_loading, LAYOUT_UIDIALOGINFINITELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_match_loading, LAYOUT_UIDIALOGMATCHLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_pic_select, LAYOUT_UIDIALOGPICSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_select_list, LAYOUT_UIDIALOGSELECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_time_picker, LAYOUT_UIDIALOGTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_upload_loading, LAYOUT_UIDIALOGUPLOADLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_stream, LAYOUT_UIFRAGMENTSTREAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_tab, LAYOUT_UIFRAGMENTTAB);
        // Each resource id is put once; a second put with the same key would silently replace the
        // earlier local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_tab2, LAYOUT_UIFRAGMENTTAB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_fragment_tab_page, LAYOUT_UIFRAGMENTTABPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_sex_dialog, LAYOUT_UISEXDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_cell_layout, LAYOUT_UIVIEWCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_action, LAYOUT_UIVIEWITEMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_bottom_nav, LAYOUT_UIVIEWITEMBOTTOMNAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_empty, LAYOUT_UIVIEWITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_select, LAYOUT_UIVIEWITEMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_text, LAYOUT_UIVIEWITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_item_viewer_item, LAYOUT_UIVIEWITEMVIEWERITEM);
        // After this line the table holds exactly 30 entries, one per local constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_view_tab, LAYOUT_UIVIEWTAB);
    }

    /**
     * Returns a new list on each call. It holds the base-adapters mapper and com.dorriza.base's
     * mapper, so layouts from those modules can be resolved alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two dependency mappers added below, in this fixed order.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorriza.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view: known layout ids either return a binding or
     * throw, and unknown ids return null. Example: layoutId R.layout.ui_cell_web maps to 8, case
     * LAYOUT_UICELLWEB runs, and a root tagged "layout/ui_cell_web_0" yields a new
     * UiCellWebBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id from another module, or any id not put above, this is 0 and the method
        // falls straight through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of unrelated layouts are never
            // required to carry a tag.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked against its layout name, so
            // this fails fast with a RuntimeException rather than building a binding for an
            // unverified view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 30 has its own case, and each case either returns or
            // throws, so for a known id control never leaves the switch normally.
            switch(localizedLayoutId) {
                case  LAYOUT_UIACTIVITYBASEMAIN: {
                    // The literal is the receiver of equals, so a tag of any type is compared
                    // safely; a non-String tag, such as an Integer, simply fails the match and
                    // reaches the throw below.
                    if ("layout/ui_activity_base_main_0".equals(tag)) {
                        return new UiActivityBaseMainBindingImpl(bindingComponent, view);
                    }
                    // Reached when the id is known but the root's tag names another layout or
                    // another variant; the message carries the received tag to show which one was
                    // found.
                    throw new IllegalArgumentException("The tag for ui_activity_base_main is invalid. Received: " + tag);
                }
                case  LAYOUT_UIACTIVITYIMAGEVIEWER: {
                    if ("layout/ui_activity_image_viewer_0".equals(tag)) {
                        return new UiActivityImageViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_activity_image_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_UIBASEFRAGMENTAPPBAR: {
                    if ("layout/ui_base_fragment_app_bar_0".equals(tag)) {
                        return new UiBaseFragmentAppBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_base_fragment_app_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_UIBASEFRAGMENTAPPBARVIEWPAGER: {
                    if ("layout/ui_base_fragment_app_bar_viewpager_0".equals(tag)) {
                        return new UiBaseFragmentAppBarViewpagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_base_fragment_app_bar_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_UIBASEVIEWPAGER: {
                    if ("layout/ui_base_viewpager_0".equals(tag)) {
                        return new UiBaseViewpagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_base_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_UIBOTTOMLISTDIALOG: {
                    if ("layout/ui_bottom_list_dialog_0".equals(tag)) {
                        return new UiBottomListDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_bottom_list_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_UICELLTABAPPBAR: {
                    if ("layout/ui_cell_tab_app_bar_0".equals(tag)) {
                        return new UiCellTabAppBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_cell_tab_app_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_UICELLWEB: {
                    if ("layout/ui_cell_web_0".equals(tag)) {
                        return new UiCellWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_cell_web is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGACTION: {
                    if ("layout/ui_dialog_action_0".equals(tag)) {
                        return new UiDialogActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_action is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGADDRESSPICKER: {
                    if ("layout/ui_dialog_address_picker_0".equals(tag)) {
                        return new UiDialogAddressPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_address_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGDATEPICKER: {
                    if ("layout/ui_dialog_date_picker_0".equals(tag)) {
                        return new UiDialogDatePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_date_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGINFINITELOADING: {
                    if ("layout/ui_dialog_infinite_loading_0".equals(tag)) {
                        return new UiDialogInfiniteLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_infinite_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGMATCHLOADING: {
                    if ("layout/ui_dialog_match_loading_0".equals(tag)) {
                        return new UiDialogMatchLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_match_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGPICSELECT: {
                    if ("layout/ui_dialog_pic_select_0".equals(tag)) {
                        return new UiDialogPicSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_pic_select is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGSELECTLIST: {
                    if ("layout/ui_dialog_select_list_0".equals(tag)) {
                        return new UiDialogSelectListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_select_list is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGTIMEPICKER: {
                    if ("layout/ui_dialog_time_picker_0".equals(tag)) {
                        return new UiDialogTimePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_time_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_UIDIALOGUPLOADLOADING: {
                    if ("layout/ui_dialog_upload_loading_0".equals(tag)) {
                        return new UiDialogUploadLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_upload_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_UIFRAGMENTSTREAM: {
                    if ("layout/ui_fragment_stream_0".equals(tag)) {
                        return new UiFragmentStreamBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_fragment_stream is invalid. Received: " + tag);
                }
                case  LAYOUT_UIFRAGMENTTAB: {
                    if ("layout/ui_fragment_tab_0".equals(tag)) {
                        return new UiFragmentTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_fragment_tab is invalid. Received: " + tag);
                }
                // Tags are matched whole, so "layout/ui_fragment_tab2_0" and
                // "layout/ui_fragment_tab_0" cannot be confused even though one name starts with
                // the other.
                case  LAYOUT_UIFRAGMENTTAB2: {
                    if ("layout/ui_fragment_tab2_0".equals(tag)) {
                        return new UiFragmentTab2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_fragment_tab2 is invalid. Received: " + tag);
                }
                case  LAYOUT_UIFRAGMENTTABPAGE: {
                    if ("layout/ui_fragment_tab_page_0".equals(tag)) {
                        return new UiFragmentTabPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_fragment_tab_page is invalid. Received: " + tag);
                }
                // The same pattern holds here as in every case: the tag string is the layout file
                // name between "layout/" and "_0", and the binding class name is its camel-case
                // form.
                case  LAYOUT_UISEXDIALOG: {
                    if ("layout/ui_sex_dialog_0".equals(tag)) {
                        return new UiSexDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_sex_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWCELLLAYOUT: {
                    if ("layout/ui_view_cell_layout_0".equals(tag)) {
                        return new UiViewCellLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_cell_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMACTION: {
                    if ("layout/ui_view_item_action_0".equals(tag)) {
                        return new UiViewItemActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_action is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMBOTTOMNAV: {
                    if ("layout/ui_view_item_bottom_nav_0".equals(tag)) {
                        return new UiViewItemBottomNavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_bottom_nav is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMEMPTY: {
                    if ("layout/ui_view_item_empty_0".equals(tag)) {
                        return new UiViewItemEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMSELECT: {
                    if ("layout/ui_view_item_select_0".equals(tag)) {
                        return new UiViewItemSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_select is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMTEXT: {
                    if ("layout/ui_view_item_text_0".equals(tag)) {
                        return new UiViewItemTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_text is invalid. Received: " + tag);
                }
                case  LAYOUT_UIVIEWITEMVIEWERITEM: {
                    if ("layout/ui_view_item_viewer_item_0".equals(tag)) {
                        return new UiViewItemViewerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_item_viewer_item is invalid. Received: " + tag);
                }
                // The last case pairs with local number 30; a layout added to the lookup without a
                // case here would pass the id check and then return null below.
                case  LAYOUT_UIVIEWTAB: {
                    if ("layout/ui_view_tab_0".equals(tag)) {
                        return new UiViewTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_view_tab is invalid. Received: " + tag);
                }
            }
        }
        // Only unknown layout ids get here, because every known id returns or throws inside the
        // switch; null tells the caller this mapper produced no binding for the id.
        return null;
    }

    /**
     * Variant for a layout with several root views. Every path returns null; for a layout this
     * class knows, it first requires views[0] to carry a tag and throws otherwise.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that the views[0] read below never sees a null array or an empty one;
        // either case returns null without consulting the lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same mapping as the single-view method: 0 for an unknown id skips the tag check
        // entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of getDataBinder's tag check: maps a root tag string to its R.layout id. Example:
     * "layout/ui_view_tab_0" returns R.layout.ui_view_tab, while "layout/ui_view_tab_1" or any
     * other unknown string returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once instead of being passed to the map lookup.
        if (tag == null) {
            return 0;
        }
        // Touching sKeys here is what first initializes InnerLayoutIdLookup, so the string table
        // is built on the first getLayoutId call rather than when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing; returning tmpVal directly for an unknown tag
        // would throw a NullPointerException instead of giving 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-layout table in its own nested class, so Java initializes it only on first
     * access and independently of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the exact root-view tag strings that getDataBinder compares; values are
         * R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so a tag can be resolved
         * here and the id passed on to getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Every key ends in "_0" and each one corresponds to a switch case above; if a string
            // here differed from its case literal, getLayoutId would resolve the tag while
            // getDataBinder rejected it with an IllegalArgumentException.
            sKeys.put("layout/ui_activity_base_main_0", R.layout.ui_activity_base_main);
            sKeys.put("layout/ui_activity_image_viewer_0", R.layout.ui_activity_image_viewer);
            sKeys.put("layout/ui_base_fragment_app_bar_0", R.layout.ui_base_fragment_app_bar);
            sKeys.put("layout/ui_base_fragment_app_bar_viewpager_0", R.layout.ui_base_fragment_app_bar_viewpager);
            sKeys.put("layout/ui_base_viewpager_0", R.layout.ui_base_viewpager);
            sKeys.put("layout/ui_bottom_list_dialog_0", R.layout.ui_bottom_list_dialog);
            sKeys.put("layout/ui_cell_tab_app_bar_0", R.layout.ui_cell_tab_app_bar);
            sKeys.put("layout/ui_cell_web_0", R.layout.ui_cell_web);
            sKeys.put("layout/ui_dialog_action_0", R.layout.ui_dialog_action);
            sKeys.put("layout/ui_dialog_address_picker_0", R.layout.ui_dialog_address_picker);
            sKeys.put("layout/ui_dialog_date_picker_0", R.layout.ui_dialog_date_picker);
            sKeys.put("layout/ui_dialog_infinite_loading_0", R.layout.ui_dialog_infinite_loading);
            sKeys.put("layout/ui_dialog_match_loading_0", R.layout.ui_dialog_match_loading);
            sKeys.put("layout/ui_dialog_pic_select_0", R.layout.ui_dialog_pic_select);
            sKeys.put("layout/ui_dialog_select_list_0", R.layout.ui_dialog_select_list);
            sKeys.put("layout/ui_dialog_time_picker_0", R.layout.ui_dialog_time_picker);
            sKeys.put("layout/ui_dialog_upload_loading_0", R.layout.ui_dialog_upload_loading);
            sKeys.put("layout/ui_fragment_stream_0", R.layout.ui_fragment_stream);
            sKeys.put("layout/ui_fragment_tab_0", R.layout.ui_fragment_tab);
            // Listed between the "tab" and "tab_page" entries, matching the order of the
            // SparseIntArray puts; order makes no difference in a HashMap, but keeping it parallel
            // makes missing entries easy to spot.
            sKeys.put("layout/ui_fragment_tab2_0", R.layout.ui_fragment_tab2);
            sKeys.put("layout/ui_fragment_tab_page_0", R.layout.ui_fragment_tab_page);
            sKeys.put("layout/ui_sex_dialog_0", R.layout.ui_sex_dialog);
            sKeys.put("layout/ui_view_cell_layout_0", R.layout.ui_view_cell_layout);
            sKeys.put("layout/ui_view_item_action_0", R.layout.ui_view_item_action);
            sKeys.put("layout/ui_view_item_bottom_nav_0", R.layout.ui_view_item_bottom_nav);
            sKeys.put("layout/ui_view_item_empty_0", R.layout.ui_view_item_empty);
            sKeys.put("layout/ui_view_item_select_0", R.layout.ui_view_item_select);
            sKeys.put("layout/ui_view_item_text_0", R.layout.ui_view_item_text);
            sKeys.put("layout/ui_view_item_viewer_item_0", R.layout.ui_view_item_viewer_item);
            // After this put the map holds 30 keys, one per local layout constant, matching the 30
            // entries of INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/ui_view_tab_0", R.layout.ui_view_tab);
        }
    }
}
