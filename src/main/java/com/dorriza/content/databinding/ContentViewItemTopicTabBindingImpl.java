/*
 * Binds one topic tab onto a FrameLayout holding a text view: the tab's name, its selected state,
 * and a text color chosen by that state. setTopicTab and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings clears the flags under lock and, when 0x1 or 0x2 is set, reads
 * name and select from the tab. It then applies text, selected state and color to the same text
 * view.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.ui.model.TabBaseModel;

public class ContentViewItemTopicTabBindingImpl extends ContentViewItemTopicTabBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * Both views are held here, because the parent constructor receives no views.
   */
  public final android.widget.FrameLayout mboundView0;
  public final android.widget.TextView mboundView1;
  /**
   * 0x1 marks a new tab and 0x2 a full refresh. The initial -1 makes a pass pending at once.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemTopicTabBindingImpl(DataBindingComponent bindingComponent,
                                            View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public ContentViewItemTopicTabBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings)
  {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // Only BR.item is accepted. A value that is not a TopicTab fails the cast.
    if (com.dorriza.content.BR.item == variableId)
    {
      setTopicTab((com.dorriza.content.model.TopicTab) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopicTab(com.dorriza.content.model.TopicTab TopicTab)
  {
    this.mTopicTab = TopicTab;
    synchronized (this)
    {
      // Set under the lock that executeBindings uses, so the change is seen by this pass or the
      // next.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dorriza.content.BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      // Reads and zeroes the flags together, so bits set later start another pass.
      mDirtyFlags = 0;
    }
    java.lang.String topicTabName = null;
    // The field's type is assignable to TabBaseModel, and only getName and isSelect are read
    // through it.
    TabBaseModel topicTab = this.mTopicTab;
    int isSelectContentFollowOtherTopicTabNameR = 0;
    boolean isSelect = false;

    if ((dirtyFlags & 0x3L) != 0)
    {


      if (topicTab != null)
      {
        // read topicTab.name
        topicTabName = topicTab.getName();
        // read topicTab.select
        isSelect = topicTab.isSelect();
      }
      // 0x8: selected color, 0x4: default color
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
      // Example: isSelect true picks primaryText and false picks content_follow_other. A null tab
      // leaves isSelect false, so it gets the second. getColorFromResource resolves the chosen id
      // into a color int using mboundView1.
      isSelectContentFollowOtherTopicTabNameR = ViewDataBinding.getColorFromResource(mboundView1, ((isSelect) ? (com.dorriza.content.R.color.primaryText) : (com.dorriza.content.R.color.content_follow_other)));
    }
    if ((dirtyFlags & 0x3L) != 0)
    {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicTabName);
      // The selected state is applied twice, through setTextSelected and through the explicit
      // color set on the next line.
      com.dorriza.base.viewBinding.bindingAdapter.TextSelectedAdapterKt.setTextSelected(this.mboundView1, isSelect);
      com.dorriza.content.viewBindingAdapter.DataBindingAdapterKt.setTextColorValue(this.mboundView1, isSelectContentFollowOtherTopicTabNameR);
    }
  }

}
