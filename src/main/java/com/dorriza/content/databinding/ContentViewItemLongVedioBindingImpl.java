/*
 * Binds one Content to the long-video row. setContent stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * cover, title, duration and author nickname, and writes them to the views. invalidateAll sets 0x2
 * so the first pass binds the views even before any content is set.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.model.Content;

/**
 * Binds a long-video Content: cover, duration (mm:ss), title and author's nickname.
 */
public class ContentViewItemLongVedioBindingImpl extends ContentViewItemLongVedioBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static
  {
    // content_overlay carries no expression, so it is found by id into slot 5 and becomes the
    // overlay view.
    viewsWithIds.put(com.dorriza.content.R.id.content_overlay, 5);
  }

  /**
   * Starts at -1; the constructor's invalidateAll sets it to 0x2, and executeBindings sets it back
   * to 0.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemLongVedioBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Six slots: 0 background, 1 cover, 2 duration, 3 title, 4 nickname, all found by tag, and 5
    // the overlay found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  public ContentViewItemLongVedioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (View) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
    // Clears the tags of the views found by tag; the overlay, found by id, is not touched.
    this.backgroundView.setTag(null);
    this.cover.setTag(null);
    this.durationView.setTag(null);
    this.titleView.setTag(null);
    this.nicknameView.setTag(null);
    setRootTag(root);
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
    // Only BR.item is accepted, and it sets content; any other id returns false.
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
    this.content = Content;
    synchronized (this)
    {
      // The bit is OR-ed in, so a pending 0x2 from invalidateAll survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Taking and clearing under the lock means a setContent during binding sets its bit again
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentCover = null;
    java.lang.String contentTitle = null;
    java.lang.String contentDuration = null;
    java.lang.String userNickname = null;
    Content content = this.content;

    // Mask 0x3 covers a new content (0x1) and a full pass (0x2). With content null, every value
    // stays null and the text views get null.
    if ((dirtyFlags & 0x3L) != 0)
    {
      if (content != null)
      {
        contentCover = content.getCover();
        contentTitle = content.getRealTitle();
        long seconds = content.getDuration();
        // The duration is seconds split into minutes and seconds. For example, 125 gives 2 and 5,
        // shown as "02:05", and 3725 gives "62:05" because minutes are not capped. Locale.US keeps
        // the digits ASCII.
        contentDuration = java.lang.String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        // Without a user the nickname stays null.
        if (content.getUser() != null)
        {
          userNickname = content.getUser().getNickname();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0)
    {
      // The cover goes through the base module's loadImage adapter; only the url argument changes
      // here.
      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.cover, contentCover, null, null, null, null, false, 0, 0, 0, null, null, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, contentDuration);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
    }
  }
}
