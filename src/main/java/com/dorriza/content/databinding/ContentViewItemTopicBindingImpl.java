/*
 * Binds one Topic's display name onto the text view inside a FrameLayout item. setTopic and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings then clears the flags under
 * lock and writes getShowName(), or null when no topic is set, into that text view.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.BR;

public class ContentViewItemTopicBindingImpl extends ContentViewItemTopicBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Null because both views in the 2-slot array are found by tag.
   */
  public static final android.util.SparseIntArray viewsWithIds = null;

  /**
   * Text view from slot 1. The parent only receives the root FrameLayout.
   */
  public final android.widget.TextView mboundView1;
  /**
   * 0x1 marks a new topic and 0x2 a full refresh. The initial -1 makes a pass pending at once.
   */
  public long mDirtyFlags = -1L;

  public ContentViewItemTopicBindingImpl(DataBindingComponent bindingComponent,
                                         View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public ContentViewItemTopicBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings)
  {
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
    // Only BR.item is handled. A value that is not a Topic fails the cast.
    if (BR.item == variableId)
    {
      setTopic((com.dorriza.content.model.Topic) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopic(com.dorriza.content.model.Topic Topic)
  {
    this.topic = Topic;
    synchronized (this)
    {
      // Set under the lock that executeBindings uses, so the change reaches this pass or the next.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing observable is registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Copies and zeroes the flags together, so a setter running afterwards triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String topicShowName = null;
    com.dorriza.content.model.Topic topic = this.topic;

    if ((dirtyFlags & 0x3L) != 0)
    {


      // Example: with no topic set, topicShowName stays null and the text view is cleared.
      if (topic != null)
      {
        // read topic.showName
        topicShowName = topic.getShowName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0)
    {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicShowName);
    }
  }

}
