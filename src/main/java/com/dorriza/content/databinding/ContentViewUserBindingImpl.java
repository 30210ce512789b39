/*
 * Binds an author row, with one dirty bit per setter: user 0x1, createTime 0x2 and style 0x4, plus
 * 0x8 for the full pass from invalidateAll. executeBindings reads the user's fields when the user
 * or the style changed. It then refreshes three groups by mask: avatar and nickname with their
 * click targets, the time text, and the follow button.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.model.ContentUser;
import com.dorriza.content.model.FollowStyle;

/**
 * Binds a ContentUser, a time and a FollowStyle to the author row. The follow button is hidden while
 * no style is set.
 */
public class ContentViewUserBindingImpl extends ContentViewUserBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static
  {
    // content_follow is found by id into slot 4 and becomes followView; unlike the other views,
    // its tag is not cleared.
    viewsWithIds.put(com.dorriza.content.R.id.content_follow, 4);
  }

  /**
   * Root LinearLayout from slot 0, held here because the base class has no field for it.
   */
  public final android.widget.LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ContentViewUserBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Five slots: root, avatar, nickname, time and follow button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public ContentViewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarView.setTag(null);
    this.nicknameView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x8 is part of every mask below, so a full pass refreshes every group.
      mDirtyFlags = 0x8L;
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
    // Three ids are accepted, one per setter; any other returns false.
    if (BR.user == variableId)
    {
      setUser((ContentUser) variable);
    }
    else if (BR.createTime == variableId)
    {
      setCreateTime((java.util.Date) variable);
    }
    else if (BR.style == variableId)
    {
      setStyle((FollowStyle) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(ContentUser User)
  {
    this.user = User;
    synchronized (this)
    {
      // User changes set bit 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setCreateTime(java.util.Date CreateTime)
  {
    this.createTime = CreateTime;
    synchronized (this)
    {
      // createTime changes set bit 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.createTime);
    super.requestRebind();
  }

  public void setStyle(FollowStyle Style)
  {
    this.style = Style;
    synchronized (this)
    {
      // style changes set bit 0x4.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter called during the pass sets its bit again for the
      // next one.
      mDirtyFlags = 0;
    }
    ContentUser user = this.user;
    java.util.Date createTime = this.createTime;
    FollowStyle style = this.style;
    java.lang.String userAvatar = null;
    java.lang.String userNickname = null;
    com.dorriza.content.model.enumType.FollowStatus userFollowStatus = null;
    // With user null, userId stays 0 and that 0 is what the click binders receive.
    long userId = 0;

    // 0xd is user 0x1, style 0x4 and full pass 0x8. The user is also read on a style change
    // because the follow button below needs userFollowStatus together with the new style.
    if ((dirtyFlags & 0xdL) != 0)
    {
      if (user != null)
      {
        // read user.avatar
        userAvatar = user.getAvatar();
        // read user.nickname
        userNickname = user.getNickname();
        // read user.followStatus
        userFollowStatus = user.getFollowStatus();
        // read user.id
        userId = user.getId();
      }
    }
    // 0x9 is user or full pass, since avatar and nickname depend on neither time nor style. For
    // example, after only setCreateTime the flags are 0x2 and this block is skipped.
    if ((dirtyFlags & 0x9L) != 0)
    {
      // content_avatar_default is passed in both drawable arguments of loadImage.
      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.avatarView, userAvatar, null, null, null, null, false, 0, 0, 0, com.dorriza.content.R.drawable.content_avatar_default, com.dorriza.content.R.drawable.content_avatar_default, true);
      // Avatar and nickname both get the same userId click binding.
      com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindUserPageClick(this.avatarView, userId, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
      com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindUserPageClick(this.nicknameView, userId, null);
    }
    // 0xa is createTime or full pass; only the time text depends on it.
    if ((dirtyFlags & 0xaL) != 0)
    {
      com.dorriza.base.viewBinding.bindingAdapter.TextAdapterKt.setDateText(this.timeView, createTime, null, true);
    }
    // Uses the same 0xd mask as the reads above, so a style change refreshes both visibility and
    // status.
    if ((dirtyFlags & 0xdL) != 0)
    {
      // The follow button shows only with a style.
      com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt.setVisible(this.followView, style != null);
      // Status and style go in together; with user null the status passed is null.
      com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.bindFollowStatus(this.followView, userFollowStatus, style);
    }
  }
}
