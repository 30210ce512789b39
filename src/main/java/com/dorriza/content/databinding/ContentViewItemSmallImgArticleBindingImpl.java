/*
 * Binds one Content onto a small-image article card: title, cover image, author nickname, creation
 * time, and view and comment counts wrapped in string resources. All seven views are found by
 * binding tag. The time view is kept in this class because the parent declares no field for it.
 * setContent and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under lock and, when 0x1 or 0x2 is set, recomputes every text and image
 * from the current item.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.model.Content;

public class ContentViewItemSmallImgArticleBindingImpl extends ContentViewItemSmallImgArticleBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Null because no view is looked up by id; every view in the 7-slot array is found by its tag.
   */
  public static final android.util.SparseIntArray viewsWithIds = null;

  public final android.widget.TextView timeView;
  /**
   * 0x1 marks a new item and 0x2 a full refresh. The initial -1 makes a pass pending from the
   * start.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemSmallImgArticleBindingImpl(DataBindingComponent bindingComponent,
                                                   View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  public ContentViewItemSmallImgArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
    this.commentCountView.setTag(null);
    this.rootLayout.setTag(null);
    // The parent has no timeView field, so it is taken from slot 6 here.
    this.timeView = (android.widget.TextView) bindings[6];
    this.timeView.setTag(null);
    this.coverImage.setTag(null);
    this.titleView.setTag(null);
    this.nicknameView.setTag(null);
    this.viewCountView.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views are filled once even with no item set.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only BR.item is handled and anything else returns false. A non-Content value fails the cast
    // with ClassCastException.
    boolean variableSet = true;
    if (BR.item == variableId)
    {
      setContent((Content) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(Content Content)
  {
    this.mContent = Content;
    synchronized (this)
    {
      // Same lock as executeBindings, so the bit is never lost between its read and its clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With no observable fields registered, no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Copies and zeroes the flags atomically, so a setter racing with this pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentCommentCountViewResourcesGetStringContentCommentCountInt0 = null;
    java.lang.String contentViewCountInt0 = null;
    com.dorriza.content.model.ContentUser contentUser = null;
    Content content = this.mContent;
    java.lang.String contentViewCountViewResourcesGetStringContentViewCountInt0 = null;
    java.lang.String userNickname = null;
    java.util.Date contentCreateTime = null;
    java.lang.String contentTitle = null;
    java.lang.String contentCommentCountInt0 = null;
    java.lang.String contentCover = null;

    if ((dirtyFlags & 0x3L) != 0)
    {
      // A null item leaves every value null. The resource format calls below still run, with a
      // null argument.
      if (content != null)
      {
        // read content.viewCount
        contentViewCountInt0 = content.getViewCountStr(getRoot().getContext());
        // read content.cover
        contentCover = content.getCover();
        // read content.user
        contentUser = content.getUser();
        // read content.title
        contentTitle = content.getTitle();
        // read content.createTime
        contentCreateTime = content.getCreateTime();
        // read content.commentCount
        contentCommentCountInt0 = content.getCommentCountStr(getRoot().getContext());
      }


      // The count strings from Content are placed into the content_view_count and
      // content_comment_count resource formats, rather than shown bare.
      contentViewCountViewResourcesGetStringContentViewCountInt0 = viewCountView.getResources().getString(com.dorriza.content.R.string.content_view_count, contentViewCountInt0);
      contentCommentCountViewResourcesGetStringContentCommentCountInt0 = commentCountView.getResources().getString(com.dorriza.content.R.string.content_comment_count, contentCommentCountInt0);

      if (contentUser != null)
      {
        // read content.user.nickname
        userNickname = contentUser.getNickname();
      }
    }
    if ((dirtyFlags & 0x3L) != 0)
    {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, contentCommentCountViewResourcesGetStringContentCommentCountInt0);

      // For a null item, a null date and a null cover string are handed to these adapters.
      com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, contentCreateTime, null, false);
      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.coverImage, contentCover, null, null, null, null, false, 0, 0, 0, null, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, contentViewCountViewResourcesGetStringContentViewCountInt0);
    }
  }

}
