/*
 * Resolves fifteen layouts of this content package to their data-binding classes, and maps a root
 * view's tag string back to a layout ID. A layout resource ID is translated to a local number from
 * 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that
 * number, checks that the root's tag names the same layout, and constructs the binding with the
 * given component. Layouts outside the table yield null, and collectDependencies supplies five
 * other mappers that answer for their own layouts. The two static tables and the switch must stay
 * in step, because a layout missing from one of them is treated as unknown on that path.
 */
package com.dorriza.pcba.content;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.pcba.content.databinding.ActivityPushBindingImpl;
import com.dorriza.pcba.content.databinding.ContentLongVideoItemControllerBindingImpl;
import com.dorriza.pcba.content.databinding.ContentShortVideoItemOtherBindingImpl;
import com.dorriza.pcba.content.databinding.DialogPraisedMineBindingImpl;
import com.dorriza.pcba.content.databinding.FragmentShortVideoBindingImpl;
import com.dorriza.pcba.content.databinding.UserViewTabBindingImpl;
import com.dorriza.pcba.content.databinding.ViewFollowEmptyBindingImpl;
import com.dorriza.pcba.content.databinding.ViewHomeTopEmptyBindingImpl;
import com.dorriza.pcba.content.databinding.ViewItemEmptyFollowBindingImpl;
import com.dorriza.pcba.content.databinding.ViewItemLongVideoBindingImpl;
import com.dorriza.pcba.content.databinding.ViewLongVideoItemPlayControllerBindingImpl;
import com.dorriza.pcba.content.databinding.ViewLongVideoPlayerBindingImpl;
import com.dorriza.pcba.content.databinding.ViewShortVideoTimeBarBindingImpl;
import com.dorriza.pcba.content.databinding.ViewUserInfoActionBarBindingImpl;
import com.dorriza.pcba.content.databinding.ViewUserInfoTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//<editor-fold desc="DataBinderMapperImpl">
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The numbers 1 to 15 mean nothing outside this class; the mapper in the parent package reuses 1
   * to 5 for different layouts. Zero stays reserved for "absent" because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYPUSH = 1;

  private static final int LAYOUT_CONTENTLONGVIDEOITEMCONTROLLER = 2;

  private static final int LAYOUT_CONTENTSHORTVIDEOITEMOTHER = 3;

  private static final int LAYOUT_DIALOGPRAISEDMINE = 4;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 5;

  private static final int LAYOUT_USERVIEWTAB = 6;

  private static final int LAYOUT_VIEWFOLLOWEMPTY = 7;

  private static final int LAYOUT_VIEWHOMETOPEMPTY = 8;

  private static final int LAYOUT_VIEWITEMEMPTYFOLLOW = 9;

  private static final int LAYOUT_VIEWITEMLONGVIDEO = 10;

  private static final int LAYOUT_VIEWLONGVIDEOITEMPLAYCONTROLLER = 11;

  private static final int LAYOUT_VIEWLONGVIDEOPLAYER = 12;

  private static final int LAYOUT_VIEWSHORTVIDEOTIMEBAR = 13;

  private static final int LAYOUT_VIEWUSERINFOACTIONBAR = 14;

  /**
   * This is the highest local number, so a new layout would take 16 and need matching entries in
   * both tables and the switch.
   */
  private static final int LAYOUT_VIEWUSERINFOTOP = 15;

  /**
   * Maps R.layout IDs to the LAYOUT_ constants above, with an initial capacity of 15 to match the
   * puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_long_video_item_controller, LAYOUT_CONTENTLONGVIDEOITEMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_short_video_item_other, LAYOUT_CONTENTSHORTVIDEOITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_praised_mine, LAYOUT_DIALOGPRAISEDMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_tab, LAYOUT_USERVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow_empty, LAYOUT_VIEWFOLLOWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_empty, LAYOUT_VIEWHOMETOPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_empty_follow, LAYOUT_VIEWITEMEMPTYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_long_video, LAYOUT_VIEWITEMLONGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_video_item_play_controller, LAYOUT_VIEWLONGVIDEOITEMPLAYCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_long_video_player, LAYOUT_VIEWLONGVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_video_time_bar, LAYOUT_VIEWSHORTVIDEOTIMEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_info_action_bar, LAYOUT_VIEWUSERINFOACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_info_top, LAYOUT_VIEWUSERINFOTOP);
  }

  //<editor-fold desc="collectDependencies">
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added. Each returned mapper answers for its own
    // layouts, so a layout ID this class declines may still be bound through one of them.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    result.add(new com.dorriza.content.DataBinderMapperImpl());
    result.add(new com.dorriza.ui.DataBinderMapperImpl());
    result.add(new me.kareluo.intensify.image.DataBinderMapperImpl());
    return result;
  }
  //</editor-fold>

  //<editor-fold desc="getDataBinder(androidx.databinding.DataBindingComponent,android.view.View[],int)">
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only effect is the tag check. There is no case here that builds a
    // multi-root binding, so the method still returns null afterwards.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    return null;
  }
  //</editor-fold>

  //<editor-fold desc="getDataBinder(androidx.databinding.DataBindingComponent,android.view.View,int)">
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_praised_mine gives 4, while a layout ID from another package
    // gives 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all is an error here, unlike an unknown layout,
      // which is quietly declined.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below accepts one tag only: the layout name with a "layout/" prefix and a "_0"
      // suffix. A mismatch throws IllegalArgumentException, naming the layout and echoing the
      // received tag, rather than falling back to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUSH: {
          // The literal's equals is called, so a tag that is not a String simply fails the match
          // and leads to the exception below, never to a ClassCastException.
          if ("layout/activity_push_0".equals(tag)) {
            return new ActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLONGVIDEOITEMCONTROLLER: {
          if ("layout/content_long_video_item_controller_0".equals(tag)) {
            return new ContentLongVideoItemControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_long_video_item_controller is invalid. Received: " + tag);
        }
        // For example, a root inflated from content_short_video_item_other but tagged
        // "layout/content_long_video_item_controller_0" is rejected here, because case 3 accepts
        // only its own tag.
        case  LAYOUT_CONTENTSHORTVIDEOITEMOTHER: {
          if ("layout/content_short_video_item_other_0".equals(tag)) {
            return new ContentShortVideoItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_short_video_item_other is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRAISEDMINE: {
          if ("layout/dialog_praised_mine_0".equals(tag)) {
            return new DialogPraisedMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_praised_mine is invalid. Received: " + tag);
        }
        // R.layout.fragment_short_video maps to 5, and a root tagged
        // "layout/fragment_short_video_0" returns a new FragmentShortVideoBindingImpl built with
        // the given component.
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWTAB: {
          if ("layout/user_view_tab_0".equals(tag)) {
            return new UserViewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOLLOWEMPTY: {
          if ("layout/view_follow_empty_0".equals(tag)) {
            return new ViewFollowEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_follow_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOPEMPTY: {
          if ("layout/view_home_top_empty_0".equals(tag)) {
            return new ViewHomeTopEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top_empty is invalid. Received: " + tag);
        }
        // The names are close but not interchangeable: view_follow_empty (case 7) and
        // view_item_empty_follow (case 9) each accept only their own tag.
        case  LAYOUT_VIEWITEMEMPTYFOLLOW: {
          if ("layout/view_item_empty_follow_0".equals(tag)) {
            return new ViewItemEmptyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_empty_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLONGVIDEO: {
          if ("layout/view_item_long_video_0".equals(tag)) {
            return new ViewItemLongVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_long_video is invalid. Received: " + tag);
        }
        // Likewise, view_long_video_item_play_controller (11) and
        // content_long_video_item_controller (2) are separate layouts with separate tags and
        // binding classes.
        case  LAYOUT_VIEWLONGVIDEOITEMPLAYCONTROLLER: {
          if ("layout/view_long_video_item_play_controller_0".equals(tag)) {
            return new ViewLongVideoItemPlayControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_video_item_play_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLONGVIDEOPLAYER: {
          if ("layout/view_long_video_player_0".equals(tag)) {
            return new ViewLongVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_long_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHORTVIDEOTIMEBAR: {
          if ("layout/view_short_video_time_bar_0".equals(tag)) {
            return new ViewShortVideoTimeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_short_video_time_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERINFOACTIONBAR: {
          if ("layout/view_user_info_action_bar_0".equals(tag)) {
            return new ViewUserInfoActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info_action_bar is invalid. Received: " + tag);
        }
        // This is the last case, local number 15; a number with no case would leave the switch and
        // reach the null below.
        case  LAYOUT_VIEWUSERINFOTOP: {
          if ("layout/view_user_info_top_0".equals(tag)) {
            return new ViewUserInfoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the numbers
    // 1 to 15 has a case that either returns or throws.
    return null;
  }
  //</editor-fold>

  //<editor-fold desc="getLayoutId(java.lang.String)">
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both produce 0, matching the absent value of
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_user_info_top_0" returns R.layout.view_user_info_top, while
    // "layout/view_user_info_top_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  //</editor-fold>

  //<editor-fold desc="InnerLayoutIdLookup">
  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder: its 15 keys are the exact accepted
     * tags and its values are the R.layout IDs. As a nested class, its static block runs when
     * getLayoutId first reads the map, not when DataBinderMapperImpl itself loads.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(15);

    static {
      // Each tag here must match the literal in the corresponding switch case, or getLayoutId and
      // getDataBinder would disagree about the same root view.
      layoutIdByTag.put("layout/activity_push_0", R.layout.activity_push);
      layoutIdByTag.put("layout/content_long_video_item_controller_0", R.layout.content_long_video_item_controller);
      layoutIdByTag.put("layout/content_short_video_item_other_0", R.layout.content_short_video_item_other);
      layoutIdByTag.put("layout/dialog_praised_mine_0", R.layout.dialog_praised_mine);
      layoutIdByTag.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      layoutIdByTag.put("layout/user_view_tab_0", R.layout.user_view_tab);
      layoutIdByTag.put("layout/view_follow_empty_0", R.layout.view_follow_empty);
      layoutIdByTag.put("layout/view_home_top_empty_0", R.layout.view_home_top_empty);
      layoutIdByTag.put("layout/view_item_empty_follow_0", R.layout.view_item_empty_follow);
      layoutIdByTag.put("layout/view_item_long_video_0", R.layout.view_item_long_video);
      layoutIdByTag.put("layout/view_long_video_item_play_controller_0", R.layout.view_long_video_item_play_controller);
      layoutIdByTag.put("layout/view_long_video_player_0", R.layout.view_long_video_player);
      layoutIdByTag.put("layout/view_short_video_time_bar_0", R.layout.view_short_video_time_bar);
      layoutIdByTag.put("layout/view_user_info_action_bar_0", R.layout.view_user_info_action_bar);
      layoutIdByTag.put("layout/view_user_info_top_0", R.layout.view_user_info_top);
    }
  }
  //</editor-fold>
}
//</editor-fold>
