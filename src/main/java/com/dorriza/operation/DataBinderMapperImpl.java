/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is turned
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against
 * the expected layout tag, and the matching BindingImpl is built. InnerLayoutIdLookup works the
 * other way, from tag to resource id. Layouts outside the table yield null, and
 * collectDependencies lists the other mappers.
 */
package com.dorriza.operation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.operation.databinding.UoDialogQaAnswerBindingImpl;
import com.dorriza.operation.databinding.UoDialogQaQuitBindingImpl;
import com.dorriza.operation.databinding.UoDialogQaResultAnswerBindingImpl;
import com.dorriza.operation.databinding.UoDialogQaResultBindingImpl;
import com.dorriza.operation.databinding.UoFragmentQaEditBindingImpl;
import com.dorriza.operation.databinding.UoFragmentQaEditOtherBindingImpl;
import com.dorriza.operation.databinding.UoFragmentQaOptionEditBindingImpl;
import com.dorriza.operation.databinding.UoViewIntegralDetailBindingImpl;
import com.dorriza.operation.databinding.UoViewItemAnswerBindingImpl;
import com.dorriza.operation.databinding.UoViewItemAnswerEditBindingImpl;
import com.dorriza.operation.databinding.UoViewItemListBindingImpl;
import com.dorriza.operation.databinding.UoViewItemQaBindingImpl;
import com.dorriza.operation.databinding.UoViewItemQaEditBindingImpl;
import com.dorriza.operation.databinding.UoViewItemRecordChildBindingImpl;
import com.dorriza.operation.databinding.UoViewItemRecordGroupBindingImpl;
import com.dorriza.operation.databinding.UoViewUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_UODIALOGQAANSWER = 1;

  private static final int LAYOUT_UODIALOGQAQUIT = 2;

  private static final int LAYOUT_UODIALOGQARESULT = 3;

  private static final int LAYOUT_UODIALOGQARESULTANSWER = 4;

  private static final int LAYOUT_UOFRAGMENTQAEDIT = 5;

  private static final int LAYOUT_UOFRAGMENTQAEDITOTHER = 6;

  private static final int LAYOUT_UOFRAGMENTQAOPTIONEDIT = 7;

  private static final int LAYOUT_UOVIEWINTEGRALDETAIL = 8;

  private static final int LAYOUT_UOVIEWITEMANSWER = 9;

  private static final int LAYOUT_UOVIEWITEMANSWEREDIT = 10;

  private static final int LAYOUT_UOVIEWITEMLIST = 11;

  private static final int LAYOUT_UOVIEWITEMQA = 12;

  private static final int LAYOUT_UOVIEWITEMQAEDIT = 13;

  private static final int LAYOUT_UOVIEWITEMRECORDCHILD = 14;

  private static final int LAYOUT_UOVIEWITEMRECORDGROUP = 15;

  private static final int LAYOUT_UOVIEWUSER = 16;

  /**
   * Sized for the 16 layouts registered below; each key is a layout resource id and each value one
   * of the LAYOUT_ constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every entry here has a matching tag entry in InnerLayoutIdLookup with the same resource id.
    // Adding a layout needs both entries, plus a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_dialog_qa_answer, LAYOUT_UODIALOGQAANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_dialog_qa_quit, LAYOUT_UODIALOGQAQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_dialog_qa_result, LAYOUT_UODIALOGQARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_dialog_qa_result_answer, LAYOUT_UODIALOGQARESULTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_fragment_qa_edit, LAYOUT_UOFRAGMENTQAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_fragment_qa_edit_other, LAYOUT_UOFRAGMENTQAEDITOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_fragment_qa_option_edit, LAYOUT_UOFRAGMENTQAOPTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_integral_detail, LAYOUT_UOVIEWINTEGRALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_answer, LAYOUT_UOVIEWITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_answer_edit, LAYOUT_UOVIEWITEMANSWEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_list, LAYOUT_UOVIEWITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_qa, LAYOUT_UOVIEWITEMQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_qa_edit, LAYOUT_UOVIEWITEMQAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_record_child, LAYOUT_UOVIEWITEMRECORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_item_record_group, LAYOUT_UOVIEWITEMRECORDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorriza.jbmap.R.layout.uo_view_user, LAYOUT_UOVIEWUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.uo_view_user the lookup yields 16 and the LAYOUT_UOVIEWUSER case is
    // taken; an unknown id yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this table. A 0 from the lookup skips the tag check
    // entirely, so views of other layouts are not rejected here even without a tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is compared below against a layout tag string; a null tag cannot
      // match, so it fails early with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout and builds the binding from the view
      // alone. Any other tag, for example layout/uo_view_user_1, throws IllegalArgumentException
      // naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_UODIALOGQAANSWER: {
          // equals is called on the constant, so a tag that is not a String just fails to match
          // instead of throwing.
          if ("layout/uo_dialog_qa_answer_0".equals(tag)) {
            return new UoDialogQaAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_dialog_qa_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_UODIALOGQAQUIT: {
          if ("layout/uo_dialog_qa_quit_0".equals(tag)) {
            return new UoDialogQaQuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_dialog_qa_quit is invalid. Received: " + tag);
        }
        case  LAYOUT_UODIALOGQARESULT: {
          if ("layout/uo_dialog_qa_result_0".equals(tag)) {
            return new UoDialogQaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_dialog_qa_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UODIALOGQARESULTANSWER: {
          if ("layout/uo_dialog_qa_result_answer_0".equals(tag)) {
            return new UoDialogQaResultAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_dialog_qa_result_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_UOFRAGMENTQAEDIT: {
          if ("layout/uo_fragment_qa_edit_0".equals(tag)) {
            return new UoFragmentQaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_fragment_qa_edit is invalid. Received: " + tag);
        }
        // Kept apart from uo_fragment_qa_edit by its own constant and exact tag; equals never
        // treats one tag as a prefix of the other.
        case  LAYOUT_UOFRAGMENTQAEDITOTHER: {
          if ("layout/uo_fragment_qa_edit_other_0".equals(tag)) {
            return new UoFragmentQaEditOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_fragment_qa_edit_other is invalid. Received: " + tag);
        }
        case  LAYOUT_UOFRAGMENTQAOPTIONEDIT: {
          if ("layout/uo_fragment_qa_option_edit_0".equals(tag)) {
            return new UoFragmentQaOptionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_fragment_qa_option_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWINTEGRALDETAIL: {
          if ("layout/uo_view_integral_detail_0".equals(tag)) {
            return new UoViewIntegralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_integral_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMANSWER: {
          if ("layout/uo_view_item_answer_0".equals(tag)) {
            return new UoViewItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMANSWEREDIT: {
          if ("layout/uo_view_item_answer_edit_0".equals(tag)) {
            return new UoViewItemAnswerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_answer_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMLIST: {
          if ("layout/uo_view_item_list_0".equals(tag)) {
            return new UoViewItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMQA: {
          if ("layout/uo_view_item_qa_0".equals(tag)) {
            return new UoViewItemQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMQAEDIT: {
          if ("layout/uo_view_item_qa_edit_0".equals(tag)) {
            return new UoViewItemQaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_qa_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMRECORDCHILD: {
          if ("layout/uo_view_item_record_child_0".equals(tag)) {
            return new UoViewItemRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWITEMRECORDGROUP: {
          if ("layout/uo_view_item_record_group_0".equals(tag)) {
            return new UoViewItemRecordGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_item_record_group is invalid. Received: " + tag);
        }
        case  LAYOUT_UOVIEWUSER: {
          // Last case, for the highest constant, 16; a layout added later needs a new constant
          // above it and its own case.
          if ("layout/uo_view_user_0".equals(tag)) {
            return new UoViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uo_view_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside the table; null signals that this mapper has no binding for
    // them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so null is returned straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked for null. No case builds a binding
    // from several root views, so a known layout with a tag still ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for tags not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/uo_view_user_0" gives R.layout.uo_view_user, while "layout/uo_view_user_1"
    // is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, hence the null check before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper supplies no BR id names, so every id maps to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; callers receive them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper for the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.erolc.cyclicdecor.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    // A new list is built on each call, so callers may modify it.
    return result;
  }

  /**
   * Reverse table from layout tag to resource id. It sits in a nested class, so its static block
   * runs only when getLayoutId first uses it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 16 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys use the same layout/<name>_0 form that getDataBinder checks, so a tag accepted there
      // resolves to the resource id here.
      sKeys.put("layout/uo_dialog_qa_answer_0", com.dorriza.jbmap.R.layout.uo_dialog_qa_answer);
      sKeys.put("layout/uo_dialog_qa_quit_0", com.dorriza.jbmap.R.layout.uo_dialog_qa_quit);
      sKeys.put("layout/uo_dialog_qa_result_0", com.dorriza.jbmap.R.layout.uo_dialog_qa_result);
      sKeys.put("layout/uo_dialog_qa_result_answer_0", com.dorriza.jbmap.R.layout.uo_dialog_qa_result_answer);
      sKeys.put("layout/uo_fragment_qa_edit_0", com.dorriza.jbmap.R.layout.uo_fragment_qa_edit);
      sKeys.put("layout/uo_fragment_qa_edit_other_0", com.dorriza.jbmap.R.layout.uo_fragment_qa_edit_other);
      sKeys.put("layout/uo_fragment_qa_option_edit_0", com.dorriza.jbmap.R.layout.uo_fragment_qa_option_edit);
      sKeys.put("layout/uo_view_integral_detail_0", com.dorriza.jbmap.R.layout.uo_view_integral_detail);
      sKeys.put("layout/uo_view_item_answer_0", com.dorriza.jbmap.R.layout.uo_view_item_answer);
      sKeys.put("layout/uo_view_item_answer_edit_0", com.dorriza.jbmap.R.layout.uo_view_item_answer_edit);
      sKeys.put("layout/uo_view_item_list_0", com.dorriza.jbmap.R.layout.uo_view_item_list);
      sKeys.put("layout/uo_view_item_qa_0", com.dorriza.jbmap.R.layout.uo_view_item_qa);
      sKeys.put("layout/uo_view_item_qa_edit_0", com.dorriza.jbmap.R.layout.uo_view_item_qa_edit);
      sKeys.put("layout/uo_view_item_record_child_0", com.dorriza.jbmap.R.layout.uo_view_item_record_child);
      sKeys.put("layout/uo_view_item_record_group_0", com.dorriza.jbmap.R.layout.uo_view_item_record_group);
      sKeys.put("layout/uo_view_user_0", com.dorriza.jbmap.R.layout.uo_view_user);
    }
  }
}
