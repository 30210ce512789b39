/*
 * Maps this module's ten layout resources to their binding classes, so the data-binding runtime
 * can build a binding from an inflated view or find a layout from a root tag. layoutIds turns an
 * R.layout id into a small local constant, which getDataBinder switches on.
 * InnerLayoutIdLookup.sKeys goes the other way, from a tag string to the R.layout id, and
 * getLayoutId reads it. Both tables must list the same layouts under the same "layout/<name>_0"
 * tags, because getDataBinder compares the view's tag with that exact string. collectDependencies
 * returns the mappers of four other packages alongside this one.
 */
package com.dorriza.pcba.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.user.databinding.ActivityForgetBindingImpl;
import com.dorriza.pcba.user.databinding.ActivityLoginHomeBindingImpl;
import com.dorriza.pcba.user.databinding.ActivityLoginHomeSingleBindingImpl;
import com.dorriza.pcba.user.databinding.ActivityPreLoginBindingImpl;
import com.dorriza.pcba.user.databinding.ActivitySingleLoginBindingImpl;
import com.dorriza.pcba.user.databinding.DialogProblemBindingImpl;
import com.dorriza.pcba.user.databinding.FragmentForgetCheckPhoneBindingImpl;
import com.dorriza.pcba.user.databinding.FragmentForgetResetPwdBindingImpl;
import com.dorriza.pcba.user.databinding.FragmentForgetVerifyCodeBindingImpl;
import com.dorriza.pcba.user.databinding.ViewLogoAndSloganBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats any value that is not above 0 as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYFORGET = 1;

    private static final int LAYOUT_ACTIVITYLOGINHOME = 2;

    private static final int LAYOUT_ACTIVITYLOGINHOMESINGLE = 3;

    private static final int LAYOUT_ACTIVITYPRELOGIN = 4;

    private static final int LAYOUT_ACTIVITYSINGLELOGIN = 5;

    private static final int LAYOUT_DIALOGPROBLEM = 6;

    private static final int LAYOUT_FRAGMENTFORGETCHECKPHONE = 7;

    private static final int LAYOUT_FRAGMENTFORGETRESETPWD = 8;

    private static final int LAYOUT_FRAGMENTFORGETVERIFYCODE = 9;

    private static final int LAYOUT_VIEWLOGOANDSLOGAN = 10;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ constants, with room for the ten entries
     * added below. The field is public and mutable, so a put from elsewhere would change the
     * lookups.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
        layoutIds.put(R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
        layoutIds.put(R.layout.activity_login_home_single, LAYOUT_ACTIVITYLOGINHOMESINGLE);
        layoutIds.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
        layoutIds.put(R.layout.activity_single_login, LAYOUT_ACTIVITYSINGLELOGIN);
        layoutIds.put(R.layout.dialog_problem, LAYOUT_DIALOGPROBLEM);
        layoutIds.put(R.layout.fragment_forget_check_phone, LAYOUT_FRAGMENTFORGETCHECKPHONE);
        layoutIds.put(R.layout.fragment_forget_reset_pwd, LAYOUT_FRAGMENTFORGETRESETPWD);
        layoutIds.put(R.layout.fragment_forget_verify_code, LAYOUT_FRAGMENTFORGETVERIFYCODE);
        layoutIds.put(R.layout.view_logo_and_slogan, LAYOUT_VIEWLOGOANDSLOGAN);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added, and the list is returned in the order
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorriza.base.DataBinderMapperImpl());
        result.add(new com.dorriza.ui.DataBinderMapperImpl());
        result.add(new com.dorriza.user.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. layoutId is an R.layout id translated through
     * layoutIds, and an unknown layout returns null. For a known layout the root's tag must equal
     * "layout/<name>_0" exactly. A null tag throws RuntimeException, and any other tag throws
     * IllegalArgumentException naming the layout. Example: R.layout.dialog_problem maps to 6, and
     * a view tagged "layout/dialog_problem_0" yields a new DialogProblemBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws, so no case falls through into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFORGET: {
                    if ("layout/activity_forget_0".equals(tag)) {
                        return new ActivityForgetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINHOME: {
                    if ("layout/activity_login_home_0".equals(tag)) {
                        return new ActivityLoginHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINHOMESINGLE: {
                    if ("layout/activity_login_home_single_0".equals(tag)) {
                        return new ActivityLoginHomeSingleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_home_single is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRELOGIN: {
                    if ("layout/activity_pre_login_0".equals(tag)) {
                        return new ActivityPreLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSINGLELOGIN: {
                    if ("layout/activity_single_login_0".equals(tag)) {
                        return new ActivitySingleLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPROBLEM: {
                    if ("layout/dialog_problem_0".equals(tag)) {
                        return new DialogProblemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_problem is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGETCHECKPHONE: {
                    if ("layout/fragment_forget_check_phone_0".equals(tag)) {
                        return new FragmentForgetCheckPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_check_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGETRESETPWD: {
                    if ("layout/fragment_forget_reset_pwd_0".equals(tag)) {
                        return new FragmentForgetResetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_reset_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGETVERIFYCODE: {
                    if ("layout/fragment_forget_verify_code_0".equals(tag)) {
                        return new FragmentForgetVerifyCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forget_verify_code is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOGOANDSLOGAN: {
                    if ("layout/view_logo_and_slogan_0".equals(tag)) {
                        return new ViewLogoAndSloganBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_logo_and_slogan is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is missing from layoutIds.
        return null;
    }

    /**
     * Variant for a layout inflated as several root views. A null or empty array returns null. For
     * a known layout it only checks that the first view has a tag and throws if it does not. No
     * case builds a binding here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

    /**
     * Reverse lookup from a root tag to its R.layout id. A null or unknown tag returns 0. The
     * check for a missing entry comes before unboxing, because HashMap.get returns null for an
     * absent key.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the table in a nested static class means it is filled the first time getLayoutId
     * touches it, not when the mapper class loads. Its keys are the same tag strings that
     * getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
            sKeys.put("layout/activity_login_home_0", R.layout.activity_login_home);
            sKeys.put("layout/activity_login_home_single_0", R.layout.activity_login_home_single);
            sKeys.put("layout/activity_pre_login_0", R.layout.activity_pre_login);
            sKeys.put("layout/activity_single_login_0", R.layout.activity_single_login);
            sKeys.put("layout/dialog_problem_0", R.layout.dialog_problem);
            sKeys.put("layout/fragment_forget_check_phone_0", R.layout.fragment_forget_check_phone);
            sKeys.put("layout/fragment_forget_reset_pwd_0", R.layout.fragment_forget_reset_pwd);
            sKeys.put("layout/fragment_forget_verify_code_0", R.layout.fragment_forget_verify_code);
            sKeys.put("layout/view_logo_and_slogan_0", R.layout.view_logo_and_slogan);
        }
    }
}
