/*
 * Binds one Content item onto a short-video list card: avatar, nickname, title, view count, a like
 * count with a liked or unliked icon, and an image view shown only for videos. The cover and mask
 * views are found by id and the other seven by binding tag. setContent and invalidateAll record
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock. When bit 0x1 or 0x2 is set, it recomputes every value from the current
 * item and pushes it to the views.
 */
package com.dorriza.content.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt;

public class ContentViewItemShortVedioBindingImpl extends ContentViewItemShortVedioBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots in the bindings array. Cover and mask land in slots 7 and 8, after the
   * tagged slots 0 to 6, which is why mapBindings is asked for 9 slots.
   */
  public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static
  {
    viewsWithIds.put(com.dorriza.content.R.id.cover, 7);
    viewsWithIds.put(com.dorriza.content.R.id.mask, 8);
  }

  /**
   * Image view taken from slot 1, shown or hidden by the item's video flag. The parent binding has
   * no field for it.
   */
  public final android.widget.ImageView mboundView1;
  /**
   * Bit 0x1 means a new item was set and bit 0x2 means a full refresh was requested. Starting at
   * -1 makes hasPendingBindings report true before the first pass.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemShortVedioBindingImpl(DataBindingComponent bindingComponent,
                                              View root)
  {
    // Collects the views into a 9-slot array, then hands it to the second constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  public ContentViewItemShortVedioBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (TextView) bindings[6]
            , (CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]);
    // Clears the tags that mapBindings used to find these views. Cover and mask were found by id,
    // so their tags are left as they are.
    this.avatarView.setTag(null);
    this.likeCountView.setTag(null);
    this.cardView.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.titleView.setTag(null);
    this.nicknameView.setTag(null);
    this.viewCountView.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the views are bound once even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Plain assignment rather than OR: executeBindings treats 0x1 and 0x2 alike, so 0x2 alone
      // forces a full refresh.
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
    // Only BR.item is accepted; any other id returns false and changes nothing. A value that is
    // not a Content makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (com.dorriza.content.BR.item == variableId)
    {
      setContent((com.dorriza.content.model.Content) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(com.dorriza.content.model.Content Content)
  {
    this.content = Content;
    synchronized (this)
    {
      // Sets the item bit under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dorriza.content.BR.item);
    // Binding is not done here. The rebind request lets several quick setter calls share one later
    // pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered (the field count passed up is 0), so there is no field
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Snapshot and clear under the lock. A setter that runs after this point sets fresh bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentViewCountInt0 = null;
    java.lang.String userName = null;
    boolean isLike = false;
    java.lang.String userPortrait = null;
    java.lang.String contentLikeCountInt = null;
    java.lang.String contentTitle = null;
    android.graphics.drawable.Drawable isLikeContentLikeCountIntHtmlFromHtmlString114Int114 = null;
    com.dorriza.content.model.ContentUser contentUser = null;
    com.dorriza.content.model.Content content = this.content;
    long userId = 0;
    boolean isVideo = false;

    if ((dirtyFlags & 0x3L) != 0)
    {


      // With a null item every local keeps its default: texts null, isVideo and isLike false,
      // userId 0. The views are then cleared and the unliked icon is shown.
      if (content != null)
      {
        // read content.viewCount
        contentViewCountInt0 = content.getViewCountStr(getRoot().getContext());
        // read content.video
        isVideo = content.isVideo();
        // read content.user
        contentUser = content.getUser();
        // read content.like
        isLike = content.isLikeBool();
        // read content.likeCount
        contentLikeCountInt = content.getLikeCountStr(getRoot().getContext());
        // read content.realTitle
        contentTitle = content.getRealTitle();
        userId = content.getUserId();
      }

      // 0x8: liked drawable, 0x4: default drawable
      if ((dirtyFlags & 0x3L) != 0)
      {
        if (isLike)
        {
          dirtyFlags |= 0x8L;
        }
        else
        {
          dirtyFlags |= 0x4L;
        }
      }


      if (contentUser != null)
      {
        // read content.user.name
        userName = contentUser.getNickname();
        // read content.user.avatar
        userPortrait = contentUser.getAvatar();
      }

      Context context;
      int contentLikeId;
      // Chooses the selected or plain like icon. The drawable is resolved through the like-count
      // view's own context.
      if (isLike)
      {
        context = likeCountView.getContext();
        contentLikeId = com.dorriza.content.R.drawable.ct_ic_like_select_s;
      }
      else
      {
        context = likeCountView.getContext();
        contentLikeId = com.dorriza.content.R.drawable.ct_ic_like_s;
      }
      isLikeContentLikeCountIntHtmlFromHtmlString114Int114 = AppCompatResources.getDrawable(context, contentLikeId);
    }
    if ((dirtyFlags & 0x3L) != 0)
    {

      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatarView, userPortrait, null, null, null, null, false, 0, 0, 0, null, null, true);

      // Avatar and nickname get the same user-page click with the same userId; for a null item
      // that id is 0.
      DataBindingAdapterKt.bindUserPageClick(this.avatarView, userId, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeCountView, isLikeContentLikeCountIntHtmlFromHtmlString114Int114);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, contentLikeCountInt);

      com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.mboundView1, isVideo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userName);

      DataBindingAdapterKt.bindUserPageClick(this.nicknameView, userId, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, contentViewCountInt0);
    }
  }

}
