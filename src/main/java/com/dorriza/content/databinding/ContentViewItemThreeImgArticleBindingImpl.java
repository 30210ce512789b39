/*
 * Binds one Content onto a three-image article card: title, nickname, creation time, view and
 * comment counts, and images. Seven views are found by tag, and the img_tow and img_third views
 * are found by id. setContent and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears them under lock and, when 0x1 or 0x2 is set, passes the two id-found
 * image views to Content.setCover. It then loads the returned string into imageFirst and writes
 * the texts.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.R;
import com.dorriza.content.model.Content;

public class ContentViewItemThreeImgArticleBindingImpl extends ContentViewItemThreeImgArticleBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * img_tow goes to slot 7 and img_third to slot 8. Slots 0 to 6 are filled by tag, giving 9 slots
   * in all.
   */
  public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.img_tow, 7);
    viewsWithIds.put(R.id.img_third, 8);
  }

  public final android.widget.TextView timeView;
  /**
   * 0x1 marks a new item and 0x2 a full refresh. The initial -1 makes hasPendingBindings true
   * before the first pass.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemThreeImgArticleBindingImpl(DataBindingComponent bindingComponent,
                                                   View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public ContentViewItemThreeImgArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings)
  {
    // Slot 8 (img_third) becomes imageSecond and slot 7 (img_tow) becomes imageThird.
    super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
    // Tags are cleared only on the tag-found views. imageSecond and imageThird were found by id
    // and keep theirs.
    this.commentCountView.setTag(null);
    this.rootLayout.setTag(null);
    this.imageFirst.setTag(null);
    // The parent has no field for the time view, so slot 6 is kept here.
    this.timeView = (android.widget.TextView) bindings[6];
    this.timeView.setTag(null);
    this.titleView.setTag(null);
    this.nicknameView.setTag(null);
    this.viewCountView.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views are bound once before any item is set.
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
    boolean variableSet = true;
    // Only BR.item is accepted and other ids return false. A value of the wrong type fails the
    // cast.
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
      // Shares the lock with executeBindings, so this bit is either read by the current pass or
      // left for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // With a field count of 0, nothing is observed and no field change is handled.
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Takes and clears the flags atomically. Bits set by a later setter start a fresh pass.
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
    // String returned by Content.setCover, which also receives imageThird and imageSecond. It
    // stays null, and setCover is not called, when the item is null.
    java.lang.String contentSetCoverImageFirstImageTow = null;

    if ((dirtyFlags & 0x3L) != 0)
    {
      // For a null item all values stay null, and the format calls below run with a null argument.
      if (content != null)
      {
        // read content.viewCount
        contentViewCountInt0 = content.getViewCountStr(getRoot().getContext());
        // read content.setCover(imageThird, imageSecond)
        contentSetCoverImageFirstImageTow = content.setCover(imageThird, imageSecond);
        // read content.user
        contentUser = content.getUser();
        // read content.title
        contentTitle = content.getTitle();
        // read content.createTime
        contentCreateTime = content.getCreateTime();
        // read content.commentCount
        contentCommentCountInt0 = content.getCommentCountStr(getRoot().getContext());
      }


      // Count strings are placed into the view-count and comment-count resource formats before
      // display.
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
      // imageFirst loads the string that setCover returned. This method does not load imageSecond
      // or imageThird itself.
      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.imageFirst, contentSetCoverImageFirstImageTow, null, null, null, null, false, 0, 0, 0, null, null, true);

      com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, contentCreateTime, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, contentViewCountViewResourcesGetStringContentViewCountInt0);
    }
  }

}
