/*
 * Registers the "content" group's thirty-seven paths in the route table passed to loadInto. These
 * cover detail cells, detail pages, dialogs, list widgets, message lists, publish pages, topic
 * pages and user pages. Every one is a FRAGMENT route with group "content", a null parameter-type
 * map, priority -1 and extra Integer.MIN_VALUE. Navigation therefore hands back an instance of the
 * class and never opens an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorriza.pcba.content.ui.cell.ArticleCell;
import com.dorriza.pcba.content.ui.cell.CategoryCell;
import com.dorriza.pcba.content.ui.cell.ColumnOtherCell;
import com.dorriza.pcba.content.ui.cell.CommentBotCell;
import com.dorriza.pcba.content.ui.cell.CommentDetailCell;
import com.dorriza.pcba.content.ui.cell.ImageTextCell;
import com.dorriza.pcba.content.ui.cell.LongVideoCell;
import com.dorriza.pcba.content.ui.cell.TopicCell;
import com.dorriza.pcba.content.ui.cell.UserCell;
import com.dorriza.pcba.content.ui.dialog.CommentDialog;
import com.dorriza.pcba.content.ui.dialog.EditCommentDialog;
import com.dorriza.pcba.content.ui.dialog.LikeDialog;
import com.dorriza.pcba.content.ui.dialog.ReplyDialog;
import com.dorriza.pcba.content.ui.dialog.ReportDialog;
import com.dorriza.pcba.content.ui.fragment.CategoryListFragment;
import com.dorriza.pcba.content.ui.fragment.PublishFragment;
import com.dorriza.pcba.content.ui.fragment.comment.CommentDetailFragment;
import com.dorriza.pcba.content.ui.fragment.comment.CommentListFragment;
import com.dorriza.pcba.content.ui.fragment.detail.ArticleFragment;
import com.dorriza.pcba.content.ui.fragment.detail.ImageTextFragment;
import com.dorriza.pcba.content.ui.fragment.detail.LongVideoFragment;
import com.dorriza.pcba.content.ui.fragment.list.ContentColumnFragment;
import com.dorriza.pcba.content.ui.fragment.list.ContentListFragment;
import com.dorriza.pcba.content.ui.fragment.list.UserListFragment;
import com.dorriza.pcba.content.ui.fragment.list.ViewFragment;
import com.dorriza.pcba.content.ui.fragment.message.ActionMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.message.AtMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.message.CommentMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.publish.AtUserFragment;
import com.dorriza.pcba.content.ui.fragment.publish.PublishPictureFragment;
import com.dorriza.pcba.content.ui.fragment.publish.PublishVideoFragment;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoItemFragment;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListFragment;
import com.dorriza.pcba.content.ui.fragment.topic.SelectTopicFragment;
import com.dorriza.pcba.content.ui.fragment.topic.TopicDetailFragment;
import com.dorriza.pcba.content.ui.fragment.topic.TopicListFragment;
import com.dorriza.pcba.content.ui.fragment.user.UserInfoFragment;

import java.util.Map;

/**
 * Every path in this group starts with "/content/", matching the group string passed to each
 * RouteMeta.
 */
