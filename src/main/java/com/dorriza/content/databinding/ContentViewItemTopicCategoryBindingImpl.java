/*
 * Binds one topic category onto a grid item: an icon image, a name text, and a selection
 * background. The background is a mark drawable when selected and a transparent one otherwise. All
 * three views are found by tag and kept in this class. setTopicCategory and invalidateAll mark
 * mDirtyFlags and request a rebind. executeBindings clears the flags under lock and, when 0x1 or
 * 0x2 is set, reads name, icon and select from the item and applies them.
 */
package com.dorriza.content.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.model.TopicCategory;
import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemTopicCategoryBindingImpl extends ContentViewItemTopicCategoryBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * The root and both child views are held here, because the parent constructor receives no views.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView mboundView1;
  public final android.widget.TextView mboundView2;
  /**
   * 0x1 marks a new item and 0x2 a full refresh. The initial -1 means a pass is pending from
   * construction.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent,
                                                 View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public ContentViewItemTopicCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings)
  {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the views get the unselected background even before an item is
    // set.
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
    // Only BR.item is accepted. A value that is not a TopicCategory fails the cast.
    if (com.dorriza.content.BR.item == variableId)
    {
      setTopicCategory((TopicCategory) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicCategory(TopicCategory TopicCategory)
  {
    this.topicCategory = TopicCategory;
    synchronized (this)
    {
      // Same lock as executeBindings, so the new item is never missed between its read and its
      // clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dorriza.content.BR.item);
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
      // Snapshot and clear in one locked step. Later setter calls cause another pass.
      mDirtyFlags = 0;
    }
    java.lang.String topicCategoryName = null;
    java.lang.String topicCategoryIcon = null;
    // The field's type is assignable to TabBaseModel, and only getName, getIcon and isSelect are
    // read through it.
    TabBaseModel topicCategory = this.topicCategory;
    android.graphics.drawable.Drawable isSelectTopicCategoryNameR = null;
    boolean isSelect = false;

    if ((dirtyFlags & 0x3L) != 0)
    {


      if (topicCategory != null)
      {
        // read topicCategory.name
        topicCategoryName = topicCategory.getName();
        // read topicCategory.icon
        topicCategoryIcon = topicCategory.getIcon();
        // read topicCategory.select
        isSelect = topicCategory.isSelect();
      }
      // 0x8: selected background, 0x4: default background
      if ((dirtyFlags & 0x3L) != 0)
      {
        if (isSelect)
        {
          dirtyFlags |= 0x8L;
        }
        else
        {
          dirtyFlags |= 0x4L;
        }
      }

      // Selected gives the mark and unselected gives the transparent drawable. A null item leaves
      // isSelect false, so it stays transparent.
      Context context;
      int isSelectTopicCategoryNameRId;
      if (isSelect)
      {
        context = mboundView2.getContext();
        isSelectTopicCategoryNameRId = com.dorriza.content.R.drawable.content_mark;
      }
      else
      {
        context = mboundView2.getContext();
        isSelectTopicCategoryNameRId = com.dorriza.content.R.drawable.content_transparent;
      }
      // The drawable is resolved through the name view's context, and both branches use that same
      // context.
      isSelectTopicCategoryNameR = AppCompatResources.getDrawable(context, isSelectTopicCategoryNameRId);
    }
    if ((dirtyFlags & 0x3L) != 0)
    {

      com.dorriza.base.viewBinding.bindingAdapter.ImageAdapterKt.loadImage(this.mboundView1, topicCategoryIcon, null, null, null, null, false, 0, 0, 0, null, null, false);

      // The mark or transparent drawable becomes the name view's background, so the selection
      // shows behind the text.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, isSelectTopicCategoryNameR);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicCategoryName);
    }
  }

}
