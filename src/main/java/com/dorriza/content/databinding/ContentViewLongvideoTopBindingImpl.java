/*
 * Binds a Content's cover and title into the long-video top. Five slots are found by tag and none
 * by id. setContent sets bit 0x1 and invalidateAll sets 0x2, and executeBindings applies both
 * views when either bit is set. playLayout and backView are only held; nothing is bound to them.
 */
package com.dorriza.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;
import com.dorriza.content.model.Content;

/**
 * Binds a Content's cover and title to the top of a long-video page.
 */
public class ContentViewLongvideoTopBindingImpl extends ContentViewLongvideoTopBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * The root ConstraintLayout in slot 0 has no field in the base class, so it is held here.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1, becomes 0x2 in the constructor, and returns to 0 after each pass.
   */
  public long mDirtyFlags = -1L;

  public ContentViewLongvideoTopBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Five slots: root, cover, title, play area and back view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public ContentViewLongvideoTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.coverView.setTag(null);
    this.titleView.setTag(null);
    this.playLayout.setTag(null);
    this.backView.setTag(null);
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
    // Only BR.content is accepted; any other id returns false.
    if (BR.content == variableId)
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
      // The bit is OR-ed in, so a pending full pass (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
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
      // Take and clear together under the lock, so a change made during the pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentCover = null;
    java.lang.String contentTitle = null;
    Content content = this.content;

    // With content null, both cover and title stay null.
    if ((dirtyFlags & 0x3L) != 0)
    {
      if (content != null)
      {
        // read content.cover
        contentCover = content.getCover();
        // read content.realTitle
        contentTitle = content.getRealTitle();
      }
    }
    // Both views are refreshed together on either bit, including the 0x2 that invalidateAll leaves
    // on the first pass.
    if ((dirtyFlags & 0x3L) != 0)
    {
      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.coverView, contentCover, null, null, null, null, false, 0, 0, 0, null, null, true);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
    }
  }
}