public class ARouter$$Group$$content implements IRouteGroup {
  /**
   * Entries are put in alphabetical order of path, but the order has no effect on lookup. A later
   * put with the same key replaces an earlier one, so each path must be listed only once.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "-detail-cell" paths (article, image-and-text, long-video, topic) map to cell classes.
    // Their "-page" counterparts map to the detail fragments.
    atlas.put("/content/article-detail-cell", RouteMeta.build(RouteType.FRAGMENT, ArticleCell.class, "/content/article-detail-cell", "content", null, -1, -2147483648));
    atlas.put("/content/article-page", RouteMeta.build(RouteType.FRAGMENT, ArticleFragment.class, "/content/article-page", "content", null, -1, -2147483648));
    atlas.put("/content/category-cell", RouteMeta.build(RouteType.FRAGMENT, CategoryCell.class, "/content/category-cell", "content", null, -1, -2147483648));
    // The category selection page maps to CategoryListFragment, not to CategoryCell above.
    atlas.put("/content/category-select-page", RouteMeta.build(RouteType.FRAGMENT, CategoryListFragment.class, "/content/category-select-page", "content", null, -1, -2147483648));
    atlas.put("/content/column-other-cell", RouteMeta.build(RouteType.FRAGMENT, ColumnOtherCell.class, "/content/column-other-cell", "content", null, -1, -2147483648));
    // The comment bottom cell maps to CommentBotCell, so search by class name if the path is
    // unknown.
    atlas.put("/content/comment-bottom-cell", RouteMeta.build(RouteType.FRAGMENT, CommentBotCell.class, "/content/comment-bottom-cell", "content", null, -1, -2147483648));
    atlas.put("/content/comment-detail-cell", RouteMeta.build(RouteType.FRAGMENT, CommentDetailCell.class, "/content/comment-detail-cell", "content", null, -1, -2147483648));
    // Dialog classes are registered as FRAGMENT routes too. The router returns the dialog
    // instance, and the caller decides how to display it.
    atlas.put("/content/comment-dialog", RouteMeta.build(RouteType.FRAGMENT, CommentDialog.class, "/content/comment-dialog", "content", null, -1, -2147483648));
    // "/content/comment-list-page" opens CommentListFragment, while "/content/comment-page" below
    // opens CommentDetailFragment.
    atlas.put("/content/comment-list-page", RouteMeta.build(RouteType.FRAGMENT, CommentListFragment.class, "/content/comment-list-page", "content", null, -1, -2147483648));
    // Be careful not to confuse this path with "/content/comment-detail-cell", which maps to
    // CommentDetailCell.
    atlas.put("/content/comment-page", RouteMeta.build(RouteType.FRAGMENT, CommentDetailFragment.class, "/content/comment-page", "content", null, -1, -2147483648));
    // This path and the next three, except the column widget, map to message-list fragments for
    // actions, mentions and comments.
    atlas.put("/content/content-action-list-page", RouteMeta.build(RouteType.FRAGMENT, ActionMsgListFragment.class, "/content/content-action-list-page", "content", null, -1, -2147483648));
    atlas.put("/content/content-at-list-page", RouteMeta.build(RouteType.FRAGMENT, AtMsgListFragment.class, "/content/content-at-list-page", "content", null, -1, -2147483648));
    // The "-widget" paths map to embeddable list fragments, ContentColumnFragment and
    // ContentListFragment, rather than full pages.
    atlas.put("/content/content-column-widget", RouteMeta.build(RouteType.FRAGMENT, ContentColumnFragment.class, "/content/content-column-widget", "content", null, -1, -2147483648));
    atlas.put("/content/content-comment-list-page", RouteMeta.build(RouteType.FRAGMENT, CommentMsgListFragment.class, "/content/content-comment-list-page", "content", null, -1, -2147483648));
    atlas.put("/content/content-list-widget", RouteMeta.build(RouteType.FRAGMENT, ContentListFragment.class, "/content/content-list-widget", "content", null, -1, -2147483648));
    // Editing a comment maps to its own dialog class, separate from CommentDialog.
    atlas.put("/content/edit-comment-dialog", RouteMeta.build(RouteType.FRAGMENT, EditCommentDialog.class, "/content/edit-comment-dialog", "content", null, -1, -2147483648));
    atlas.put("/content/image-and-text-detail-cell", RouteMeta.build(RouteType.FRAGMENT, ImageTextCell.class, "/content/image-and-text-detail-cell", "content", null, -1, -2147483648));
    // Example: navigating to "/content/image-text-page" returns a new ImageTextFragment.
    // "/content/image-and-text-detail-cell" returns an ImageTextCell instead.
    atlas.put("/content/image-text-page", RouteMeta.build(RouteType.FRAGMENT, ImageTextFragment.class, "/content/image-text-page", "content", null, -1, -2147483648));
    atlas.put("/content/like-dialog", RouteMeta.build(RouteType.FRAGMENT, LikeDialog.class, "/content/like-dialog", "content", null, -1, -2147483648));
    atlas.put("/content/long-video-detail-cell", RouteMeta.build(RouteType.FRAGMENT, LongVideoCell.class, "/content/long-video-detail-cell", "content", null, -1, -2147483648));
    atlas.put("/content/long-video-page", RouteMeta.build(RouteType.FRAGMENT, LongVideoFragment.class, "/content/long-video-page", "content", null, -1, -2147483648));
    // The publish paths split by medium: image-text maps to PublishPictureFragment, a post to
    // PublishFragment, and a short video to PublishVideoFragment.
    atlas.put("/content/publish-image-text-page", RouteMeta.build(RouteType.FRAGMENT, PublishPictureFragment.class, "/content/publish-image-text-page", "content", null, -1, -2147483648));
    atlas.put("/content/publish-post-page", RouteMeta.build(RouteType.FRAGMENT, PublishFragment.class, "/content/publish-post-page", "content", null, -1, -2147483648));
    atlas.put("/content/publish-short-video-page", RouteMeta.build(RouteType.FRAGMENT, PublishVideoFragment.class, "/content/publish-short-video-page", "content", null, -1, -2147483648));
    atlas.put("/content/reply-dialog", RouteMeta.build(RouteType.FRAGMENT, ReplyDialog.class, "/content/reply-dialog", "content", null, -1, -2147483648));
    atlas.put("/content/report-dialog", RouteMeta.build(RouteType.FRAGMENT, ReportDialog.class, "/content/report-dialog", "content", null, -1, -2147483648));
    // The short-video detail page maps to ShortVideoItemFragment, while the short-video page below
    // maps to the list, ShortVideoListFragment.
    atlas.put("/content/short-video-detail-page", RouteMeta.build(RouteType.FRAGMENT, ShortVideoItemFragment.class, "/content/short-video-detail-page", "content", null, -1, -2147483648));
    atlas.put("/content/short-video-page", RouteMeta.build(RouteType.FRAGMENT, ShortVideoListFragment.class, "/content/short-video-page", "content", null, -1, -2147483648));
    atlas.put("/content/topic-detail-cell", RouteMeta.build(RouteType.FRAGMENT, TopicCell.class, "/content/topic-detail-cell", "content", null, -1, -2147483648));
    // Topic paths: the list widget maps to TopicListFragment, the topic page to
    // TopicDetailFragment, and topic selection to SelectTopicFragment.
    atlas.put("/content/topic-list-widget", RouteMeta.build(RouteType.FRAGMENT, TopicListFragment.class, "/content/topic-list-widget", "content", null, -1, -2147483648));
    atlas.put("/content/topic-page", RouteMeta.build(RouteType.FRAGMENT, TopicDetailFragment.class, "/content/topic-page", "content", null, -1, -2147483648));
    atlas.put("/content/topic-select-page", RouteMeta.build(RouteType.FRAGMENT, SelectTopicFragment.class, "/content/topic-select-page", "content", null, -1, -2147483648));
    // The fans list path maps to the general UserListFragment.
    atlas.put("/content/user-fans-list-page", RouteMeta.build(RouteType.FRAGMENT, UserListFragment.class, "/content/user-fans-list-page", "content", null, -1, -2147483648));
    atlas.put("/content/user-info-cell", RouteMeta.build(RouteType.FRAGMENT, UserCell.class, "/content/user-info-cell", "content", null, -1, -2147483648));
    // "/content/user-page" opens UserInfoFragment, and "/content/user-info-cell" above opens
    // UserCell.
    atlas.put("/content/user-page", RouteMeta.build(RouteType.FRAGMENT, UserInfoFragment.class, "/content/user-page", "content", null, -1, -2147483648));
    // User selection maps to AtUserFragment, which lives in the publish package.
    atlas.put("/content/user-select-page", RouteMeta.build(RouteType.FRAGMENT, AtUserFragment.class, "/content/user-select-page", "content", null, -1, -2147483648));
    // "/content/view-list-page" maps to ViewFragment, which lives in the list package.
    atlas.put("/content/view-list-page", RouteMeta.build(RouteType.FRAGMENT, ViewFragment.class, "/content/view-list-page", "content", null, -1, -2147483648));
  }
}
