/*
 * Maps this module's layouts to their binding classes for data binding. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a layout resource id into a local number, the root view's tag is checked against the tag
 * that layout expects, and the matching binding is built. InnerLayoutIdLookup.sKeys maps tags back
 * to layout ids for getLayoutId. Ids and tags from other modules give null or 0 here, and
 * collectDependencies names the mappers of the modules this one builds on. The lookup table, the
 * tag table and the switch have to list the same layouts, or a listed layout has no binding.
 */
package com.dorriza.content;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.databinding.ContentViewItemShortVedioBindingImpl;
import com.dorriza.content.databinding.ContentViewItemSmallImgArticleBindingImpl;
import com.dorriza.content.databinding.ContentViewItemThreeImgArticleBindingImpl;
import com.dorriza.content.databinding.ContentViewItemTopicCategoryBindingImpl;
import com.dorriza.content.databinding.ContentViewUserBindingImpl;
import com.dorriza.content.databinding.ContentViewLongvideoTopBindingImpl;
import com.dorriza.content.databinding.ContentViewItemLongVedioBindingImpl;
import com.dorriza.content.databinding.ContentViewItemRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state of its own; both tables are static and filled when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * For a layout with one root view, returns its binding, or null when layoutId is not one of this
   * module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts of other modules look up 0 and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and every local number is at least 1, so a
    // value above 0 means the layout is listed here.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the root came from; it is the only check that the view
      // matches layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag cannot be matched, so the call fails with an
        // exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Cases are chosen by local number, not by resource id, because resource ids are not
      // compile-time constants a switch can use.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTVIEWITEMSHORTVEDIO: {
          // The expected tag is the layout name with a layout/ prefix and a _0 suffix, the same
          // strings that InnerLayoutIdLookup.sKeys maps back.
          if ("layout/content_view_item_short_vedio_0".equals(tag)) {
            return new ContentViewItemShortVedioBindingImpl(component, view);
          }
          // A wrong tag under a listed id means the view did not come from this layout, so the
          // call throws and reports the tag it got.
          throw new IllegalArgumentException("The tag for content_view_item_short_vedio is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE: {
          if ("layout/content_view_item_small_img_article_0".equals(tag)) {
            return new ContentViewItemSmallImgArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_small_img_article is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE: {
          if ("layout/content_view_item_three_img_article_0".equals(tag)) {
            return new ContentViewItemThreeImgArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_three_img_article is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTOPICCATEGORY: {
          if ("layout/content_view_item_topic_category_0".equals(tag)) {
            return new ContentViewItemTopicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_topic_category is invalid. Received: " + tag);
        }
        // Example: content_view_user looks up 7 in the table and lands here; with tag
        // layout/content_view_user_0 it builds ContentViewUserBindingImpl, and with any other tag
        // it throws.
        case  LAYOUT_CONTENTVIEWUSER: {
          if ("layout/content_view_user_0".equals(tag)) {
            return new ContentViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWLONGVIDEOTOP: {
          if ("layout/content_view_longvideo_top_0".equals(tag)) {
            return new ContentViewLongvideoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_longvideo_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMLONGVEDIO: {
          if ("layout/content_view_item_long_vedio_0".equals(tag)) {
            return new ContentViewItemLongVedioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_long_vedio is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTOPICROW: {
          if ("layout/content_view_item_topic_row_0".equals(tag)) {
            return new ContentViewItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_topic_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMCOMMENT: {
          if ("layout/content_view_item_comment_0".equals(tag)) {
            return new ContentViewItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMMESSAGE: {
          if ("layout/content_view_item_message_0".equals(tag)) {
            return new ContentViewItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMCATEGORY: {
          if ("layout/content_view_item_category_0".equals(tag)) {
            return new ContentViewItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMUSERTAB: {
          if ("layout/content_view_item_user_tab_0".equals(tag)) {
            return new ContentViewItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_user_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that is not in the table; null tells data binding that this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots.
    if(views == null || views.length == 0) {
      // No root views means there is nothing to inspect.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A listed layout still has its first root's tag checked, so a missing tag fails the same way
    // as in the single-view lookup; a tagged view still gets null.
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
    // A null tag gives 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // A tag missing from sKeys means a layout of another module, reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no property ids, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the data binding library's base adapters, then
    // the base and ui modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local numbers are all positive because 0 is what the lookup returns for an unknown id; only
   * the numbers named here appear in the switch.
   */
  private static final int LAYOUT_CONTENTVIEWITEMSHORTVEDIO = 1;

  private static final int LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE = 2;

  private static final int LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE = 3;

  private static final int LAYOUT_CONTENTVIEWITEMTOPICCATEGORY = 5;

  private static final int LAYOUT_CONTENTVIEWUSER = 7;

  private static final int LAYOUT_CONTENTVIEWLONGVIDEOTOP = 8;

  private static final int LAYOUT_CONTENTVIEWITEMLONGVEDIO = 9;

  private static final int LAYOUT_CONTENTVIEWITEMTOPICROW = 10;

  private static final int LAYOUT_CONTENTVIEWITEMCOMMENT = 11;

  private static final int LAYOUT_CONTENTVIEWITEMMESSAGE = 12;

  private static final int LAYOUT_CONTENTVIEWITEMCATEGORY = 13;

  private static final int LAYOUT_CONTENTVIEWITEMUSERTAB = 14;

  /**
   * Maps each R.layout id to its local number; twelve layouts, which is also the initial capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Filled once when the class loads, so the table is complete before any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_short_vedio, LAYOUT_CONTENTVIEWITEMSHORTVEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_small_img_article, LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_three_img_article, LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_topic_category, LAYOUT_CONTENTVIEWITEMTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_user, LAYOUT_CONTENTVIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_longvideo_top, LAYOUT_CONTENTVIEWLONGVIDEOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_long_vedio, LAYOUT_CONTENTVIEWITEMLONGVEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_topic_row, LAYOUT_CONTENTVIEWITEMTOPICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_comment, LAYOUT_CONTENTVIEWITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_message, LAYOUT_CONTENTVIEWITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_category, LAYOUT_CONTENTVIEWITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_user_tab, LAYOUT_CONTENTVIEWITEMUSERTAB);
  }

  /**
   * Tag to layout id, the reverse direction, used by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // The keys are the same strings getDataBinder compares, so a tag found here leads back to
      // the matching case there.
      sKeys.put("layout/content_view_item_short_vedio_0", R.layout.content_view_item_short_vedio);
      sKeys.put("layout/content_view_item_small_img_article_0", R.layout.content_view_item_small_img_article);
      sKeys.put("layout/content_view_item_three_img_article_0", R.layout.content_view_item_three_img_article);
      sKeys.put("layout/content_view_item_topic_category_0", R.layout.content_view_item_topic_category);
      sKeys.put("layout/content_view_user_0", R.layout.content_view_user);
      sKeys.put("layout/content_view_longvideo_top_0", R.layout.content_view_longvideo_top);
      sKeys.put("layout/content_view_item_long_vedio_0", R.layout.content_view_item_long_vedio);
      sKeys.put("layout/content_view_item_topic_row_0", R.layout.content_view_item_topic_row);
      sKeys.put("layout/content_view_item_comment_0", R.layout.content_view_item_comment);
      sKeys.put("layout/content_view_item_message_0", R.layout.content_view_item_message);
      sKeys.put("layout/content_view_item_category_0", R.layout.content_view_item_category);
      sKeys.put("layout/content_view_item_user_tab_0", R.layout.content_view_item_user_tab);
    }
  }
}
