/*
 * Binding for a row with no variables or expressions. Only the root is mapped, setVariable rejects
 * every id, and executeBindings only clears the flag that invalidateAll sets.
 */
package com.dorriza.content.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a plain content row: only the root is mapped and nothing is bound.
 */
public class ContentViewItemRowBindingImpl extends ContentViewItemRowBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ContentViewItemRowBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // One slot: the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  public ContentViewItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x1L;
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
    // Every id is rejected, so nothing reaches the row's views through the binding.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void executeBindings()
  {
    // There is nothing to apply; clearing the flag makes hasPendingBindings return false after the
    // first pass.
    synchronized (this)
    {
      mDirtyFlags = 0;
    }
  }
}
